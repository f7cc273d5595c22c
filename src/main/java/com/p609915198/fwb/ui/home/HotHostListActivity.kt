package com.p609915198.fwb.ui.home

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.p609915198.base.base.BaseActivity
import com.p609915198.base.base.BaseCommonAdapter
import com.p609915198.base.view.CustomItemDecoration
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.ui.home.adapter.HotHostListAdapter
import com.p609915198.fwb.ui.home.model.HotHostListViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 功能：热门主播列表
 */
@AndroidEntryPoint
class HotHostListActivity : Hilt_HotHostListActivity() {
    /**
     * The view model's hotHostListResult LiveData carries every page response, and
     * hotHostList(page) asks it for one page, so all list changes happen in the observer set up in
     * initView.
     */
    private val hotHostListViewModel by viewModels<HotHostListViewModel>()
    private lateinit var recyclerView: RecyclerView
    /**
     * Created on the first non-empty page rather than in initView; until then the scroll listener
     * does nothing, because it checks adapter for null.
     */
    var adapter: HotHostListAdapter?=null
    /**
     * Holds the page last requested. It is raised before each load-more request, replaced by the
     * server's page on success, and lowered again when a later page fails.
     */
    var page=1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hot_host_list)
    }

    override fun initView() {
        recyclerView=findViewById(R.id.recycler_view)
        var customItemDecoration=CustomItemDecoration(1,0)
        customItemDecoration.dividerSize=30
        recyclerView.addItemDecoration(customItemDecoration)
        var manager=LinearLayoutManager(this)
        recyclerView.layoutManager=manager
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override// 滚动后的回调
            // Kotlin's elvis operator binds tighter than >=, so the test is lastVisibleItem+3 >=
            // (count or 0). For example, with 20 items and position 17 the last one visible,
            // 17+3=20 reaches the count and a load starts.
            fun onScrolled(recyclerView: RecyclerView, i: Int, i1: Int) {
                super.onScrolled(recyclerView, i, i1)
                //获取最后一个可见view的位置
                val lastVisibleItem = manager.findLastVisibleItemPosition()
                Log.d("aaa","lastVisibleItem========="+lastVisibleItem+"======="+adapter?.isLoadMore+"======"+adapter?.isEnableLoadMore);
                if (lastVisibleItem+3 >=adapter?.count() ?: 0 && adapter!=null && adapter?.isLoadMore==false) {//这边时候滑动到最后一个item了
                    if (adapter?.isEnableLoadMore==true && adapter!=null) {//如果还有下一页
                        // Follows the same steps as the footer click listener set below: call
                        // loadMore, redraw, advance page, then request.
                        adapter?.loadMore()//isLoading的调用
                        adapter?.notifyDataSetChanged()
                        page++
                        Log.d("aaa","加载下一页")
                        hotHostListViewModel.hotHostList(page)//加载下一页
                    }
                }
            }

            // 滚动状态改变后的回调
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        hotHostListViewModel.hotHostListResult.observe(this, Observer {
            when (it.status) {
                Status.LOADING -> {
                    // Only the first page uses the blocking dialog. Later pages report their state
                    // through the adapter footer instead.
                    if (page==1){
                        showProgressDialog()
                    }
                }
                Status.SUCCESS -> {
                    if (page==1){
                        removeProgressDialog()
                    }
                    // A success with no data stops here. On the first page the dialog has already
                    // been removed.
                    var result= it.data?:return@Observer
                    // Takes the page number from the server so the next increment continues from
                    // the page actually returned.
                    page=result.page
                    if (result.list!=null&&result.list.isNotEmpty()){
                        if (adapter==null){
                            adapter= HotHostListAdapter(this).also {
                                // The footer click repeats the scroll listener's request path, so
                                // after a failure the user can ask for the page again by hand.
                                it.setMListener(object : BaseCommonAdapter.LoadMoreOnClickListener {
                                    override fun click() {
                                        adapter?.loadMore()//isLoading的调用
                                        adapter?.notifyDataSetChanged()
                                        page++
                                        hotHostListViewModel.hotHostList(page)
                                    }
                                })
                            }
                            // Adds the items on earlier pages to this page's count and compares
                            // the sum with total. For example, page 3, size 10, 7 items gives
                            // 20+7=27, and with total 27 the footer says there is nothing more.
                            if ((result.page-1)*result.size+result.list.size>=result.total){
                                adapter?.setShowFooterDesc("暂无更多内容~")
                            }else{
                                adapter?.isEnableLoadMore=true
                            }
                            adapter?.data = result.list.toMutableList()
                            // The adapter is attached only after its data is set, so the first
                            // layout already shows the first page.
                            recyclerView.adapter=adapter
                        }else{
                            // Later pages append to the existing list. loadMoreComplete then
                            // clears the loading state that loadMore set.
                            adapter?.data?.addAll(result.list)
                            adapter?.loadMoreComplete();//通知加载更多数据完毕
                            if ((result.page-1)*result.size+result.list.size>=result.total){
                                adapter?.setShowFooterDesc("暂无更多内容~")
                            }else{
                                adapter?.isEnableLoadMore=true
                            }
                            adapter?.notifyDataSetChanged();
                        }
                    }else{
                        // An empty first page shows the empty layout; an empty later page keeps
                        // the current list and ends loading more.
                        if (page==1){
                            showEmptyErrorLayout()
                        } else if (adapter != null) {
                            adapter?.loadMoreComplete()
                            adapter?.setShowFooterDesc("暂无更多内容~")
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
                // A failed first page only closes the dialog and shows no error layout. A failed
                // later page undoes the page++ made before the request, so the footer click, which
                // increments again, asks for the same page.
                Status.FAIL,Status.ERROR -> {
                    if (page==1){
                        removeProgressDialog()
                    }else{
                        if (adapter!=null){
                            page--
                            adapter?.setClickLoadMore(true)
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        })
    }

    override fun getIntentData(bundle: Bundle?) {

    }
    override fun setTitle(): String? {
        return "热门主播"
    }

    override fun showActionBar(): Boolean {
        return true
    }

    override fun initData() {
        page = 1
        // Resets to the first page and requests it. reload runs this again, and the LOADING state
        // for page 1 brings back the progress dialog.
        hotHostListViewModel.hotHostList(page)
    }

    override fun reload() {
        super.reload()
        initData()
    }

}
