/*
 * Shows one home tab: a scaling image banner, a list of sections from MainPageViewModel, and four
 * header links to other screens. initView sizes the banner, wires the header clicks, and starts
 * observing homePageResult. initData then requests data for tabId, so getIntentData must already
 * have set it, or the request uses 0. On success the banner and the list are filled only when
 * their lists are non-empty, and other statuses are ignored. Tapping a banner image opens a book
 * or a web page depending on its loopType.
 */
package com.p609915198.fwb.ui.home.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.p609915198.base.util.UtilDisplay
import com.p609915198.base.util.UtilGlide
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.bean.result.HomeResult
import com.p609915198.fwb.bean.vo.LoopVO
import com.p609915198.fwb.ui.book.BookDetailsActivity
import com.p609915198.fwb.ui.home.ActivityBookListActivity
import com.p609915198.fwb.ui.home.HotHostListActivity
import com.p609915198.fwb.ui.home.WebActivity
import com.p609915198.fwb.ui.home.adapter.MainPageAdapter
import com.p609915198.fwb.ui.home.model.MainPageViewModel
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.ScaleInTransformer
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainPageFragment : Hilt_MainPageFragment() {

    private val mainPageViewModel by viewModels<MainPageViewModel>()

    /**
     * Defaults to 0 when neither saved state nor arguments supply it, and is written back in
     * onSaveInstanceState so the same tab is requested after a restore.
     */
    private var tabId: Int = 0

    private lateinit var banner: Banner<LoopVO, ImageAdapter>
    private lateinit var recyclerView: RecyclerView
    private lateinit var tvHeader1: TextView
    private lateinit var tvHeader2: TextView
    private lateinit var tvHeader3: TextView
    private lateinit var tvHeader4: TextView

    override fun initView() {
        banner = findViewById(R.id.banner)
        // Banner spans the screen minus a 30dp margin, at a 2:1 ratio
        val screenWidth = UtilDisplay.getScreenWidth(mActivity)
        // This value is used as the banner width, with the height set to half of it. For example,
        // a 1080px screen at density 3 loses 90px, giving 990 by 495.
        val bannerHeight = screenWidth - UtilDisplay.dip2px(mActivity, 30f)
        val layoutParams = LinearLayout.LayoutParams(bannerHeight, bannerHeight / 2)
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        banner.layoutParams = layoutParams
        banner.setPageTransformer(ScaleInTransformer())
        tvHeader1 = findViewById(R.id.tv_header_1)
        tvHeader1.setOnClickListener(this)
        tvHeader2 = findViewById(R.id.tv_header_2)
        tvHeader2.setOnClickListener(this)
        tvHeader3 = findViewById(R.id.tv_header_3)
        tvHeader3.setOnClickListener(this)
        tvHeader4 = findViewById(R.id.tv_header_4)
        tvHeader4.setOnClickListener(this)
        recyclerView = findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // With nested scrolling off, the list does not send nested scroll events to a scrolling
        // parent.
        recyclerView.isNestedScrollingEnabled = false
        // Bound to viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        mainPageViewModel.homePageResult.observe(viewLifecycleOwner, {
            when (it.status) {
                Status.SUCCESS -> {
                    // A success carrying no data returns early and leaves whatever banner and list
                    // are already shown.
                    val data = it.data as HomeResult? ?: return@observe
                    if (!data.loop.isNullOrEmpty()) {
                        // The banner is made visible only when loop items exist. Otherwise it
                        // keeps the visibility the layout gives it.
                        banner.visibility = View.VISIBLE
                        banner.addBannerLifecycleObserver(this@MainPageFragment)
                            .setAdapter(ImageAdapter(data.loop))
                            .setIndicator(
                                CircleIndicator(activity)
                            )
                    }
                    if (!data.list.isNullOrEmpty()) {
                        // Each success builds a fresh adapter, replacing the whole list rather
                        // than appending to it.
                        val adapter = MainPageAdapter(mActivity)
                        adapter.data = data.list
                        recyclerView.adapter = adapter
                    }
                }
                else -> {
                }
            }
        })
    }

    override fun initData() {
        mainPageViewModel.homePageData(tabId)
    }

    override fun getIntentData(savedInstanceState: Bundle?) {
        // Saved state wins over arguments. Because getInt returns 0 for a missing key, a saved
        // bundle without tabId yields 0 and the arguments are never read.
        tabId = savedInstanceState?.getInt("tabId") ?: arguments?.getInt("tabId") ?: 0
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("tabId", tabId)
    }

    /**
     * The first three headers open the same book list screen, told apart only by activityType 1, 2
     * or 3. The fourth opens the hot host list with no extras.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_header_1 -> {
                val bundle = Bundle().apply {
                    putInt("activityType", 1)
                }
                mActivity.intent(ActivityBookListActivity::class.java, bundle)
            }
            R.id.tv_header_2 -> {
                val bundle = Bundle().apply {
                    putInt("activityType", 2)
                }
                mActivity.intent(ActivityBookListActivity::class.java, bundle)
            }
            R.id.tv_header_3 -> {
                val bundle = Bundle().apply {
                    putInt("activityType", 3)
                }
                mActivity.intent(ActivityBookListActivity::class.java, bundle)
            }
            R.id.tv_header_4 -> {
                mActivity.intent(HotHostListActivity::class.java)
            }
        }
    }

    override fun setActionBar(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_page
    }

    /**
     * Paired with setActionBar returning 0, so this page shows no action bar.
     */
    override fun showActionBar(): Boolean {
        return false
    }

    /**
     * Declared inner so its click handlers can reach the fragment's mActivity.
     */
    inner class ImageAdapter(mDatas: List<LoopVO>) :
        BannerAdapter<LoopVO, ImageAdapter.BannerViewHolder>(mDatas) {
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.recycler_home_loop_item, parent, false)
            return BannerViewHolder(view)
        }

        override fun onBindView(holder: BannerViewHolder, data: LoopVO, position: Int, size: Int) {
            // The click listener is set again on every bind, so a recycled holder always navigates
            // for the item it currently shows.
            UtilGlide.loadLoopImg(data.loopImg, holder.imageView)
            holder.imageView.setOnClickListener {
                if (data.loopType == 1) {
                    val bundle = Bundle().apply {
                        // For loopType 1, loopLink must hold an integer string, because toInt
                        // throws NumberFormatException otherwise.
                        putInt("bookId", data.loopLink.toInt())
                    }
                    mActivity.intent(BookDetailsActivity::class.java, bundle)
                } else {
                    // Any loopType other than 1 treats loopLink as a URL and passes loopTitle as
                    // the page title.
                    val bundle = Bundle().apply {
                        putString("url", data.loopLink)
                        putString("title", data.loopTitle)
                    }
                    mActivity.intent(WebActivity::class.java, bundle)
                }
            }
        }

        inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * Looked up once per holder, so binding does not repeat the findViewById call.
             */
            var imageView: ImageView = view.findViewById(R.id.iv_loop)
        }
    }

}
