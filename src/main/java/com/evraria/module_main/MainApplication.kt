/*
 * Initialises the dialog and utility libraries at process start; the countdown store later gets
 * its context from Utils.getApp().
 */
package com.evraria.module_main

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.kongzue.dialogx.DialogX

class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // DialogX must be set up before its first dialog shows, and the utilities want the app.
        DialogX.init(this)
        Utils.init(this)
    }
}
