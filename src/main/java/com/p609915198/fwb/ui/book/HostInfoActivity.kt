/*
 * Shows one host's page: the profile header, a paged list of the host's books, a follow toggle and
 * a card-purchase dialog. The view model is asked for details and page 1 in initData. Four
 * LiveData observers set up in initView then fill the views as results arrive. Paging state lives
 * in page and adapter. The scroll listener and the adapter's load-more click both advance page
 * before requesting, and a failed later page steps it back. Follow state and fan count are kept in
 * the view tags of tvFocus and tvFanNum, so the follow and unfollow observers can update them
 * without reloading details.
 */
package com.p609915198.fwb.ui.book

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.p609915198.base.base.BaseActivity
import com.p609915198.base.base.BaseCommonAdapter
import com.p609915198.base.util.UtilDisplay
import com.p609915198.base.util.UtilGlide
import com.p609915198.base.util.UtilStatusBar
import com.p609915198.base.view.CustomItemDecoration
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Status.ERROR
import com.p609915198.fwb.api.Status.FAIL
import com.p609915198.fwb.api.Status.LOADING
import com.p609915198.fwb.api.Status.SUCCESS
import com.p609915198.fwb.bean.vo.CardVO
import com.p609915198.fwb.common.MessageEvent
import com.p609915198.fwb.common.UserManager
import com.p609915198.fwb.ui.book.dialog.BuyCardDialog
import com.p609915198.fwb.ui.book.model.HostDetailsViewModel
import com.p609915198.fwb.ui.category.adapter.CategoryListAdapter
import com.p609915198.fwb.ui.mine.LoginActivity
import com.p609915198.fwb.util.UtilMD
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView
import org.greenrobot.eventbus.EventBus
import kotlin.math.abs

/**
 *主播详细页面
 */
@AndroidEntryPoint
class HostInfoActivity : Hilt_HostInfoActivity(), View.OnClickListener {

    /**
     * Read from the saved bundle or the intent in getIntentData, and -1 when neither supplies it.
     */
    var hostId: Int = -1
    private lateinit var coordinatorLayout: CoordinatorLayout
    private lateinit var rlActionBar: RelativeLayout
    private lateinit var civImg: CircleImageView
    private lateinit var tvFanNum: TextView
    private lateinit var tvHostName: TextView
    private lateinit var tvHostNotice: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var llNetWork: LinearLayout
    private lateinit var ivBack: ImageView
    private lateinit var tvFocus: TextView
    private lateinit var tvMoney: TextView
    private lateinit var rlCardLayout: RelativeLayout
    private lateinit var tvTitle: TextView
    /**
     * Collapse distance in pixels, set in initView from 75dp, past which the app bar shows the
     * title.
     */
    private var height = 0
    private lateinit var appbarLayout: AppBarLayout
    private lateinit var recyclerView: RecyclerView
    private val hostDetailsViewModel: HostDetailsViewModel by viewModels()

