/*
 * Shows a paged book list for one activity id. initData asks HomeActivityMoreBookListViewModel for
 * page 1, and the observer set up in initView turns each result into an ActivityBookListAdapter:
 * it creates the adapter on the first non-empty page and appends later pages to it. The page field
 * is shared by the scroll listener, the footer click listener and the observer. It goes up before
 * each next-page request, takes the server's page number on success, and goes back down after a
 * failed later page so a retry asks for the same page. Whether page is 1 decides if loading uses
 * the progress dialog and full-screen empty or error layouts, or only the adapter's footer state.
 */
package com.p609915198.fwb.ui.home

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.p609915198.base.base.BaseCommonAdapter
import com.p609915198.base.view.CustomItemDecoration
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.bean.result.CategoryListResult
import com.p609915198.fwb.ui.home.adapter.ActivityBookListAdapter
import com.p609915198.fwb.ui.home.model.HomeActivityMoreBookListViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeActivityMoreBookListActivity : Hilt_HomeActivityMoreBookListActivity() {

    private var activityTitle : String? = null

    var adapter: ActivityBookListAdapter? = null

    private lateinit var recyclerView : RecyclerView

    private val homeActivityMoreBookListViewModel: HomeActivityMoreBookListViewModel by viewModels()

    private var page : Int = 1

    private var activityId : Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_activity_book_list)
    }

    override fun initView() {
        recyclerView = findViewById(R.id.recycler_view)
        val itemDecoration = CustomItemDecoration(1, 0)
        itemDecoration.setDividerSize(30)
        recyclerView.addItemDecoration(itemDecoration)
        //设置线性布局管理器
        val layoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = layoutManager

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                Log.d("aaa", "lastVisibleItem=========$lastVisibleItem=======${adapter?.isLoadMore}======${adapter?.isEnableLoadMore}")
                // Starts the next page when the last visible row is within three of the end: with
                // 20 items, position 17 gives 17 + 3 = 20 >= 20. While adapter is null the count
                // falls back to 0, but the isLoadMore check below is then false, so nothing is
                // requested before the first page arrives.
                if (lastVisibleItem + 3 >= adapter?.count() ?: 0){
                    // Requests only when the adapter is not already loading and load more is
                    // enabled; this file sets isEnableLoadMore to true only when the last-page
                    // test finds more items.
                    if (adapter?.isLoadMore == false) {
                        if (adapter?.isEnableLoadMore == true) {
                            adapter?.loadMore()
                            adapter?.notifyDataSetChanged()
                            // The page goes up before the request; the error branch takes it back
                            // down if that page fails.
                            page ++
                            Log.d("aaa", "加载下一页")
                            homeActivityMoreBookListViewModel.homeActivityMoreBookList(activityId, page)
                        }
                    }
                }
            }

        })
        homeActivityMoreBookListViewModel.homeActivityMoreBookListResult.observe(this){
            when(it.status){
                Status.LOADING ->{
                    // Only the first page blocks with a progress dialog; later pages rely on the
                    // adapter state set by loadMore.
                    if (page == 1)
                        showProgressDialog()
                }
                Status.SUCCESS ->{
                    if (page == 1)
                        removeProgressDialog()
                    val result = it.data as? CategoryListResult ?: return@observe
                    // Uses the page number from the response, so the local counter follows what
                    // the server returned.
                    page = result.page
                    val oldDataList = result.list
                    if (oldDataList?.isNotEmpty() == true){
                        if(adapter == null){
                            adapter = ActivityBookListAdapter(this)
                            // The footer click repeats the scroll path: mark loading, bump page,
                            // request. This is the retry route after a failed later page sets
                            // isClickLoadMore.
                            adapter?.setMListener(object : BaseCommonAdapter.LoadMoreOnClickListener {
                                override fun click() {
                                    adapter?.loadMore()
                                    adapter?.notifyDataSetChanged()
                                    page ++
                                    homeActivityMoreBookListViewModel.homeActivityMoreBookList(activityId, page)
                                }
                            })
                            // Last-page test: items on earlier pages plus this page's items reach
                            // the total. With page 2, size 10, 7 items and total 17, 10 + 7 = 17
                            // >= 17, so the end footer is shown instead of enabling load more.
                            if ((result.page - 1) * result.size + oldDataList.size >= result.total) {
                                adapter?.setShowFooterDesc("暂无更多内容~")
                            }else{
                                adapter?.isEnableLoadMore = true
                            }
                            // A mutable copy lets later pages addAll onto the same list.
                            adapter?.data = oldDataList.toMutableList()
                            recyclerView.adapter = adapter
                        }else{
                            adapter?.data?.addAll(oldDataList)
                            adapter?.loadMoreComplete()
                            if ((result.page - 1) * result.size + oldDataList.size >= result.total) {
                                adapter?.setShowFooterDesc("暂无更多内容~")
                            }else{
                                adapter?.isEnableLoadMore = true
                            }
                            adapter?.notifyDataSetChanged()
                        }
                    }else{
                        // An empty first page shows the empty layout. An empty later page keeps
                        // the list and ends loading more.
                        if (page == 1){
                            showEmptyErrorLayout()
                        } else if (adapter != null) {
                            adapter?.loadMoreComplete()
                            adapter?.setShowFooterDesc("暂无更多内容~")
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
                Status.ERROR,Status.FAIL ->{
                    if (page == 1){
                        removeProgressDialog()
                        showErrorLayout()
                    }else{
                        adapter?.let {adapter ->
                            --page
                            adapter.isClickLoadMore = true
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        // Resetting to 1 makes the observer treat the reply as a first page, with the dialog and
        // the empty and error layouts.
        page = 1
        homeActivityMoreBookListViewModel.homeActivityMoreBookList(activityId, page)
    }

    override fun getIntentData(savedInstanceState: Bundle?) {
        // Saved state takes precedence over the intent extras, so the same activity's list is
        // requested again after the activity is recreated.
        activityId = savedInstanceState?.getInt("activityId")?: intent.extras?.getInt("activityId") ?: 1
        activityTitle = savedInstanceState?.getString("activityTitle") ?: intent.extras?.getString("activityTitle")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("activityId", activityId)
        outState.putString("activityTitle", activityTitle)
    }

    override fun setTitle(): String? = activityTitle

    override fun showActionBar(): Boolean = true

    override fun reload() {
        super.reload()
        // Requests page 1 again after the base reload.
        initData()
    }
}
