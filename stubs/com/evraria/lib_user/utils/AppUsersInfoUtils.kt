// Stand-in for the membership service, which is not rebuilt here: nobody is a member.
package com.evraria.lib_user.utils

object AppUsersInfoUtils {
    fun isVip(): Boolean {
        return false
    }
}
