/*
 * Runs the launch screen and picks one of three paths from stored preferences: the privacy consent
 * dialog, a direct jump to MainActivity, or a splash ad first. After consent, analytics is set up
 * and a permission dialog asks for storage and location, and either answer leads on to the main
 * screen. Every exit ends in goToMainActivity, where the isJump flag lets only the first caller
 * act, so ad, permission and lifecycle callbacks can race without opening MainActivity twice. The
 * mForceGoMain flag makes the screen jump on return after the user has left it, for example by
 * tapping the ad.
 */
package com.p609915198.fwb

import android.Manifest
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.bytedance.msdk.adapter.gdt.GdtNetworkRequestInfo
import com.bytedance.msdk.adapter.util.UIUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash
import com.p609915198.base.util.UtilIntent
import com.p609915198.base.util.UtilSPutil
import com.p609915198.fwb.common.dialog.PermissionsDialog
import com.p609915198.fwb.common.dialog.PrivacyDialog
import com.umeng.commonsdk.UMConfigure
import dagger.hilt.android.AndroidEntryPoint
import pub.devrel.easypermissions.EasyPermissions

/**
 * 说明：闪屏界面
 */
@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity(), EasyPermissions.PermissionCallbacks {
    /**
     * 是否要跳转到首页
     */
    private var mForceGoMain: Boolean = false

    /**
     * 广告容器
     */
    private var mSplashContainer: FrameLayout? = null

    /**
     * 聚合广告
     */
    private var mTTSplashAd: GMSplashAd? = null

    /**
     * 是否加载过代码位
     */
    private var mHasLoaded: Boolean = false

    /**
     * 是否点击过隐私条款
     */
    private var isClickPrivacy: Boolean = false

    /**
     * 是否显示过隐私条款
     */
    private var isShowPrivacy: Boolean = false

    /**
     * 是否已跳转到首页
     */
    private var isJump:Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
        initView()
    }

    /**
     * The ad object is built on every launch, but an ad is only requested once the welcome counter
     * has passed its limit.
     */
    private fun initView() {
        mSplashContainer = findViewById(R.id.splash_container)
        mTTSplashAd = GMSplashAd(this, "YOUR_SPLASH_AD_UNIT_ID") //此处传入activity, 不要传入applicationContext

        if (!UtilSPutil.getInstance(this).getBoolean("agree", false)) {
            showPrivacyDialog()
        } else {
            // Worked example: the counter starts at -1 and reads -1, 0, 1, 2, 3 on five launches
            // after consent, each going straight to main and storing one more. On the sixth launch
            // it reads 4, so the ad loads, and because it is no longer raised, every later launch
            // shows the ad.
            var welcomeCount = UtilSPutil.getInstance(this).getInt("welcome", -1)
            if (welcomeCount > 3) {
                loadSplashAd()
            } else {
                welcomeCount++
                UtilSPutil.getInstance(this).setInt("welcome", welcomeCount)
                goToMainActivity()
            }
        }
    }

    private fun loadSplashAd() {
        // The listener is attached before loadAd so show, skip and dismiss events are not missed.
        // A click only sets mForceGoMain, because the ad's landing page takes the user away and
        // onResume finishes the jump.
        mTTSplashAd?.setAdSplashListener(object : GMSplashAdListener {
            override fun onAdClicked() {
                Log.d("aaa", "聚合广告点击")
                mForceGoMain = true
            }

            override fun onAdShow() {
                Log.d("aaa", "聚合广告显示")
            }

            override fun onAdShowFail(p0: AdError) {
                Log.d("aaa", "聚合广告显示失败=====" + p0)
                goToMainActivity()
            }

            override fun onAdSkip() {
                Log.d("aaa", "聚合广告跳过")
                goToMainActivity()
            }

            override fun onAdDismiss() {
                Log.d("aaa", "聚合广告消失")
                goToMainActivity()
            }
        })
        var gdtPosId = "YOUR_GDT_POS_ID"
        var gdtAppId = "YOUR_GDT_APP_ID"
        val gdtRequestInfo = GdtNetworkRequestInfo(gdtAppId, gdtPosId)
        // The ad fills the full screen width and height, and AD_TIME_OUT limits the load, after
        // which onAdLoadTimeout moves on.
        val splashSlot = GMAdSlotSplash.Builder()
                .setImageAdSize(UIUtils.getScreenWidth(this), UIUtils.getScreenHeight(this))
                .setSplashPreLoad(true) //开屏广告使用这个
                .setMuted(false)
                .setTimeOut(AD_TIME_OUT)
                .build()

        // Success only shows the ad in the container, and load failure and timeout both go to
        // main, so the splash never waits on a missing ad.
        mTTSplashAd?.loadAd(splashSlot, gdtRequestInfo, object : GMSplashAdLoadCallback {
            override fun onSplashAdLoadFail(p0: AdError) {
                Log.d("aaa", "聚合广告加载失败=====" + p0)
                goToMainActivity()
            }

            override fun onSplashAdLoadSuccess() {
                mTTSplashAd?.showAd(mSplashContainer)
            }

            override fun onAdLoadTimeout() {
                Log.d("aaa", "聚合广告超时")
                goToMainActivity()
            }
        })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied below; both go to main, so a denial never blocks entry.
        pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        Log.d("aaa", "onPermissionsGranted")
        goToMainActivity()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        Log.d("aaa", "onPermissionsDenied")
        goToMainActivity()
    }

    private fun goToMainActivity() {
        // Whichever of the ad, permission or lifecycle callbacks arrives first makes the jump, and
        // any later call does nothing.
        if (!isJump) {
            isJump = true
            Log.d("aaa", "跳转过去了")
            UtilIntent.intentDIYLeftToRight(this, MainActivity::class.java)
            finish()
        }
    }

    override fun onResume() {
        Log.d("aaa", "onResume=======" + isClickPrivacy)
        // The privacy-text flag only needs to last until the user comes back, so it is cleared
        // here for the next onStop.
        if (isClickPrivacy) {
            isClickPrivacy = false
        }
        if (mForceGoMain) {
            goToMainActivity()
        }
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        Log.d("aaa", "onStop=======" + isClickPrivacy)
        // No jump is forced while the user is reading the privacy text or once the consent dialog
        // has been shown. isShowPrivacy is never cleared, so after the dialog appears this rule
        // stays off for the rest of the activity.
        if (!isClickPrivacy && !isShowPrivacy) {
            mForceGoMain = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //拦截Home和Back键
        return if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * 显示隐私协议
     */
    private fun showPrivacyDialog() {
        // Set before showing, so onStop will not queue a jump past consent.
        isShowPrivacy = true
        val privacyDialog = PrivacyDialog()
        privacyDialog.setListener(object : PrivacyDialog.PrivacyCallBackListener {
            override fun agree() {
                // Consent is saved first so the next launch skips this dialog. The welcome counter
                // is not touched, so counting starts from the next launch.
                UtilSPutil.getInstance(this@WelcomeActivity).setBoolean("agree", true)
                UMConfigure.init(this@WelcomeActivity, "YOUR_UMENG_APP_KEY", null, UMConfigure.DEVICE_TYPE_PHONE, "")
                val permissionDialog = PermissionsDialog()
                permissionDialog.setListener(object : PermissionsDialog.PermissionCallBackListener {
                    override fun agree() {
                        var perms = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)
                        // If both permissions are already held, no system prompt is shown. Request
                        // code 100 is the value EasyPermissions passes back to the callbacks.
                        if (EasyPermissions.hasPermissions(this@WelcomeActivity, *perms)) {
                            goToMainActivity()
                        } else {
                            EasyPermissions.requestPermissions(this@WelcomeActivity, "为了APP的正常使用需要开启存储权限", 100, *perms)
                        }
                    }

                    override fun refuse() {
                        goToMainActivity()
                    }
                })
                permissionDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog)
                permissionDialog.show(supportFragmentManager,"PermissionsDialog")
            }

            override fun refuse() {
                // Refusing closes the screen without going to main, and nothing is saved, so the
                // dialog comes back on the next launch.
                finish()
            }

            override fun click() {
                // Opening the privacy text may stop this activity, and this flag keeps onStop from
                // treating that as leaving.
                isClickPrivacy = true
            }
        })
        privacyDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog)
        privacyDialog.show(supportFragmentManager, "PrivacyDialog")
    }

    companion object {
        private val MSG_GO_MAIN = 1
        private val AD_TIME_OUT = 3000
    }
}
