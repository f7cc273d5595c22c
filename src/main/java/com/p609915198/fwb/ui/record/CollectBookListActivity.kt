/*
 * Shows the current user's collected books as a paged list that grows as more pages are loaded.
 * initData asks the view model for page 1, and every answer comes back through
 * collectBookListResult, whose status picks between a progress dialog, the empty or error layouts,
 * and updates to the adapter. The adapter is built from the first non-empty page, and each later
 * page is appended to it. More pages are requested either by scrolling near the end or through the
 * adapter's load-more click listener. Both paths share the page counter with the observer.
 */
package com.p609915198.fwb.ui.record

import android.os.Bundle
import android.util.Log
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.p609915198.base.base.BaseActivity
import com.p609915198.base.base.BaseCommonAdapter
import com.p609915198.base.view.CustomItemDecoration
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.common.UserManager
import com.p609915198.fwb.ui.category.adapter.CategoryListAdapter
import com.p609915198.fwb.ui.record.model.CollectBookListViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollectBookListActivity : Hilt_CollectBookListActivity() {

    override fun setTitle(): String = "收藏列表"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collect_book_list)
    }

    override fun showActionBar(): Boolean = true

    private lateinit var recyclerView: RecyclerView
    var adapter: CategoryListAdapter? = null

    private val collectBookListViewModel: CollectBookListViewModel by viewModels()
    /**
     * One-based number of the page most recently requested. Both load-more paths raise it before
     * asking for the next page, and a failed later page lowers it again, so a retry asks for the
     * same page.
     */
    var page = 1

    override fun getIntentData(intent: Bundle?) {
    }

    override fun initView() {
        recyclerView = findViewById(R.id.recycler_view)
        recyclerView.addItemDecoration(CustomItemDecoration(LinearLayout.VERTICAL, 0).apply {
            setDividerSize(30)
        })
        val llManager = LinearLayoutManager(this)
        recyclerView.layoutManager = llManager
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: if the adapter's count() is 20, a last visible position of 17 gives 17
                // + 3 = 20 >= 20, so the next page is requested three rows before the end.
                val lastVisibleItem = llManager.findLastVisibleItemPosition()
                Log.d("aaa", "lastVisibleItem=========$lastVisibleItem=======" + adapter?.isLoadMore + "======" + adapter?.isEnableLoadMore)
                // With no adapter the count falls back to 0 and this test passes, but the null
                // check below still stops any request.
                if (lastVisibleItem + 3 >= (adapter?.count() ?: 0)) {
                    // This skips the request while the adapter reports a load in progress, since
                    // onScrolled is called many times during one scroll.
                    if (adapter != null && !adapter!!.isLoadMore) {
                        // Only the observer sets this flag to true, and only when the end-of-list
                        // test finds more pages to come.
                        if (adapter!!.isEnableLoadMore) {
                            adapter?.let {
                                it.loadMore()
                                it.notifyDataSetChanged()
                                page++
                                Log.d("aaa", "加载下一页")
                                collectBookListViewModel.collectList(UserManager.getUserId(this@CollectBookListActivity),page)
                            }
                        }
                    }

                }
            }

        })


        collectBookListViewModel.collectBookListResult.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    // Only the first page blocks the screen with a dialog; later pages show their
                    // progress through the adapter's footer.
                    if (page == 1) showProgressDialog()
                }
                Status.SUCCESS -> {
                    removeProgressDialog()
                    it.data?.also { bookInfo ->
                        val recommendList = bookInfo.list
                        if (!recommendList.isNullOrEmpty()) {
                            // The first non-empty page creates the adapter and registers the click
                            // path for loading more, which repeats the scroll path's steps.
                            if (adapter == null) {
                                adapter = CategoryListAdapter(this)
                                adapter?.setMListener(object :
                                    BaseCommonAdapter.LoadMoreOnClickListener {
                                    override fun click() {
                                        adapter?.let { categoryListAdapter ->
                                            categoryListAdapter.loadMore()
                                            categoryListAdapter.notifyDataSetChanged()
                                        }
                                        page++
                                        collectBookListViewModel.collectList(UserManager.getUserId(this@CollectBookListActivity),page)
                                    }
                                })

                                // Items on earlier pages plus this page's items are compared with
                                // the total. Example: page 3, size 10, 7 items, total 27 gives 20
                                // + 7 = 27 >= 27, so the footer shows the end text. With a total
                                // of 40, load more stays enabled.
                                if ((bookInfo.page - 1) * bookInfo.size + recommendList.size >= bookInfo.total) {
                                    adapter?.showFooterDesc = "暂无更多内容~"
                                } else {
                                    adapter?.isEnableLoadMore = true
                                }
                                // The list is copied into a mutable list so that later pages can
                                // be appended with addAll.
                                adapter?.data = recommendList.toMutableList()
                                recyclerView.adapter = adapter
                            } else {
                                // Later pages are appended, the adapter's loading state is ended,
                                // and the end-of-list test runs again on the new page's numbers.
                                adapter?.data?.addAll(recommendList)
                                adapter?.loadMoreComplete()
                                if ((bookInfo.page - 1) * bookInfo.size + recommendList.size >= bookInfo.total) {
                                    adapter?.showFooterDesc = "暂无更多内容~"
                                } else {
                                    adapter?.isEnableLoadMore = true
                                }
                                adapter?.notifyDataSetChanged()
                            }
                        } else {
                            // An empty first page shows the empty layout. An empty later page
                            // keeps the list and ends loading more.
                            if (page == 1) {
                                showEmptyErrorLayout()
                            } else if (adapter != null) {
                                adapter?.loadMoreComplete()
                                adapter?.setShowFooterDesc("暂无更多内容~")
                                adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }
                Status.FAIL -> {
                    removeProgressDialog()
                    // A failed first page shows the error layout, whose reload starts again from
                    // page 1 through initData.
                    if (page == 1) {
                        showErrorLayout()
                    } else {
                        if (adapter != null) {
                            // Rolls back the increment made before the request. With
                            // isClickLoadMore set, a tap on the footer raises page again and asks
                            // for the same page.
                            page--
                            adapter?.isClickLoadMore = true
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
                // ERROR is handled exactly like FAIL.
                Status.ERROR -> {
                    removeProgressDialog()
                    if (page == 1) {
                        showErrorLayout()
                    } else {
                        if (adapter != null) {
                            page--
                            adapter?.isClickLoadMore = true
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }


        }
    }

    override fun initData() {
        // Resetting page here is what lets reload restart the list from the first page.
        page = 1
        collectBookListViewModel.collectList(UserManager.getUserId(this),page)
    }

    override fun reload() {
        super.reload()
        initData()
    }
}
