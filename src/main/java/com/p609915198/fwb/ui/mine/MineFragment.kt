/*
 * Renders the account page, switching between a logged-in view (avatar, name, ID, balance, logout
 * row) and a logged-out prompt based on the state held by UserManager. initView binds the views
 * and draws them at once from the stored user. It also observes MineViewModel, so a successful
 * user-info fetch is saved into UserManager and the page is redrawn from there. initData and
 * several EventBus codes trigger that fetch, but only when logged in; other codes redraw from
 * stored state alone. Clicks open other screens, and most of them are gated behind login.
 */
package com.p609915198.fwb.ui.mine

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.p609915198.base.util.UtilGlide
import com.p609915198.base.util.UtilStatusBar
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.bean.result.UserResult
import com.p609915198.fwb.common.MessageEvent
import com.p609915198.fwb.common.UserManager
import com.p609915198.fwb.ui.mine.dialog.ContactDialog
import com.p609915198.fwb.ui.mine.model.MineViewModel
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class MineFragment : Hilt_MineFragment() {
    /**
     * Scoped to this fragment, so one instance serves initData, the observer in initView and the
     * EventBus handler.
     */
    private val mineViewModel : MineViewModel by viewModels()

    /**
     * These view fields are assigned only in initView, and dealUserStatus and onMessageEvent read
     * them, so both rely on initView having run first.
     */
    private lateinit var llContent: LinearLayout
    private lateinit var tvLogin: TextView
    private lateinit var rlUser: RelativeLayout
    private lateinit var llUserInfo: LinearLayout
    private lateinit var tvUid: TextView
    private lateinit var civImg: CircleImageView
    private lateinit var tvUserName: TextView
    private lateinit var rlLoginOut: RelativeLayout
    private lateinit var rlCardList:RelativeLayout
    private lateinit var tvMoney:TextView
    private lateinit var tvMoneyNum:TextView
    private lateinit var rlFocusHost:RelativeLayout
    private lateinit var rlConsumerDetails:RelativeLayout
    private lateinit var rlContact:RelativeLayout
    private lateinit var rlAbout:RelativeLayout
    private lateinit var rlFeedback:RelativeLayout
    private lateinit var rlUserManager:RelativeLayout

    override fun initView() {
        llContent = findViewById(R.id.ll_content)
        // The cast assumes ll_content sits inside a RelativeLayout; any other parent throws
        // ClassCastException. The top margin equals the status bar height, which keeps the content
        // below the status bar because this page shows no action bar.
        val layoutParams = llContent.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = UtilStatusBar.getStatusBarHeight(activity)

        tvLogin = findViewById(R.id.tv_login)
        rlUser = findViewById(R.id.rl_user)
        rlUser.setOnClickListener(this)
        llUserInfo = findViewById(R.id.ll_user_info)
        civImg = findViewById(R.id.civ_img)
        tvUserName = findViewById(R.id.tv_username)
        tvUid = findViewById(R.id.tv_uid)
        rlLoginOut = findViewById(R.id.rl_login_out)
        rlLoginOut.setOnClickListener(this)
        tvMoney = findViewById(R.id.tv_money)
        tvMoney.setOnClickListener(this)
        tvMoneyNum = findViewById(R.id.tv_money_num)
        rlCardList = findViewById(R.id.rl_card_list)
        rlCardList.setOnClickListener(this)
        rlFocusHost = findViewById(R.id.rl_focus_host)
        rlFocusHost.setOnClickListener(this)
        rlConsumerDetails = findViewById(R.id.rl_consumer_details)
        rlConsumerDetails.setOnClickListener(this)
        rlContact = findViewById(R.id.rl_contact)
        rlContact.setOnClickListener(this)
        rlAbout = findViewById(R.id.rl_about)
        rlAbout.setOnClickListener(this)
        rlFeedback = findViewById(R.id.rl_feedback)
        rlFeedback.setOnClickListener(this)
        rlUserManager = findViewById(R.id.rl_user_manager)
        rlUserManager.setOnClickListener(this)

        // The first draw uses whatever UserManager already holds, so the page is filled before any
        // network reply arrives.
        dealUserStatus()

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. Only SUCCESS
        // with non-null data is used. It is written to UserManager first, and then dealUserStatus
        // redraws from that store, so loading and error results leave the current view unchanged.
        mineViewModel.userInfoResult.observe(viewLifecycleOwner, Observer{resource :Resource<UserResult>? ->
            when(resource?.status){
                Status.SUCCESS->{
                    var data =resource?.data
                    if (data!=null) {
                        UserManager.setUserResult(mActivity,data)
                        dealUserStatus()
                    }
                }
                else -> {}
            }
        })


    }

    /**
     * Reads only UserManager, not a fetch result, so every caller gets the same rendering for the
     * same stored state. When the user is logged in but no stored user info exists, the visibility
     * still switches, yet the texts keep their previous values.
     */
    private fun dealUserStatus(){
        if (UserManager.isLogin(mActivity)) {
            tvLogin.visibility = View.GONE
            llUserInfo.visibility = View.VISIBLE
            rlLoginOut.visibility = View.VISIBLE

            var userInfo = UserManager.getUserInfo(mActivity)
            if (userInfo != null) {
                UtilGlide.loadImg(userInfo.image,civImg)
                tvUserName.text = userInfo.username
                tvUid.text = "ID:${userInfo.searchId}"
                // Trims the balance for display. For money 100.0, toString gives "100.0",
                // stripTrailingZeros gives 1E+2, and toPlainString prints "100"; 12.50 prints
                // "12.5". toPlainString avoids scientific notation. The string form of money must
                // parse as a decimal, or BigDecimal throws NumberFormatException.
                tvMoneyNum.text = BigDecimal(userInfo.money.toString()).stripTrailingZeros().toPlainString()
            }
        } else {
            // The logged-out state resets the balance to "0" and the avatar to a placeholder
            // image. The name and ID texts are not cleared, but their container is hidden.
            tvLogin.visibility = View.VISIBLE
            llUserInfo.visibility = View.GONE
            rlLoginOut.visibility = View.GONE
            tvMoneyNum.text = "0"
            civImg.setImageResource(R.mipmap.login_logo)
        }
    }

    /**
     * The request is skipped when logged out, because there is no user ID to ask about.
     */
    override fun initData() {
        if (UserManager.isLogin(mActivity)) {
            mineViewModel.getUserInfo(UserManager.getUserId(mActivity))
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // The tv_money, rl_card_list, rl_focus_host, rl_consumer_details and rl_user_manager
        // branches share one guard: when logged out, they show a toast, open LoginActivity and
        // return without opening their target. The contact, about and feedback rows need no login,
        // and the user row picks its target by login state.
        when (v.id) {
            R.id.rl_user -> {
                if (UserManager.isLogin(mActivity)) {
                    mActivity.intent(UserInfoActivity::class.java)
                } else {
                    mActivity.intent(LoginActivity::class.java)
                }
            }
            R.id.tv_money,->{
                if (!UserManager.isLogin(mActivity)){
                    showToast("请先登录")
                    mActivity.intent(LoginActivity::class.java)
                    return
                }
                mActivity.intent(MoneyActivity::class.java)
            }
            R.id.rl_card_list->{
                if (!UserManager.isLogin(mActivity)){
                    showToast("请先登录")
                    mActivity.intent(LoginActivity::class.java)
                    return
                }
                mActivity.intent(UserCardListActivity::class.java)
            }
            R.id.rl_focus_host->{
                if (!UserManager.isLogin(mActivity)){
                    showToast("请先登录")
                    mActivity.intent(LoginActivity::class.java)
                    return
                }
                mActivity.intent(FocusHostListActivity::class.java)
            }
            R.id.rl_consumer_details->{
                if (!UserManager.isLogin(mActivity)){
                    showToast("请先登录")
                    mActivity.intent(LoginActivity::class.java)
                    return
                }
                mActivity.intent(ConsumerDetailsActivity::class.java)
            }
            R.id.rl_contact->{
                // A new dialog is created on each click. setStyle is called before show, because a
                // DialogFragment style only applies if it is set before the dialog is created.
                // childFragmentManager ties the dialog to this fragment rather than to the
                // activity.
                var dialog = ContactDialog()
                dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog)
                dialog.show(childFragmentManager, "ContactDialog") //子页面使用

            }
            R.id.rl_about->{
                mActivity.intent(AboutActivity::class.java)
            }
            R.id.rl_feedback->{
                mActivity.intent(FeedbackActivity::class.java)
            }
            R.id.rl_user_manager->{
                if (!UserManager.isLogin(mActivity)){
                    showToast("请先登录")
                    mActivity.intent(LoginActivity::class.java)
                    return
                }
                mActivity.intent(UserManagerActivity::class.java)
            }
            /** 退出登录点击事件 */
            R.id.rl_login_out -> {
                // The login is cleared first, so dealUserStatus then draws the logged-out state.
                // deleteOauth afterwards drops the WeChat authorization held by the UMShare SDK;
                // with a null listener, its outcome is not reported here.
                UserManager.loginOut(mActivity)
                dealUserStatus()
                val umShareAPI = UMShareAPI.get(mActivity)

                umShareAPI.deleteOauth(mActivity, SHARE_MEDIA.WEIXIN, null)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun getIntentData(savedInstanceState: Bundle?) {
    }

    /**
     * No action bar is requested, which is why initView offsets the content by the status bar
     * height.
     */
    override fun showActionBar(): Boolean {
        return false
    }

    override fun setActionBar(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate to the matching unregister in onDestroy, so events are
        // received for as long as the fragment exists, not only while its view does.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivery runs the handler on the main thread, so it can touch views directly. Codes 1,
     * 10, 11 and 12 redraw from stored state. Code 7 refreshes the avatar, name and ID but leaves
     * the balance and visibility unchanged. Codes 2, 3, 4, 13 and 14 request fresh user info when
     * logged in, and the result reaches the page through the observer in initView. All other codes
     * are ignored apart from the log line.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent){
        Log.d("aaa", "EventBus消息")
        if (event.event == 1){
            dealUserStatus()
        }else if (event.event == 7){
           var userInfo = UserManager.getUserInfo(mActivity)
            if (userInfo != null) {
                UtilGlide.loadImg(userInfo.image,civImg)
                tvUserName.text = userInfo.username
                tvUid.text = "ID:${userInfo.searchId}"
            }
        }else if (event.event == 10){
            dealUserStatus()
        }else if (event.event == 11){
            dealUserStatus()
        }else if (event.event == 12){
            dealUserStatus()
        }else if (event.event == 13){
            if (UserManager.isLogin(mActivity)) {
                mineViewModel.getUserInfo(UserManager.getUserId(mActivity))
            }
        }else if (event.event == 2){
            if (UserManager.isLogin(mActivity)) {
                mineViewModel.getUserInfo(UserManager.getUserId(mActivity))
            }
        }else if (event.event == 3){
            if (UserManager.isLogin(mActivity)) {
                mineViewModel.getUserInfo(UserManager.getUserId(mActivity))
            }
        }else if (event.event == 4){
            if (UserManager.isLogin(mActivity)){
                mineViewModel.getUserInfo(UserManager.getUserId(mActivity))
            }
        }else if (event.event == 14){
            if (UserManager.isLogin(mActivity)){
                mineViewModel.getUserInfo(UserManager.getUserId(mActivity))
            }
        }
    }
}
