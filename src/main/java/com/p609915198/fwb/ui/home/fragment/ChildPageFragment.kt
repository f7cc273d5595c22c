/*
 * Shows one home tab's paged content: an optional image banner above a vertical list, both filled
 * from the result the view model posts for this tab. initData requests page 1. Later pages are
 * requested either when scrolling nears the end or when the list's load-more footer is clicked,
 * and each request raises page first. The observer builds the list adapter on the first non-empty
 * page and appends later pages to it, using page, size and total to decide whether more can be
 * loaded. A failure steps page back, or shows the error layout if no list exists yet.
 */
package com.p609915198.fwb.ui.home.fragment

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.p609915198.base.base.BaseCommonAdapter
import com.p609915198.base.util.UtilDisplay
import com.p609915198.base.util.UtilGlide
import com.p609915198.base.view.CustomItemDecoration
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.bean.vo.LoopVO
import com.p609915198.fwb.ui.book.BookDetailsActivity
import com.p609915198.fwb.ui.home.WebActivity
import com.p609915198.fwb.ui.home.adapter.ChildPageListAdapter
import com.p609915198.fwb.ui.home.model.ChildPageViewModel
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.ScaleInTransformer

import dagger.hilt.android.AndroidEntryPoint

/**
 * 封装分页和主页组件 MVVM模型
 */
