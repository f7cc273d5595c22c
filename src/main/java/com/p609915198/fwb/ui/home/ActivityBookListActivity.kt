/*
 * Shows a paged vertical list of books for one activity type, whose title is picked from that
 * type. initData asks the view model for page 1. The result observer handles the first page with a
 * progress dialog, an error or empty layout, or by building the adapter from its rows. Later pages
 * are requested either by scrolling near the end or by clicking the adapter's footer, and both
 * paths increment page before asking. The observer shares page with those paths: it overwrites
 * page with the page the result reports and rolls it back when a later page fails.
 */
package com.p609915198.fwb.ui.home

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
import com.p609915198.fwb.ui.home.adapter.ActivityBookListAdapter
import com.p609915198.fwb.ui.home.model.ActivityBookListViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Description: 精品有声和忙豆推荐
 */
@AndroidEntryPoint
class ActivityBookListActivity : Hilt_ActivityBookListActivity() {

    private lateinit var recyclerView: RecyclerView

    private val activityBookListViewModel: ActivityBookListViewModel by viewModels()

    /**
     * Number of the last page requested. The value 1 also selects every first-page branch in the
     * observer.
     */
    private var page = 1
    /**
     * Created only on the first non-empty page, so null means no rows have been shown yet.
     */
    private var adapter: ActivityBookListAdapter? = null

    /**
     * 1 and 2 select named titles, and any other value falls to the else title. The type is sent
     * with every request.
     */
    private var activityType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_activity_book_list)
    }

    override fun setTitle(): String? {
        return when (activityType) {
            1 -> {
                "忙豆推荐"
            }
            2 -> {
                "精品有声"
            }
            else -> {
                "免费专区"
            }
        }
    }

    override fun initView() {
        recyclerView = findViewById(R.id.recycler_view)

        val itemDecoration = CustomItemDecoration(LinearLayoutManager.VERTICAL, 0)
        itemDecoration.setDividerSize(30)
        recyclerView.addItemDecoration(itemDecoration)
        val manager = LinearLayoutManager(this)
        recyclerView.layoutManager = manager
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastVisibleItem = manager.findLastVisibleItemPosition()
                Log.d("aaa", "lastVisibleItem=========$lastVisibleItem=======${adapter?.isLoadMore}======${adapter?.isEnableLoadMore}")
                //当列表只剩最后3条展示并且没有load more时
                if (lastVisibleItem + 3 >= (adapter?.count() ?: 0) && adapter != null && !adapter!!.isLoadMore && adapter != null && adapter!!.isEnableLoadMore) {
                    // Fires when the last visible row is within three of the adapter count. For
                    // example, a count of 20 and last visible row 17 gives 20 >= 20. isLoadMore
                    // holds off repeat requests, and isEnableLoadMore is set only when a result
                    // says more rows remain.
                    adapter?.loadMore()
                    adapter?.notifyDataSetChanged()
                    page++
                    Log.d("aaa","加载下一页")
                    activityBookListViewModel.activityBookList(activityType, page)
                }
            }
        })
        activityBookListViewModel.activityBookListResult.observe(this, {
            when (it.status) {
                Status.LOADING -> {
                    // Only page 1 shows the full-screen dialog; later pages show none.
                    if (page == 1) {
                        showProgressDialog()
                    }
                }
                Status.SUCCESS -> {
                    if (page == 1) {
                        removeProgressDialog()
                    }
                    val result = it.data ?: return@observe
                    // Follows the page number the result reports rather than the local counter.
                    page = result.page
                    val list = result.list
                    // An empty first page shows the empty layout; an empty later page keeps the
                    // list and ends loading more.
                    if (list.isNullOrEmpty()) {//数据为空
                        if (page == 1) {//如果是第一页
                            showEmptyErrorLayout()
                        } else if (adapter != null) {
                            adapter?.loadMoreComplete()
                            adapter?.setShowFooterDesc("暂无更多内容~")
                            adapter?.notifyDataSetChanged()
                        }
                    } else {
                        if (adapter == null) {//adapter是空，则初始化adapter
                            adapter = ActivityBookListAdapter(this)
                            adapter!!.setMListener(object : BaseCommonAdapter.LoadMoreOnClickListener {
                                override fun click() {
                                    adapter?.loadMore()
                                    adapter?.notifyDataSetChanged()
                                    page++
                                    activityBookListViewModel.activityBookList(activityType, page)
                                }
                            })

                            // Compares the rows shown so far with the total. For example, page 3,
                            // size 10, 4 rows and total 24 gives 20 + 4 = 24, so the end text is
                            // set and load more stays off.
                            if ((result.page - 1) * result.size + list.size >= result.total) {
                                adapter?.showFooterDesc = "暂无更多内容~"
                            } else {
                                adapter?.isEnableLoadMore = true
                            }


                            adapter?.data = list.toMutableList()
                            recyclerView.adapter = adapter
                        } else {
                            // Appends to the existing rows instead of replacing them, then calls
                            // loadMoreComplete before the same end-of-list check used for the
                            // first page.
                            adapter?.data?.addAll(list)
                            adapter?.loadMoreComplete()
                            if ((result.page - 1) * result.size + list.size >= result.total) {
                                adapter?.showFooterDesc = "暂无更多内容~"
                            } else {
                                adapter?.isEnableLoadMore = true
                            }
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
                Status.FAIL, Status.ERROR -> {
                    // A first-page failure replaces the screen with the error layout. A later-page
                    // failure keeps the rows already shown.
                    if (page == 1) {
                        removeProgressDialog()
                        showErrorLayout()
                    } else {
                        if (adapter != null) {
                            // Undoes the increment made before the failed request, so the next
                            // request asks for the same page again. The adapter is flagged with
                            // isClickLoadMore before it redraws.
                            page--
                            adapter!!.isClickLoadMore = true
                            adapter!!.notifyDataSetChanged()
                        }
                    }
                }
            }
        })
    }

    override fun initData() {
        // Resetting to 1 makes a reload restart paging and sends the next result through the
        // observer's first-page branches.
        page = 1
        activityBookListViewModel.activityBookList(activityType, page)
    }

    override fun getIntentData(savedInstanceState: Bundle?) {
        // A saved bundle takes precedence over the intent extras, and type 1 is used when neither
        // is present.
        activityType = savedInstanceState?.getInt("activityType") ?: intent.extras?.getInt(
            "activityType"
        ) ?: 1
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the type across recreation so that getIntentData restores the same list.
        outState.putInt("activityType", activityType);
    }

    override fun showActionBar(): Boolean {
        return true
    }

    override fun reload() {
        super.reload()
        // After the base class's reload step, paging restarts from page 1.
        initData()
    }
}
