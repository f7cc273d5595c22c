package com.p609915198.fwb.ui.mine

import android.os.Bundle
import com.p609915198.fwb.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Login screen. Its layout holds a NavHostFragment whose graph (res/xml/login_navigation)
 * starts at the SMS-code login and switches to the password login and back; the fragments finish
 * this activity once the login succeeds.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
    }

    override fun showActionBar(): Boolean = true
    override fun setTitle(): String = "登录"
    override fun getIntentData(bundle: Bundle?) {
    }

    override fun initView() {
    }

    override fun initData() {
    }
}