    /**
     * Stays null until the first non-empty page arrives. The scroll trigger cannot fire while it
     * is null, because adapter?.isLoadMore() == false is then false.
     */
    var adapter: CategoryListAdapter? = null
    /**
     * Last page requested. It is raised before each request and lowered again when a later page
     * fails, so a retry asks for the same page.
     */
    var page = 1
    /**
     * Host name from the details result, passed to the purchase dialog as "nickname".
     */
    private var nickname: String? = null
    /**
     * Set only when the details result has a non-empty card list. The tv_money click checks this
     * before opening the dialog.
     */
    private var cardData: List<CardVO>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The translucent status bar lets the layout draw under the status bar, which is why
        // initView adds the status bar height to top margins.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // The findViewById calls in initView need this layout to be set first.
        setContentView(R.layout.activity_host_info)
    }

    override fun initView() {

        coordinatorLayout = findViewById(R.id.coordinator_layout)
        val params: RelativeLayout.LayoutParams =
            coordinatorLayout.layoutParams as RelativeLayout.LayoutParams
        // Pushes the coordinator below both the status bar and a 50dp action bar row. The cast
        // needs the parent to be a RelativeLayout.
        params.topMargin = UtilStatusBar.getStatusBarHeight(this) + UtilDisplay.dip2px(this, 50f)
        rlActionBar = findViewById(R.id.rl_actionbar)
        val layoutParams: RelativeLayout.LayoutParams =
            rlActionBar.layoutParams as RelativeLayout.LayoutParams
        // Only the status bar height here, so the action bar row sits directly under it.
        layoutParams.topMargin = UtilStatusBar.getStatusBarHeight(this)
        civImg = findViewById(R.id.civ_img)
        tvFanNum = findViewById(R.id.tv_fan_num)
        tvHostName = findViewById(R.id.tv_host_name)
        tvHostNotice = findViewById(R.id.tv_host_notice)
        progressBar = findViewById(R.id.progressBar)
        llNetWork = findViewById(R.id.ll_network)
        ivBack = findViewById(R.id.iv_back)
        ivBack.setOnClickListener(this@HostInfoActivity)
        ivBack.setColorFilter(Color.WHITE)
        tvTitle = findViewById(R.id.tv_title)
        tvTitle.setOnClickListener(this@HostInfoActivity)
        tvFocus = findViewById(R.id.tv_focus)
        tvFocus.setOnClickListener(this@HostInfoActivity)
        tvMoney = findViewById(R.id.tv_money)
        tvMoney.setOnClickListener(this@HostInfoActivity)
        rlCardLayout = findViewById(R.id.rl_card_layout)

        // With a density of 2.0, for example, 75dp gives 150px.
        height =
            UtilDisplay.dip2px(mActivity, 75f)
        appbarLayout = findViewById(R.id.appbar_layout)
        appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            Log.d("aaa", "滑动=====" + verticalOffset)
            // verticalOffset is zero or negative as the app bar collapses, so its absolute value
            // is the collapsed distance. At 150px or more the title becomes visible, below that it
            // is hidden.
            val abs = abs(verticalOffset)
            if (abs < height) {
                tvTitle.visibility = View.GONE
            } else {
                tvTitle.visibility = View.VISIBLE
            }
        })
        //处理recyclerview
        recyclerView = findViewById(R.id.recycler_view)
        val customItemDecoration = CustomItemDecoration(RecyclerView.VERTICAL, 0)
        // Gap of 30 between book rows.
        customItemDecoration.setDividerSize(30)
        recyclerView.addItemDecoration(customItemDecoration)

        val manager = LinearLayoutManager(this)
        recyclerView.layoutManager = manager
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {


            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                var lastVisibleItem = manager.findLastVisibleItemPosition()
                Log.d(
                    "aaa",
                    "lastVisibleItem=========$lastVisibleItem=======${adapter?.isLoadMore()}======${adapter?.isEnableLoadMore()}"
                )
                // Loads early, three rows before the end. For example, with 20 items and last
                // visible position 17, 17+3 >= 20 triggers the request. It also needs no load
                // already in progress and load-more enabled on the adapter.
                if (lastVisibleItem + 3 >= (adapter?.count() ?: 0) && (adapter?.isLoadMore() == false) && adapter?.isEnableLoadMore()!!) {

                    // Marks loading and redraws so the footer changes before the request goes out.
                    adapter?.loadMore()
                    adapter?.notifyDataSetChanged()
                    page++
                    Log.d("aaa", "加载下一页")
                    hostDetailsViewModel.hostBookList(hostId, page)
                }

            }
        })

        hostDetailsViewModel.hostDetailsResult.observe(this) {
            when (it.status) {
                LOADING -> {
                    showProgressDialog()
                }
                SUCCESS -> {
                    removeProgressDialog()
                    // A success with no data still dismisses the dialog, then stops without
                    // touching the views.
                    val result = it.data ?: return@observe
                    val hostInfo = result.hostInfo
                    hostInfo?.let {
                        //设置数据
                        UtilGlide.loadImg(hostInfo.hostImage, civImg)
                        // The display text goes through UtilMD, while the tag keeps the raw count
                        // for the follow arithmetic.
                        tvFanNum.text = "粉丝：" + UtilMD.intChange2Str(hostInfo.fanTotal)
                        tvFanNum.tag = hostInfo.fanTotal
                        tvHostName.text = hostInfo.hostName
                        tvTitle.text = hostInfo.hostName
                        nickname = hostInfo.hostName
                        if (!TextUtils.isEmpty(hostInfo.hostNotice)) {
                            tvHostNotice.visibility = View.VISIBLE
                            tvHostNotice.text = hostInfo.hostNotice
                        } else {
                            tvHostNotice.visibility = View.GONE
                        }
                        // This tag is what onClick reads: 0 means follow, anything else means
                        // unfollow.
                        tvFocus.tag = hostInfo.focus
                        if (hostInfo.focus == 0) {
                            tvFocus.text = "关注"
                        } else {
                            tvFocus.text = "已关注"
                        }

                    }
                    val userInfo = result.userInfo
                    userInfo?.let {
                        //保存用户信息
                        UserManager.setUserResult(this, userInfo)
                    }
                    // An empty or missing card list leaves rlCardLayout visibility and cardData
                    // unchanged.
                    if (!result.cardData.isNullOrEmpty()) {
                        rlCardLayout.visibility = View.VISIBLE
                        cardData = result.cardData
                    }


                }
                ERROR, FAIL -> {
                    removeProgressDialog()
                }
            }
        }

        hostDetailsViewModel.hostBookListResult.observe(this) {
            when (it.status) {
                LOADING -> {
                    // Loader and error views swap only for the first page. Later pages show their
                    // progress in the adapter footer.
                    if (page==1){
                        recyclerView.visibility = View.GONE
                        llNetWork.visibility = View.GONE
                        progressBar.visibility = View.VISIBLE
                    }
                }
                SUCCESS -> {
                    if (page==1){
                        recyclerView.visibility = View.VISIBLE
                        llNetWork.visibility = View.GONE
                        progressBar.visibility = View.GONE
                    }
                    val result = it.data ?: return@observe
                    val list = result.list
                    // An empty page changes nothing. On the first page the list stays visible with
                    // no adapter; on later pages only the loading footer is cleared.
                    if (!list.isNullOrEmpty()) {
                        if (adapter == null) {
                            // The footer's click-to-load path mirrors the scroll trigger: it marks
                            // loading, raises page and requests that page.
                            adapter = CategoryListAdapter(this)
                            adapter?.setMListener(object : BaseCommonAdapter.LoadMoreOnClickListener {
                                override fun click() {
                                    adapter?.loadMore()
                                    adapter?.notifyDataSetChanged()
                                    page++
                                    hostDetailsViewModel.hostBookList(hostId, page)
                                }
                            })
                            //判断是否是已经到底部，修改底部文字显示
                            if ((result.page - 1) * result.size + result.list.size >= result.total) {
                                //已经没有
                                adapter?.setShowFooterDesc("暂无更多内容~")
                            } else {
                                //加载更多
                                adapter?.setEnableLoadMore(true)

                            }
                            // The first page gets a fresh mutable copy and returns here, so it
                            // skips the append path below.
                            adapter?.data = list.toMutableList()
                            recyclerView.adapter = adapter
                            return@observe
                        }
                        val data = adapter?.data
                        // Later pages are appended to the adapter's existing list before the
                        // loading state is cleared.
                        data?.addAll(list)
                        adapter?.loadMoreComplete()
                        //判断是否是已经到底部，修改底部文字显示
                        if ((result.page - 1) * result.size + result.list.size >= result.total) {
                            //已经没有
                            adapter?.setShowFooterDesc("暂无更多内容~")
                        } else {
                            //加载更多
                            adapter?.setEnableLoadMore(true)
                        }
                        adapter?.notifyDataSetChanged()
                    } else {
                        adapter?.loadMoreComplete()
                        adapter?.notifyDataSetChanged()
                    }

                }
                ERROR, FAIL -> {
                    // A first-page failure hides the list and shows the network error layout. A
                    // later-page failure keeps the loaded rows.
                    if (page == 1) {
                        recyclerView.visibility = View.GONE
                        llNetWork.visibility = View.VISIBLE
                        progressBar.visibility = View.GONE

                    } else {
                        adapter?.let {
                            // Steps back the page raised before this request, so the adapter's
                            // click listener asks for the same page again.
                            page--
                            //重新加载
                            adapter?.setClickLoadMore(true)
                            adapter?.notifyDataSetChanged()
                        }

                    }
                }
            }
        }

        hostDetailsViewModel.focusHostResult.observe(this) {
            when (it.status) {
                LOADING -> {
                    showProgressDialog()
                }
                SUCCESS -> {
                    removeProgressDialog()
                    tvFocus.text = "已关注"
                    tvFocus.tag = 1
                    // Follow success posts MessageEvent(5) on the default EventBus, and unfollow
                    // posts MessageEvent(6).
                    EventBus.getDefault().post(MessageEvent(5))
                    // Adds one to the stored total and keeps it in the tag, so a later unfollow
                    // subtracts from the new total.
                    val preNum = tvFanNum.tag as Int
                    // tvFocus only sends requests once the details observer has set both tags, so
                    // the tag holds an Int here.
                    tvFanNum.tag = preNum + 1
                    tvFanNum.text = "粉丝：" + UtilMD.intChange2Str(preNum + 1)
                }
                ERROR, FAIL -> {
                    removeProgressDialog()
                }

            }
        }

        hostDetailsViewModel.cancelFocusHostResult.observe(this) {
            when (it.status) {
                LOADING -> {
                    showProgressDialog()
                }
                SUCCESS -> {
                    removeProgressDialog()
                    tvFocus.text = "关注"
                    tvFocus.tag = 0
                    EventBus.getDefault().post(MessageEvent(6))
                    val preNum = tvFanNum.tag as Int
                    // Mirrors the follow case: the stored count drops by one so tag and text stay
                    // in step.
                    tvFanNum.tag = preNum - 1
                    tvFanNum.text = "粉丝：" + UtilMD.intChange2Str(preNum - 1)

                }
                ERROR, FAIL -> {
                    removeProgressDialog()
                }

            }
        }

    }

    override fun initData() {
        // Both requests start at once with page 1. The details call also passes the current user
        // id.
        hostDetailsViewModel.hostDetails(hostId, UserManager.getUserId(this))
        hostDetailsViewModel.hostBookList(hostId, page)

    }

    override fun setTitle(): String? {
        return null
    }

    override fun getIntentData(bundle: Bundle?) {
        // The bundle is tried first, then the intent extras, then -1. Bundle.getInt returns 0 for
        // a missing key, so the extras are read only when bundle itself is null.
        hostId = bundle?.getInt("hostId") ?: this.intent.extras?.getInt("hostId") ?: -1
    }


    override fun showActionBar(): Boolean {
        return false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Same "hostId" key that getIntentData reads.
        outState.putInt("hostId",hostId)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_back, R.id.tv_title -> {
                onBackPressed()
            }
            R.id.tv_focus -> {
                // The login check comes first, so a logged-out tap opens LoginActivity without
                // sending a request.
                if (!UserManager.isLogin(this)) {
                    //跳转登录页面
                    intent(LoginActivity::class.java)
                    return
                }
                // The tag holds a focus value only after a successful details load. Until then
                // the tap does nothing.
                if ((tvFocus.tag as? Int ?: return) == 0) {

                    // Whichever call is made, its observer sets the tag to the new state, so the
                    // next tap reverses it.
                    hostDetailsViewModel.focusHost(hostId, UserManager.getUserId(this))
                } else {
                    hostDetailsViewModel.cancelFocusHost(hostId, UserManager.getUserId(this))
                }
            }
            R.id.tv_money -> {
                // Card data is checked before login, so a missing card list shows its toast even
                // when logged out.
                if (cardData.isNullOrEmpty()) {
                    showToast("听书卡数据加载异常")
                    return
                }
                if (!UserManager.isLogin(this)) {
                    showToast("请先登录")
                    intent(LoginActivity::class.java)
                    return
                }
                val dialog = BuyCardDialog()
                val bundles = Bundle()
                bundles.putString("nickname", nickname)
                // The dialog receives the host name under "nickname" and the card list under
                // "cards".
                bundles.putParcelableArrayList("cards", cardData as ArrayList<CardVO>)
                dialog.arguments = bundles
                dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog)
                dialog.show(supportFragmentManager, "BuyCardDialog")
            }
        }
    }

}
