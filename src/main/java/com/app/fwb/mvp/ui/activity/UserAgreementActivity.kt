/*
 * Shows the user agreement screen: initData makes the bar's centre title visible with the
 * agreement name and closes the activity through killMyself when the left bar view is clicked.
 */
package com.app.fwb.mvp.ui.activity

import android.view.View
import com.p609915198.basemodule.base.BaseActivity
import com.p609915198.fwb.R
import com.p609915198.fwb.utils.click
import android.widget.TextView

class UserAgreementActivity :BaseActivity(){
    override fun getLayoutRes(): Int {
        return R.layout.activity_user_agreement
    }

    override fun initData() {
        val tv_center = findViewById<TextView>(R.id.tv_center)
        findViewById<TextView>(R.id.tv_left).click { killMyself() }
        tv_center.text = "用户协议"
        tv_center.visibility = View.VISIBLE
    }
}
