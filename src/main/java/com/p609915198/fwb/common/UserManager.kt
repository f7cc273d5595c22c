/*
 * Keeps the user's session in UtilSPutil storage under three keys: the token, the userId and the
 * whole UserResult as JSON. setUserResult writes all three keys, and loginOut sets each one to
 * null. getUserInfo parses the JSON back into a UserResult. isLogin needs both a stored id and
 * stored user info.
 */
package com.p609915198.fwb.common

import android.content.Context
import android.text.TextUtils
import com.p609915198.base.util.UtilGson
import com.p609915198.base.util.UtilSPutil
import com.p609915198.fwb.bean.result.UserResult

object UserManager {

    fun setUserResult(context: Context, result: UserResult) {
        UtilSPutil.getInstance(context).setString("token", result.token)
        UtilSPutil.getInstance(context).setString("userId", result.uid)
        UtilSPutil.getInstance(context).setString("userInfo", UtilGson.toJson(result))

    }

    fun getUserInfo(context: Context): UserResult? {
        val json = UtilSPutil.getInstance(context).getString("userInfo", null)
        var userResult: UserResult? = null
        // Null or empty JSON skips parsing, so the method returns null.
        if (!TextUtils.isEmpty(json)) {
            userResult = UtilGson.jsonToObject(json, UserResult::class.java) as UserResult
        }
        return userResult
    }

    fun loginOut(context: Context) {
        UtilSPutil.getInstance(context).setString("userId", null)
        UtilSPutil.getInstance(context).setString("token", null)
        UtilSPutil.getInstance(context).setString("userInfo", null)
    }

    fun getUserId(context: Context): String {
        return UtilSPutil.getInstance(context).getString("userId", "-1")
    }

    /*
    * 是否登录
    * true  已登录   false 未登录
    * */
    fun isLogin(context: Context): Boolean {
        val userId = getUserId(context)
        val userInfo = UtilSPutil.getInstance(context).getString("userInfo", null)
        // -1 is the fallback getUserId returns when no id is stored, so both keys must be present.
        return userId != "-1" && userInfo != null
    }


}
