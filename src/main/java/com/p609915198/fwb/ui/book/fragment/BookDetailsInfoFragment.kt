/*
 * Shows a book's description and its host's profile, lets the user expand the description, open
 * the host's page and follow or unfollow the host, and fills a banner ad slot. The book data
 * arrives as a Parcelable under "data", from saved state or the fragment arguments, and initData
 * renders it. The host's BookDetailsHostInfoVO is kept as the tag of tvFocus and acts as the
 * shared follow state. initData stores it and clicks read it. View model results and EventBus
 * messages update its focus flag and the button label together.
 */
package com.p609915198.fwb.ui.book.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.viewModels

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner
import com.p609915198.base.util.UtilDisplay
import com.p609915198.base.util.UtilGlide
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.bean.result.BookDetailsResult
import com.p609915198.fwb.bean.vo.BookDetailsHostInfoVO
import com.p609915198.fwb.common.MessageEvent
import com.p609915198.fwb.common.UserManager
import com.p609915198.fwb.ui.book.HostInfoActivity
import com.p609915198.fwb.ui.book.model.BookDetailsInfoViewModel
import com.p609915198.fwb.ui.mine.LoginActivity

import dagger.hilt.android.AndroidEntryPoint

import de.hdodenhof.circleimageview.CircleImageView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class BookDetailsInfoFragment : Hilt_BookDetailsInfoFragment() {

    /**
     * Exposes focusHostResult and cancelFocusHostResult. Their loading, success and failure states
     * drive the progress dialog and the follow label.
     */
    private val bookDetailsInfoViewModel: BookDetailsInfoViewModel by viewModels()

    private var mTTGMBannerAd: GMBannerAd? = null

    private lateinit var tvBookDesc: TextView
    private lateinit var ivDescZk: ImageView
    private lateinit var llHostInfo: LinearLayout
    private lateinit var civHostImg: CircleImageView
    private lateinit var tvHostName: TextView
    private lateinit var tvFocus: TextView
    private lateinit var rlHostLayout: RelativeLayout
    private lateinit var llAd: LinearLayout

    /**
     * Tracks whether the description is fully expanded. It starts collapsed and flips on each
     * toggle click.
     */
    private var isOpen = false

    private var mHasShowDownloadActive = false

    /**
     * Filled in getIntentData and re-saved in onSaveInstanceState. When it is null, initData skips
     * all text and host binding and only loads the ad.
     */
    private var bookDetailsResult: BookDetailsResult? = null

    override fun getLayoutId(): Int = R.layout.fragment_book_details_info

    override fun setActionBar(): Int = 0

    override fun showActionBar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        tvBookDesc = findViewById(R.id.tv_book_desc)
        ivDescZk = findViewById(R.id.iv_desc_zk)
        ivDescZk.setOnClickListener(this)
        llHostInfo = findViewById(R.id.ll_host_info)
        civHostImg = findViewById(R.id.civ_host_img)
        tvHostName = findViewById(R.id.tv_host_name)
        tvFocus = findViewById(R.id.tv_focus)
        tvFocus.setOnClickListener(this)
        rlHostLayout = findViewById(R.id.rl_host_layout)
        rlHostLayout.setOnClickListener(this)
        llAd = findViewById(R.id.ll_ad)

        // Scoped to viewLifecycleOwner so the observer goes away with the view. On success, the
        // label and the tagged VO's focus flag both switch to followed (1), which the click
        // handler reads on the next tap.
        bookDetailsInfoViewModel.focusHostResult.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.LOADING -> showProgressDialog()
                Status.SUCCESS -> {
                    removeProgressDialog()
                    tvFocus.text = "已关注"
                    val bookDetailsHostInfoVO = tvFocus.tag as BookDetailsHostInfoVO
                    bookDetailsHostInfoVO.focus = 1
                    tvFocus.tag = bookDetailsHostInfoVO
                }
                Status.FAIL, Status.ERROR -> {
                    removeProgressDialog()
                }
            }
        }

        // Mirrors the follow observer. Success sets focus back to 0 and shows the unfollowed
        // label, so the next tap calls focusHost again.
        bookDetailsInfoViewModel.cancelFocusHostResult.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.LOADING -> showProgressDialog()
                Status.SUCCESS -> {
                    removeProgressDialog()
                    tvFocus.text = "关注"
                    val bookDetailsHostInfoVO = tvFocus.tag as BookDetailsHostInfoVO
                    bookDetailsHostInfoVO.focus = 0
                    tvFocus.tag = bookDetailsHostInfoVO
                }
                Status.FAIL, Status.ERROR -> {
                    removeProgressDialog()
                }
            }
        }
    }

    override fun initData() {
        bookDetailsResult?.let {
            tvBookDesc.text = it.bookDesc
            // Show the expand toggle only once the description is laid out and exceeds three lines
            tvBookDesc.post {
                if (tvBookDesc.lineCount > 3) {
                    ivDescZk.visibility = View.VISIBLE
                } else {
                    ivDescZk.visibility = View.GONE
                }
            }

            // Without a host, llHostInfo keeps the visibility the layout gives it and tvFocus gets
            // no tag.
            val bookDetailsHostInfoVO = it.hostInfo
            if (bookDetailsHostInfoVO != null) {
                llHostInfo.visibility = View.VISIBLE
                val userImage = bookDetailsHostInfoVO.userImage
                UtilGlide.loadImg(userImage, civHostImg)
                tvHostName.text = bookDetailsHostInfoVO.userName
                // The VO itself is the follow state read by onClick, the observers and
                // onMessageEvent. A focus of 0 shows the follow label, and any other value shows
                // the followed label.
                tvFocus.tag = bookDetailsHostInfoVO
                if (bookDetailsHostInfoVO.focus == 0) {
                    tvFocus.text = "关注"
                } else {
                    tvFocus.text = "已关注"
                }
                // The hostId is kept on the clickable row so onClick can cast it back to Int and
                // pass it to HostInfoActivity.
                rlHostLayout.tag = bookDetailsHostInfoVO.hostId
            }
        }

        loadAd()
    }

    /**
     * Saved state takes priority over arguments, so a recreated fragment reuses the copy written
     * in onSaveInstanceState. Both sources use the same "data" key.
     */
    override fun getIntentData(savedInstanceState: Bundle?) {
        bookDetailsResult = if (savedInstanceState != null) {
            savedInstanceState.getParcelable("data")
        } else {
            arguments?.getParcelable("data")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        bookDetailsResult?.let {
            outState.putParcelable("data", it)
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_desc_zk -> {
                // Collapsing caps the text at five lines, while the toggle only appears for
                // descriptions longer than three lines. For example, a seven-line description
                // shows the toggle, expands to all seven lines on the first tap and drops back to
                // five on the second.
                if (isOpen) {
                    tvBookDesc.maxLines = 5
                    ivDescZk.setImageResource(R.mipmap.book_desc_zhankai)
                    isOpen = false
                } else {
                    ivDescZk.setImageResource(R.mipmap.book_desc_shousuo)
                    tvBookDesc.maxLines = Integer.MAX_VALUE
                    isOpen = true
                }
            }
            R.id.rl_host_layout -> {
                val tag = rlHostLayout.tag
                val hostId = tag as Int
                val bundle = Bundle()
                bundle.putInt("hostId", hostId)
                mActivity.intent(HostInfoActivity::class.java, bundle)
            }
            R.id.tv_focus -> {
                // A logged-out user is sent to LoginActivity and no request is made.
                if (!UserManager.isLogin(mActivity)) {
                    mActivity.intent(LoginActivity::class.java)
                    return
                }

                // The current flag picks the request: focus 0 follows, and any other value
                // unfollows. The label changes only when the matching observer sees SUCCESS.
                val bookDetailsHostInfoVO = tvFocus.tag as BookDetailsHostInfoVO
                val focus = bookDetailsHostInfoVO.focus
                if (focus == 0) {
                    bookDetailsInfoViewModel.focusHost(bookDetailsHostInfoVO.hostId, UserManager.getUserId(mActivity))
                } else {
                    bookDetailsInfoViewModel.cancelFocusHost(bookDetailsHostInfoVO.hostId, UserManager.getUserId(mActivity))
                }
            }
        }
    }

    /**
     * Unregistering here balances the register call in onCreate, and the current banner, if any,
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mTTGMBannerAd?.destroy()
    }

    /**
     * Receives follow changes posted elsewhere and handles them on the main thread. Event 5 marks
     * the host followed and 6 marks it unfollowed. Each acts only while the host row is visible,
     * which is the case only after initData has tagged tvFocus with a VO.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        Log.d("aaa", "EventBus消息")
        when (event.event) {
            5 -> {//关注作者
                if (llHostInfo.visibility == View.VISIBLE) {
                    tvFocus.text = "已关注"
                    val bookDetailsHostInfoVO = tvFocus.tag as BookDetailsHostInfoVO
                    bookDetailsHostInfoVO.focus = 1
                    tvFocus.tag = bookDetailsHostInfoVO
                }
            }
            6 -> {
                if (llHostInfo.visibility == View.VISIBLE) {
                    tvFocus.text = "关注"
                    val bookDetailsHostInfoVO = tvFocus.tag as BookDetailsHostInfoVO
                    bookDetailsHostInfoVO.focus = 0
                    tvFocus.tag = bookDetailsHostInfoVO
                }
            }
        }
    }

    /**
     * Runs at the end of initData. Any earlier banner is destroyed before a new one replaces it,
     * so repeated calls keep a single live ad.
     */
    private fun loadAd() {
        mTTGMBannerAd?.destroy()
        mTTGMBannerAd = GMBannerAd(mActivity, "YOUR_BANNER_AD_UNIT_ID")

        // The image area spans the full screen width at a height of 100, and the ad is muted with
        // a close button shown.
        val adSize = GMAdSlotBanner.Builder()
            .setBannerSize(6)
            .setImageAdSize(UtilDisplay.getScreenWidth(mActivity), 100)
            .setAllowShowCloseBtn(true)
            .setMuted(true)
            .build()

        mTTGMBannerAd?.run {
            loadAd(adSize, object : GMBannerAdLoadCallback {
                override fun onAdLoaded() {
                    Log.d("aaa", "广告加载成功")
                    // The loaded banner view replaces whatever llAd held, so a reload never stacks
                    // two banners. If bannerView is null, nothing changes.
                    mTTGMBannerAd?.bannerView?.let {
                        llAd.removeAllViews()
                        llAd.addView(it)
                    }
                }

                override fun onAdFailedToLoad(adError: AdError) {
                    Log.d("aaa", "广告加载失败======$adError")
                }
            })
        }
    }

}
