/*
 * Shows a paged list of books for one special, identified by an id and titled from saved state or
 * the intent. Pages are requested through the view model's specialBookList. A single observer on
 * specialBookListResult handles every outcome. Page 1 drives the progress dialog and the empty or
 * error layouts. Later pages append to the adapter and switch its footer between loading, retry
 * and no-more states. The page counter is shared by the scroll listener, the footer click listener
 * and the observer: it is advanced before a request, overwritten from each successful response and
 * stepped back after a failure.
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
import com.p609915198.fwb.ui.home.model.SpecialBookListViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SpecialBookListActivity: Hilt_SpecialBookListActivity() {

    private val specialBookListViewModel: SpecialBookListViewModel by viewModels()

    private var adapter: ActivityBookListAdapter ?= null
    /**
     * Page number of the latest request. The observer treats page 1 differently from later pages,
     * so this value decides between full-screen feedback and footer feedback.
     */
    private var page: Int = 1
    private var specialId: Int = 1
    private var specialTitle: String?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_activity_book_list)
    }

    override fun getIntentData(savedInstanceState: Bundle?) {
        // Bundle.getInt returns a non-null Int, so the intent extras are read only when there is
        // no saved bundle. The default 1 is used only when there are no extras either.
        specialId = savedInstanceState?.getInt("specialId") ?: intent.extras?.getInt("specialId") ?: 1
        specialTitle = savedInstanceState?.getString("specialTitle") ?: intent.extras?.getString("specialTitle")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("specialId", specialId)
        outState.putString("specialTitle", specialTitle)
    }

    override fun showActionBar(): Boolean {
        return true
    }

    override fun setTitle(): String? {
        return specialTitle
    }

    override fun reload() {
        super.reload()
        initData()
    }

    /**
     * Starts again from page 1. reload calls this too, so a retry after a first-page error asks
     * for page 1 again.
     */
    override fun initData() {
        page = 1
        specialBookListViewModel.specialBookList(specialId, page)
    }

    private lateinit  var  recyclerView: RecyclerView

    override fun initView() {
        recyclerView = findViewById(R.id.recycler_view)
        //设置分割线
        val decoration = CustomItemDecoration(1, 0)
        decoration.setDividerSize(30)
        recyclerView.addItemDecoration(decoration)

        val manager = LinearLayoutManager(this)
        recyclerView.layoutManager = manager
        recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val lastVisibleItem = manager.findLastVisibleItemPosition()
                Log.d("aaa","lastVisibleItem=========" + lastVisibleItem + "=======" + adapter?.isLoadMore() + "======" + adapter?.isEnableLoadMore())
                //+3 滑到3 个的时候开始加载下一页
                if (lastVisibleItem + 3 >= (adapter?.count() ?: 0) && adapter != null && !adapter!!.isLoadMore() && adapter!!.isEnableLoadMore()) {
                    adapter!!.loadMore()
                    adapter!!.notifyDataSetChanged()
                    // The counter is advanced before the request, so the observer's page checks
                    // treat the response as a later page.
                    page += 1
                    //加载下一个分页数据
                    Log.d("aaa","加载下一页")
                    specialBookListViewModel.specialBookList(specialId, page)
                }
            }
        })

        specialBookListViewModel.specialBookListResult.observe(this, {
            when (it.status) {
                Status.LOADING -> {
                    // Only the first page shows the blocking dialog. Later pages are shown through
                    // the adapter's loadMore state.
                    if (page == 1) {
                        showProgressDialog()
                    }
                }
                Status.SUCCESS -> {
                    if (page == 1) {
                        removeProgressDialog()
                    }
                    val data = it.data
                    data ?: return@observe
                    // The page number in the response replaces the local counter.
                    page = data.page
                    val list = data.list

                    if (!list.isNullOrEmpty()) {
                        // The first non-empty response creates the adapter, fills it and attaches
                        // it. Later responses append to the existing data.
                        if (adapter == null) {
                            adapter = ActivityBookListAdapter(this)
                            //点击加载更多
                            adapter?.setMListener(object : BaseCommonAdapter.LoadMoreOnClickListener {
                                // Footer retry path. It takes the same steps as the scroll
                                // trigger, asking for the page after the current one.
                                override fun click() {
                                    adapter?.loadMore()
                                    adapter?.notifyDataSetChanged()
                                    page += 1
                                    specialBookListViewModel.specialBookList(specialId, page)
                                }
                            })

                            //判断是否开启加载更多
                            if ((data.page - 1) * data.size + data.list.size >= data.total) {
                                adapter?.setShowFooterDesc("暂无更多内容~")
                            } else {
                                adapter?.isEnableLoadMore = true
                            }
                            adapter?.data = data.list.toMutableList()

                            recyclerView.adapter = adapter
                        } else {
                            // Appends in place instead of replacing, so earlier pages stay in the
                            // list.
                            adapter!!.data?.addAll(data.list)
                            adapter!!.loadMoreComplete()//加载完成
                            //判断是否开启加载更多
                            if ((data.page - 1) * data.size + data.list.size >= data.total) {
                                adapter!!.setShowFooterDesc("暂无更多内容~")
                            } else {
                                adapter!!.isEnableLoadMore = true
                            }
                            adapter!!.notifyDataSetChanged()//通知，更新尾部布局
                        }
                    } else {
                        // An empty first page shows the empty layout. An empty later page keeps
                        // the list items and ends loading more.
                        if (page == 1) {
                            showEmptyErrorLayout()
                        } else if (adapter != null) {
                            adapter!!.loadMoreComplete()//加载完成
                            adapter!!.setShowFooterDesc("暂无更多内容~")
                            adapter!!.isEnableLoadMore = false
                            adapter!!.notifyDataSetChanged()//通知，更新尾部布局
                        }
                    }
                }
                Status.FAIL -> {
                    if (page == 1) {
                        removeProgressDialog()
                        showErrorLayout()
                    } else {
                        //点击加载更多
                        if (adapter != null) {
                            // Undoes the increment made before the failed request, so the next
                            // footer click or scroll asks for the same page again.
                            page -= 1
                            adapter!!.setClickLoadMore(true)
                            adapter!!.notifyDataSetChanged()//通知，更新尾部布局
                        }
                    }
                }
                Status.ERROR -> {
                    // ERROR is handled exactly like FAIL.
                    if (page == 1) {
                        removeProgressDialog()
                        showErrorLayout()
                    } else {
                        //点击加载更多
                        if (adapter != null) {
                            page -= 1
                            adapter!!.setClickLoadMore(true)
                            adapter!!.notifyDataSetChanged() //通知，更新尾部布局
                        }
                    }
                }
                else -> {

                }
            }
        })
    }
}
