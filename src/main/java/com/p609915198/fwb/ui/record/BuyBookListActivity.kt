/*
 * Shows the signed-in user's purchased books as a paged list. initData requests page 1 through the
 * view model, and the observer set up in initView renders each result: the first non-empty success
 * builds and attaches the adapter, and later successes append rows to it. More pages are requested
 * when scrolling nears the end or when the footer is clicked, and both paths call loadMore and
 * increment page first. The page field is shared by these paths and the observer, which uses page
 * == 1 to tell the first load from paging.
 */
package com.p609915198.fwb.ui.record

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.p609915198.base.base.BaseActivity
import com.p609915198.base.base.BaseCommonAdapter
import com.p609915198.base.view.CustomItemDecoration
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.bean.result.BuyBookListResult
import com.p609915198.fwb.common.UserManager
import com.p609915198.fwb.ui.record.adapter.BuyBookListAdapter
import com.p609915198.fwb.ui.record.model.BuyBookListViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BuyBookListActivity : Hilt_BuyBookListActivity() {

    private val buyBookListViewModel: BuyBookListViewModel by viewModels()
    private var adapter: BuyBookListAdapter? = null
    private lateinit var recyclerView: RecyclerView
    /**
     * The page last requested. It starts at 1, goes up before each next-page request, is replaced
     * by the server's page on success, and goes back down when a later page fails.
     */
    private var page = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_buy_book_list)
    }

    override fun setTitle(): String {
        return "已购书籍"
    }

    override fun showActionBar(): Boolean {
        return true
    }

    override fun getIntentData(bundle: Bundle?) {

    }

    override fun initView() {
        recyclerView = findViewById(R.id.recycler_view)
        val customItemDecoration = CustomItemDecoration(1, 0)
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
                val lastVisibleItem = manager.findLastVisibleItemPosition()
                Log.d("aaa", "lastVisibleItem=========$lastVisibleItem=======${adapter?.isLoadMore}" +
                            "======${adapter?.isEnableLoadMore}")
                // This fires when the last visible row is within three of the adapter's count. For
                // example, a count of 20 with row 17 visible gives 20 >= 20. With no adapter the
                // count falls back to 0, but the null check below blocks any request.
                if (lastVisibleItem + 3 >= adapter?.count() ?: 0) {
                    // The isLoadMore check keeps repeated scroll callbacks from starting a second
                    // request while one is already pending.
                    if (adapter != null && !adapter?.isLoadMore!!) {
                        //判断是否开启上拉加载
                        if (adapter?.isEnableLoadMore!!) {
                            adapter?.loadMore()
                            adapter?.notifyDataSetChanged()

                            page += 1
                            Log.d("aaa", "加载下一页")
                            buyBookListViewModel.buyBookList(page, UserManager.getUserId(this@BuyBookListActivity))
                        }
                    }
                }
            }
        })
        buyBookListViewModel.buyBookListResult.observe(this, { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    // Only the first page shows the progress dialog. Later pages have already
                    // raised page above 1 before requesting, so their loading state skips it.
                    if (page == 1) {
                        showProgressDialog()
                    }
                }
                Status.SUCCESS -> {
                    if (page == 1) {
                        removeProgressDialog()
                    }

                    val data = resource.data as BuyBookListResult? ?: return@observe
                    // Taking the page number from the response keeps the local counter in step
                    // with the page the server actually returned.
                    page=data.page
                    if (data.list != null && data.list.isNotEmpty()) {
                        if (adapter == null) {
                            adapter = BuyBookListAdapter(this)
                            adapter!!.setMListener(object : BaseCommonAdapter.LoadMoreOnClickListener {
                                //点击底部加载更多
                                override fun click() {
                                    adapter?.loadMore()
                                    adapter?.notifyDataSetChanged()
                                    page += 1
                                    buyBookListViewModel.buyBookList(page, UserManager.getUserId(this@BuyBookListActivity))
                                }
                            })
                            //已加载全部数据则显示没有更多，否则开启加载更多
                            if ((data.page - 1) * data.size + data.list.size >= data.total) {
                                adapter?.setShowFooterDesc("暂无更多内容~")
                            } else {
                                adapter?.isEnableLoadMore = true
                            }
                            // The list is copied into a mutable list because later pages are
                            // appended to it in place.
                            adapter?.data = data.list.toMutableList()
                            recyclerView.adapter = adapter
                        } else {
                            adapter?.data?.addAll(data.list)
                            adapter?.loadMoreComplete()
                            if ((data.page - 1) * data.size + data.list.size >= data.total) {
                                adapter?.setShowFooterDesc("暂无更多内容~")
                            } else {
                                adapter?.isEnableLoadMore = true
                            }
                            adapter?.notifyDataSetChanged()
                        }
                    } else if (page == 1) { // 第一页数据为空
                        showEmptyErrorLayout()
                    } else if (adapter != null) {
                        adapter?.loadMoreComplete()
                        adapter?.setShowFooterDesc("暂无更多内容~")
                        adapter?.notifyDataSetChanged()
                    }
                }
                Status.FAIL, Status.ERROR -> {
                    if (page == 1) {//第一页数据请求失败
                        removeProgressDialog()
                        showToast("网络异常")
                        showErrorLayout()
                    } else {
                        if (adapter != null) {
                            // Stepping page back means the footer click listener, which increments
                            // page before requesting, retries the same page that failed.
                            page--
                            adapter?.isClickLoadMore = true
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        })
    }

    override fun initData() {
        page = 1
        buyBookListViewModel.buyBookList(page, UserManager.getUserId(this))
    }

    /**
     * A reload restarts from page 1 through initData.
     */
    override fun reload() {
        super.reload()
        initData()
    }
}
