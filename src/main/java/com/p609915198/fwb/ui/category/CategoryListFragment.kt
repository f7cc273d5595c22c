/*
 * Shows one category as a three-column grid of header entries above a paged, vertical list of
 * books. initView sets up both RecyclerViews and observes categoryListResult. initData, reload,
 * near-end scrolling and the footer's load-more click all call categoryBookList with the shared
 * page and size. The observer creates the list adapter from the first non-empty page, appends
 * later pages to it, and works out from page, size and total whether more remain. On failure the
 * page counter goes back one, so the next attempt asks for the same page again.
 */
package com.p609915198.fwb.ui.category

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.p609915198.base.base.BaseCommonAdapter
import com.p609915198.base.view.CustomItemDecoration
import com.p609915198.base.view.RecyclerGridDecoration
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.bean.result.CategoryPageResult
import com.p609915198.fwb.ui.category.adapter.CategoryListAdapter
import com.p609915198.fwb.ui.category.adapter.CategoryListHeaderAdapter
import com.p609915198.fwb.ui.category.model.CategoryListViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategoryListFragment : Hilt_CategoryListFragment() {

    private lateinit var recyclerHeaderView: RecyclerView

    private lateinit var recyclerListView: RecyclerView

    val categoryListViewModel by viewModels<CategoryListViewModel>()

    /**
     * Stays null until a successful response brings list items; the observer uses null to tell the
     * first batch apart from later pages.
     */
    var adapter: CategoryListAdapter? = null

    /**
     * One-based; raised before each next-page request and lowered on FAIL or ERROR. A value of 1
     * makes the observer use full-screen loading and error layouts instead of footer states.
     */
    var page: Int = 1

    val size: Int = 10

    var categoryId: Int = 0

    override fun initView() {
        recyclerHeaderView = findViewById(R.id.recycler_header_view) as RecyclerView
        // A ColorDrawable normally reports -1 for its intrinsic size, so the overrides give it a
        // fixed 30 by 30 size.
        val dividerDrawable = object : ColorDrawable(0xFFF6F6F6.toInt()) {

            override fun getIntrinsicHeight(): Int {
                return 30
            }

            override fun getIntrinsicWidth(): Int {
                return 30
            }
        }
        val gridDecoration = RecyclerGridDecoration(mActivity, dividerDrawable)
        recyclerHeaderView.addItemDecoration(gridDecoration)
        recyclerHeaderView.layoutManager = GridLayoutManager(mActivity, 3)
        recyclerListView = findViewById(R.id.recycler_list_view) as RecyclerView
        val dividerItemDecoration =
            CustomItemDecoration(1, 0)
        dividerItemDecoration.setDividerSize(30)
        recyclerListView.addItemDecoration(dividerItemDecoration)
        val linearLayoutManager = LinearLayoutManager(activity)
        recyclerListView.layoutManager = linearLayoutManager
        recyclerListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                var lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                Log.d("aaa", "lastVisibleItem=========${lastVisibleItem}=======${adapter?.isLoadMore()}======${adapter?.isEnableLoadMore()}")

                // start loading the next page when within 3 items of the end
                if (lastVisibleItem + 3 >= (adapter?.count()?:0)) {
                    // onScrolled fires many times per gesture, so the isLoadMore check keeps a
                    // second request from starting while one is pending. isEnableLoadMore is only
                    // switched on when the observer found more pages. Example: with 10 items, a
                    // last visible position of 7 passes the check above, since 7 + 3 >= 10.
                    if (adapter != null && !adapter!!.isLoadMore() && adapter!!.isEnableLoadMore()) {
                        adapter?.loadMore();
                        adapter?.notifyDataSetChanged()
                        page = page + 1
                        Log.d("aaa", "加载下一页")
                        categoryListViewModel.categoryBookList(categoryId, page, size)
                    }
                }
            }

        })
        categoryListViewModel.categoryListResult.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    if (page == 1) {
                        showLoading()
                    }
                }
                Status.SUCCESS -> {
                    if (page == 1) {
                        showDataLayout()
                    }
                    // A success without data stops here, after the page-1 loading view has already
                    // been replaced.
                    val result = it.data as CategoryPageResult? ?: return@observe
                    var categoryLists = result.header
                    if (!categoryLists.isNullOrEmpty()) {
                        // A new header adapter is built on every success whose header is
                        // non-empty, replacing the previous one.
                        val headerAdapter = CategoryListHeaderAdapter(mActivity)
                        headerAdapter.data = result.header
                        recyclerHeaderView.adapter = headerAdapter
                    }
                    categoryLists = result.list.list
                    if (!categoryLists.isNullOrEmpty()) {
                        if (adapter == null) {
                            adapter = CategoryListAdapter(mActivity)
                            adapter?.setMListener(object : BaseCommonAdapter.LoadMoreOnClickListener {
                                override fun click() {
                                    adapter?.loadMore()
                                    adapter?.notifyDataSetChanged()
                                    page = page + 1
                                    categoryListViewModel.categoryBookList(categoryId, page, size)
                                }
                            })
                            //判断是否有下一页数据
                            if ((result.list.page - 1) * result.list.size + result.list.list.size
                                >= result.list.total
                            ) {
                                // Worked example: page 2, size 10 and 10 returned items give (2 -
                                // 1) * 10 + 10 = 20. A total of 20 ends paging with this footer
                                // text, while a total of 25 turns load-more on.
                                adapter?.setShowFooterDesc("暂无更多内容~")
                            } else {
                                adapter?.setEnableLoadMore(true)
                            }
                            adapter?.data = result.list.list.toMutableList()
                            recyclerListView.adapter = adapter
                        } else {
                            // Appending works because the adapter's data was set as a mutable copy
                            // when the adapter was created.
                            adapter?.data?.addAll(result.list.list)
                            adapter?.loadMoreComplete()
                            //判断是否有下一页数据
                            if ((result.list.page - 1) * result.list.size + result.list.list.size
                                >= result.list.total
                            ) {
                                adapter?.setShowFooterDesc("暂无更多内容~")
                            } else {
                                adapter?.setEnableLoadMore(true)
                            }
                            adapter?.notifyDataSetChanged()
                        }
                    } else if (adapter != null) {
                        // An empty page after earlier pages ends paging: the pending load-more
                        // state is cleared and the end-of-list footer is shown.
                        adapter?.loadMoreComplete()
                        adapter?.setShowFooterDesc("暂无更多内容~")
                        adapter?.notifyDataSetChanged()
                    }
                }
                Status.FAIL -> {
                    if (page == 1) {
                        showErrorLayout()
                    } else {
                        // Rolling page back makes the retry ask for the page that failed.
                        // setClickLoadMore switches the footer to tap-to-retry, which runs the
                        // click listener set when the adapter was created.
                        adapter?.let { adapter ->
                            page = page - 1
                            adapter.setClickLoadMore(true);
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
                Status.ERROR -> {
                    if (page == 1) {
                        showErrorLayout()
                    } else {
                        adapter?.let { adapter ->
                            page = page - 1
                            adapter.setClickLoadMore(true);
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
                else -> {}
            }
        }
    }

    override fun initData() {
        categoryListViewModel.categoryBookList(categoryId, page, size)
    }

    override fun getIntentData(savedInstanceState: Bundle?) {
        // Saved state wins over fragment arguments, and 0 is used when neither holds the id.
        categoryId = savedInstanceState?.getInt("categoryId") ?: arguments?.getInt("categoryId") ?: 0
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("categoryId", categoryId)
    }

    override fun reload() {
        super.reload()
        // Going back to page 1 brings back the observer's full-screen loading and error handling
        // for this request.
        page = 1;
        categoryListViewModel.categoryBookList(categoryId, page, size)
    }

    override fun getLayoutId() = R.layout.fragment_category_list

    override fun setActionBar() = 0

    override fun showActionBar() = false

}
