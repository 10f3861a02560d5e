// Stand-in for the ad service, which is not rebuilt here: it loads and shows no ad.
package com.pangolin.lib_gromore_ad.config

import android.app.Activity
import android.view.ViewGroup

object CSJAdMangeHolder {
    fun loadInformationFlowAd(activity: Activity, container: ViewGroup, adName: String, isVip: Boolean) {
    }
}