@AndroidEntryPoint
class ChildPageFragment : Hilt_ChildPageFragment() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var banner: Banner<LoopVO, ImageAdapter>

    /**
     * Read from saved state or arguments in getIntentData and sent with every page request.
     */
    var tabId = 0
    var adapter: ChildPageListAdapter? = null
    /**
     * Holds the last page requested; it is raised before each further request and lowered again if
     * that request fails.
     */
    var page = 1
    val size = 10

    internal val childPageViewModel: ChildPageViewModel by viewModels()

    override fun initView() {
        banner = findViewById(R.id.banner)
        // Width is the screen width less the pixel value for 30dp, and height is half of that: a
        // 1080 width less 90 gives a 990 x 495 banner.
        val bTmW =
            UtilDisplay.getScreenWidth(mActivity) - UtilDisplay.dip2px(
                mActivity,
                30f
            )
        val layoutParams = AppBarLayout.LayoutParams(bTmW, bTmW / 2)
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        banner.layoutParams = layoutParams
        banner.setPageTransformer(ScaleInTransformer())


        recyclerView = findViewById(R.id.recycler_view)
        //添加分割线
        val customItemDecoration = CustomItemDecoration(LinearLayoutManager.VERTICAL, 0)
        customItemDecoration.setDividerSize(30)
        recyclerView.addItemDecoration(
            customItemDecoration
        )
        val linearLayoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastVisibleItem =
                    linearLayoutManager.findLastVisibleItemPosition()
                Log.d("aaa", "lastVisibleItem=========$lastVisibleItem=======${adapter?.isLoadMore}======${adapter?.isEnableLoadMore}")
                // Elvis binds tighter than >=, so a null adapter compares against 0. The check
                // fires when the last visible row is within three of the count: with count 12 and
                // row 9, 12 >= 12 holds. It is skipped while isLoadMore is set.
                if (lastVisibleItem + 3 >= adapter?.count() ?: 0 && adapter != null && !adapter!!.isLoadMore) {
                    if (adapter?.isEnableLoadMore == true) {
                        adapter?.loadMore()
                        adapter?.notifyDataSetChanged()
                        page += 1
                        Log.d("aaa", "加载下一页")
                        childPageViewModel.childPageData(tabId, page, size)
                    }
                }
            }
        })
        // Observed with viewLifecycleOwner, so the callback stops once the fragment's view is
        // destroyed.
        childPageViewModel.childPageResult.observe(viewLifecycleOwner, { it ->
            when (it.status) {
                Status.SUCCESS -> it.data?.let { childPageResult ->
                    if (childPageResult.loop.isNullOrEmpty()) {
                        // The banner is hidden only on page 1; a later page without loop items
                        // leaves it as it was.
                        if (page == 1) {
                            banner.visibility = View.GONE
                        }
                    } else {
                        banner.visibility = View.VISIBLE
                        banner.addBannerLifecycleObserver(this).setAdapter(ImageAdapter(childPageResult.loop)).setIndicator(CircleIndicator(activity))
                    }

                    // An empty later page keeps the list and ends loading more.
                    if (!childPageResult.list.list.isNullOrEmpty()) {
                        // The first non-empty page creates and attaches the adapter; every later
                        // page appends to it instead.
                        if (adapter == null) {
                            adapter = ChildPageListAdapter(mActivity)
                            // The footer click does the same as the scroll trigger: it calls
                            // loadMore, raises page and requests the next page.
                            adapter?.setMListener(object : BaseCommonAdapter.LoadMoreOnClickListener {
                                override fun click() {
                                    adapter?.loadMore()
                                    adapter?.notifyDataSetChanged()
                                    page += 1
                                    childPageViewModel.childPageData(tabId, page, size)
                                }
                            })

                            // Items seen so far are (page-1)*size plus this page's count. Page 2
                            // of size 10 with 4 items and total 14 gives 14 >= 14, so the end
                            // footer is shown. Page 1 with 10 items and total 25 gives 10 < 25, so
                            // load more is enabled.
                            if (((childPageResult.list.page - 1) * childPageResult.list.size + childPageResult.list.list.size) >= childPageResult.list.total) {
                                adapter?.showFooterDesc = "暂无更多内容~"
                            } else {
                                adapter?.isEnableLoadMore = true
                            }
                            // Copied into a mutable list so that later pages can be added with
                            // addAll.
                            adapter?.data = childPageResult.list.list.toMutableList()
                            recyclerView.adapter = adapter
                        } else {
                            adapter?.data?.addAll(childPageResult.list.list.toMutableList())
                            adapter?.loadMoreComplete()
                            if (((childPageResult.list.page - 1) * childPageResult.list.size + childPageResult.list.list.size) >= childPageResult.list.total) {
                                adapter?.showFooterDesc = "暂无更多内容~"
                            } else {
                                adapter?.isEnableLoadMore = true
                            }
                            adapter?.notifyDataSetChanged()
                        }
                    } else {
                        adapter?.loadMoreComplete()
                        adapter?.showFooterDesc = "暂无更多内容~"
                        adapter?.notifyDataSetChanged()
                    }
                }
                Status.FAIL,
                Status.ERROR -> {
                    // An existing adapter means a later page failed. page is stepped back so the
                    // next request asks for the same page again, and isClickLoadMore is set for
                    // the footer.
                    if (adapter != null) {
                        page -= 1
                        adapter?.isClickLoadMore = true
                        adapter?.notifyDataSetChanged()
                    } else {
                        // With no adapter, the first page failed, so the whole error layout is
                        // shown until reload is called.
                        showErrorLayout()
                    }
                }
                else -> {
                }
            }
        })

    }

    override fun initData() {
        childPageViewModel.childPageData(tabId, 1, size)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_child_page
    }

    override fun setActionBar(): Int {
        return 0
    }

    override fun showActionBar(): Boolean {
        return false
    }

    override fun getIntentData(savedInstanceState: Bundle?) {
        // Saved state wins over arguments. Bundle.getInt returns 0 for a missing key, so a saved
        // bundle without tabId yields 0 instead of falling back to arguments.
        tabId = savedInstanceState?.getInt("tabId") ?: arguments?.getInt("tabId") ?: 0
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("tabId", tabId)
    }

    override fun reload() {
        super.reload()
        // The SUCCESS branch never restores the data layout, so it is shown again here.
        showDataLayout()
        initData()
    }

    inner class ImageAdapter(mDatas: List<LoopVO>) : BannerAdapter<LoopVO, ImageAdapter.BannerViewHolder>(mDatas) {
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            return BannerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recycler_home_loop_item, parent, false))
        }

        override fun onBindView(holder: BannerViewHolder, data: LoopVO, position: Int, size: Int) {
            UtilGlide.loadLoopImg(data.loopImg, holder.imageView)
            holder.imageView.setOnClickListener {
                // Type 1 opens a book, so loopLink must hold an integer in text form for toInt.
                // Any other type opens loopLink as a web page titled loopTitle.
                if (data.loopType == 1) {
                    val bundle = Bundle()
                    bundle.putInt("bookId", data.loopLink.toInt())
                    mActivity.intent(BookDetailsActivity::class.java, bundle)
                } else {
                    val bundle = Bundle()
                    bundle.putString("url", data.loopLink)
                    bundle.putString("title", data.loopTitle)
                    mActivity.intent(WebActivity::class.java, bundle)
                }
            }
        }

        inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var imageView: ImageView

            init {
                imageView = view.findViewById<View>(R.id.iv_loop) as ImageView
            }
        }
    }

}
