/*
 * Shows the current user's recharge orders as a paged list in a RecyclerView. initData asks
 * RechargeListViewModel.orderList for page 1, and the observer on orderListResult either builds
 * RechargeListAdapter from the first non-empty page or appends later pages to its data. Two paths
 * ask for the next page: scrolling near the end of the list, and the adapter's footer click
 * listener. Both raise page before calling orderList. The page field is shared by all these paths:
 * a success overwrites it with the page the response reports, and a failure on a later page lowers
 * it again.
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
import com.p609915198.fwb.ui.mine.adapter.RechargeListAdapter
import com.p609915198.fwb.ui.mine.model.RechargeListViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RechargeListFragment : Hilt_RechargeListFragment() {

    private lateinit var recyclerView: RecyclerView
    var adapter: RechargeListAdapter? = null
    internal val rechargeListViewModel: RechargeListViewModel by viewModels()
    /**
     * Page number of the latest request; initData resets it to 1, and a value of 1 decides whether
     * the observer shows full-screen loading, error and empty layouts.
     */
    var page = 1

    override fun getLayoutId() = R.layout.fragment_recharge_list

    override fun getIntentData(savedInstanceState: Bundle?) {

    }

    override fun showActionBar(): Boolean = false

    override fun setActionBar(): Int = 0

    override fun initView() {
        recyclerView = findViewById(R.id.recycler_view)
        recyclerView.addItemDecoration(CustomItemDecoration(1))

        // 指定一个布局管理器
        val linearLayoutManager = LinearLayoutManager(mActivity)
        recyclerView.layoutManager = linearLayoutManager


        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {


            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)


            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                var lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                Log.d("aaa","lastVisibleItem=========$lastVisibleItem=======${adapter?.isLoadMore}======${adapter?.isEnableLoadMore}")
                // The request fires within three rows of the end: with 20 items, a last visible
                // position of 17 gives 17 + 3 >= 20. While the adapter is null the count falls
                // back to 0, and the null checks below stop any request.
                if (lastVisibleItem + 3 >= adapter?.count() ?: 0) {
                    // 判断是否在加载中 和是否允许加载
                    if (adapter != null && !adapter!!.isLoadMore && adapter != null && adapter!!.isEnableLoadMore) {
                        if (adapter != null) {
                            adapter!!.loadMore()
                            adapter!!.notifyDataSetChanged()
                            // Raised before the request so the observer's failure branch can step
                            // it back.
                            page++
                            Log.d("aaa","加载下一页")
                            rechargeListViewModel.orderList(UserManager.getUserId(mActivity), page)

                        }

                    }
                }


            }
        })

        // Observed with the fragment as lifecycle owner, so results arrive only while it is
        // active.
        rechargeListViewModel.orderListResult.observe(this) { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    // Only the first page shows the full-screen loading view; later pages load
                    // under the existing list.
                    if (page == 1) {
                        showLoading()
                    }
                }
                Status.SUCCESS -> {
                    showDataLayout()
                    val orderListResult = resource.data
                    if (orderListResult != null) {
                        // Takes the page number the response reports, so later increments start
                        // from the server's value.
                        page = orderListResult.page
                        if (orderListResult?.list?.isNotEmpty() == true) {
                            if (adapter == null) {
                                adapter = RechargeListAdapter().apply {
                                    // The footer click path for loading more, doing the same steps
                                    // as the scroll path.
                                    setMListener(object : BaseCommonAdapter.LoadMoreOnClickListener {
                                        override fun click() {
                                            adapter?.loadMore()
                                            adapter?.notifyDataSetChanged()
                                            page++
                                            rechargeListViewModel.orderList(
                                                UserManager.getUserId(mActivity),
                                                page
                                            )
                                        }

                                    })
                                }
                                // 没有更多了
                                if ((orderListResult.page - 1) * orderListResult.size + orderListResult?.list!!.size >= orderListResult?.total!!) {
                                    adapter!!.setShowFooterDesc("到底了哦~")
                                } else {
                                    adapter?.isEnableLoadMore = true
                                }


                                // The first non-empty page replaces the adapter data, and the
                                // return below keeps the append path from adding the same rows a
                                // second time.
                                adapter?.data = orderListResult.list!!.toMutableList()
                                recyclerView.adapter = adapter

                                return@observe
                            }
                            // Later pages are appended to the rows already shown.
                            adapter?.data?.addAll(orderListResult.list!!)
                            adapter?.loadMoreComplete()
                            // 没有更多了
                            if ((orderListResult.page - 1) * orderListResult.size + orderListResult?.list!!.size >= orderListResult?.total!!) {
                                adapter!!.setShowFooterDesc("到底了哦~")
                            } else {
                                adapter?.isEnableLoadMore = true
                            }
                            adapter?.notifyDataSetChanged()


                        } else {
                            // An empty later page keeps the loaded rows and ends loading more.
                            if (page == 1) {
                                // An empty first page shows the empty layout instead of a list.
                                showEmptyErrorLayout()
                            } else if (adapter != null) {
                                adapter?.loadMoreComplete()
                                adapter?.setShowFooterDesc("暂无更多内容~")
                                adapter?.notifyDataSetChanged()
                            }
                        }
                    }

                }
                Status.FAIL, Status.ERROR -> {

                    // 首次加载，只显示错误布局
                    if (page == 1) {
                        showErrorLayout()
                    } else {
                        if (adapter != null) {
                            // Undoes the increment so that retrying through the clickable footer
                            // asks for the same page again.
                            page--
                            adapter?.setClickLoadMore(true)
                            adapter?.notifyDataSetChanged()
                        }
                    }

                }

            }

        }
    }

    override fun initData() {
        page = 1
        rechargeListViewModel.orderList(UserManager.getUserId(mActivity), page)
    }

    /**
     * A reload starts over from page 1 through initData.
     */
    override fun reload() {
        super.reload()
        initData()
    }
}
