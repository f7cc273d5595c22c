/*
 * Shows the app version and opens the user agreement or privacy agreement page in WebActivity.
 * initView looks up the views, builds the version label from UtilSystem.getVersionName and makes
 * the activity the click listener for both rows. onClick then picks the page by view id and hands
 * a Bundle with "url" and "title" keys to the base class's intent helper.
 */
package com.p609915198.fwb.ui.mine

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.p609915198.base.base.BaseActivity
import com.p609915198.base.util.UtilSystem
import com.p609915198.fwb.R
import com.p609915198.fwb.ui.home.WebActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutActivity : Hilt_AboutActivity(), View.OnClickListener {

    private lateinit var tvVersionName: TextView
    private lateinit var rlUserProtocol: RelativeLayout
    private lateinit var rlPrivateProtocol: RelativeLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
    }

    override fun showActionBar(): Boolean = true
    override fun setTitle(): String = "关于我们"
    override fun getIntentData(bundle: Bundle?) {
    }

    override fun initView() {
        tvVersionName = findViewById(R.id.tv_version_name)
        val versionName = UtilSystem.getVersionName(this)
        // The label is a fixed app-name prefix, then "-V", then the version name, so version 1.2.0
        // gives a label ending in "-V1.2.0".
        tvVersionName.text = "忙豆听书-V$versionName"
        rlUserProtocol = findViewById(R.id.rl_user_protocol)
        rlUserProtocol.setOnClickListener(this)
        rlPrivateProtocol = findViewById(R.id.rl_private_protocol)
        rlPrivateProtocol.setOnClickListener(this)
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
        // The base class's click handling runs first. Any view id other than the two rows falls
        // through the when and does nothing more.
        super.onClick(v)
        when (v.id) {
            R.id.rl_user_protocol -> {
                // Both branches build the same two keys and differ only in the address and the
                // title.
                val bundle = Bundle()
                bundle.putString("url", "https://app.example/user.html")
                bundle.putString("title", "用户协议")
                intent(WebActivity::class.java, bundle)
            }
            R.id.rl_private_protocol -> {
                val bundle = Bundle()
                bundle.putString("url", "https://app.example/private.html")
                bundle.putString("title", "隐私协议")
                intent(WebActivity::class.java, bundle)
            }
        }
    }
}
