/*
 * Shows the user's orders as a paged list. Page 1 is requested from OrderListViewModel in
 * initData, and later pages when the list scrolls near its end or the footer is tapped. Every
 * request moves the shared page counter before calling orderList. The observer of orderListResult
 * then builds the adapter on the first non-empty success, appends rows after that, and steps the
 * counter back when a later page fails.
 */
package com.p609915198.fwb.ui.mine.fragment

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.p609915198.base.base.BaseCommonAdapter
import com.p609915198.base.view.CustomItemDecoration
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.common.UserManager
import com.p609915198.fwb.ui.mine.adapter.OrderListAdapter
import com.p609915198.fwb.ui.mine.model.OrderListViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderListFragment : Hilt_OrderListFragment() {
    private val orderListViewModel by viewModels<OrderListViewModel>()
    /**
     * Moves up before each next-page request, is replaced by the page the server reports on
     * success, and is stepped back on a failed later page.
     */
    private var page: Int = 1
    private var adapter: OrderListAdapter? = null
    private lateinit var recyclerview: RecyclerView
    override fun getLayoutId() = R.layout.fragment_order_list

    override fun showActionBar() = false

    override fun setActionBar() = 0//不设置actionBar

    override fun initView() {
        recyclerview = findViewById(R.id.recycler_view)
        val itemDecoration = CustomItemDecoration(1)
        recyclerview.addItemDecoration(itemDecoration)

        val manager = LinearLayoutManager(mActivity)
        recyclerview.layoutManager = manager
        recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastVisibleItem = manager.findLastVisibleItemPosition()
                Log.d("aaa", "lastVisibleItem=========${lastVisibleItem}=======${adapter?.isLoadMore}======${adapter?.isEnableLoadMore}")
                // Fires once the last visible row is within three of the adapter's count. For
                // example, with a count of 20 and row 17 visible, 17 + 3 >= 20 is true. With no
                // adapter the count counts as 0, but the null check below stops the request.
                if (lastVisibleItem + 3 >= adapter?.count() ?: 0) {
                    if (adapter?.isLoadMore != true && adapter?.isEnableLoadMore == true && adapter != null) {
                        adapter?.loadMore()
                        adapter?.notifyDataSetChanged()
                        // The counter goes up before the call so orderList receives the next page
                        // number. The failure branch undoes this.
                        page++
                        Log.d("aaa", "加载下一页")
                        orderListViewModel.orderList(UserManager.getUserId(mActivity), page)
                    }

                }
            }
        })

        orderListViewModel.orderListResult.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    // Only the first page shows the full-screen loading state. Later pages load
                    // behind the list footer.
                    if (page == 1) showLoading()
                }
                Status.SUCCESS -> {
                    showDataLayout()
                    val data = it.data ?: return@observe
                    // Takes the page number the response reports, so the next request follows on
                    // from it.
                    page = data.page
                    if (data.list.isNullOrEmpty()) {
                        // An empty first page means the user has no orders. An empty later page
                        // ends paging with a footer message.
                        if (page == 1) showEmptyErrorLayout()
                        else if (adapter != null) {
                            adapter?.loadMoreComplete()
                            adapter?.setShowFooterDesc("暂无更多内容~")
                            adapter?.notifyDataSetChanged()
                        }
                        return@observe
                    }
                    if (adapter == null) {
                        adapter = OrderListAdapter()
                        adapter?.setMListener(object : BaseCommonAdapter.LoadMoreOnClickListener {
                            override fun click() {
                                adapter?.loadMore()
                                adapter?.notifyDataSetChanged()
                                page++
                                orderListViewModel.orderList(UserManager.getUserId(mActivity), page)
                            }
                        })
                        // Rows received so far are (page - 1) * size + this page's count. For page
                        // 2, size 10, 4 rows and a total of 14, the sum is 14 >= 14, so the end
                        // text is shown instead of enabling load more.
                        if ((data.page - 1) * data.size + data.list.size >= data.total) {
                            adapter?.showFooterDesc = "到底了哦~"
                        } else {
                            adapter?.isEnableLoadMore = true
                        }
                        // A mutable copy is stored so that later pages can be appended with
                        // addAll.
                        adapter?.data = data.list.toMutableList()
                        recyclerview.adapter = adapter
                    } else {
                        adapter?.data?.addAll(data.list)
                        adapter?.loadMoreComplete()
                        if ((data.page - 1) * data.size + data.list.size >= data.total) {
                            adapter?.showFooterDesc = "到底了哦~"
                        } else {
                            adapter?.isEnableLoadMore = true
                        }
                        adapter?.notifyDataSetChanged()
                    }
                }
                Status.FAIL, Status.ERROR -> {
                    if (page == 1) showErrorLayout()
                    else if (adapter != null) {
                        // Undoing the increment lets a footer retry, which goes through the click
                        // listener set above, request the same page again.
                        page -= 1
                        adapter?.isClickLoadMore = true
                        adapter?.notifyDataSetChanged()
                    }
                }
                else -> {}
            }
        }

    }

    override fun initData() {
        // Resetting to 1 makes both the first load and reload start from the first page.
        page = 1
        orderListViewModel.orderList(UserManager.getUserId(mActivity), page)
    }

    override fun getIntentData(savedInstanceState: Bundle?) {}
    override fun reload() {
        super.reload()
        // Reload simply repeats the first-page request through initData.
        initData()
    }
}
