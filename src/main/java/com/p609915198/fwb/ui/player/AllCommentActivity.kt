/*
 * Shows the paged list of comments for one book and loads further pages when the user scrolls near
 * the end or taps the adapter's load-more footer. The page counter is shared by the scroll
 * listener, the footer click and the result observer. The two triggers raise it before each
 * request, a success overwrites it with the page the server reports, and a failure past the first
 * page lowers it again. The adapter is built on the first non-empty page and then only appended
 * to, so its load-more flags decide whether another request may start.
 */
package com.p609915198.fwb.ui.player

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.p609915198.base.base.BaseCommonAdapter
import com.p609915198.base.view.CustomItemDecoration
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.bean.result.CommentsResult
import com.p609915198.fwb.ui.player.adapter.AllCommentsAdapter
import com.p609915198.fwb.ui.player.model.AllCommentsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AllCommentActivity : Hilt_AllCommentActivity() {

    private lateinit var recyclerView: RecyclerView

    private val allCommentsViewModel: AllCommentsViewModel by viewModels()

    private var adapter: AllCommentsAdapter? = null

    /**
     * Stays -1 when neither saved state nor intent extras supply a value, and is still passed to
     * queryComments as it is.
     */
    private var bookId: Int = -1

    /**
     * One-based number of the page last requested or confirmed by the server.
     */
    private var page: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_comment)
    }

    override fun initView() {
        recyclerView = findViewById(R.id.recycler_view)

        val itemDecoration =
            CustomItemDecoration(LinearLayoutManager.VERTICAL, 0)
        itemDecoration.setDividerSize(30)
        recyclerView.addItemDecoration(itemDecoration)

        val linearLayoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 获取 最后一个可见 item 的位置
                val lastVisibleItem: Int = linearLayoutManager.findLastVisibleItemPosition()
                Log.d(
                    "aaa",
                    "lastVisibleItem=========$lastVisibleItem" + "=======" + adapter?.isLoadMore + "======" + adapter?.isEnableLoadMore
                )
                // 判断，当  最后一个可见的  item 进入倒数第三个 item 且未在加载中、允许加载更多时，就执行加载
                if (lastVisibleItem + 3 >= adapter?.count() ?: 0 && adapter?.isLoadMore == false
                        && adapter?.isEnableLoadMore == true
                ) {
                    if (adapter != null) {
                        // 开始加载下一页, 调用数据请求,改变下一页数据的请求路径
                        // adapter 网络加载状态：正在加载
                        adapter?.loadMore()
                        adapter?.notifyDataSetChanged()
                        // Raised before the request so the query asks for the next page, and the
                        // failure branch lowers it again.
                        ++page
                        Log.d("aaa", "加载下一页")
                        // 加载数据
                        allCommentsViewModel.queryComments(bookId, page)
                    }
                }
            }
        })

        allCommentsViewModel.allCommentsResult.observe(this) { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    // Only the first page uses the blocking dialog, and later pages show their
                    // progress through the adapter footer.
                    if (page == 1) {
                        showProgressDialog()
                    }
                }
                Status.SUCCESS -> {
                    removeProgressDialog()
                    val commentsResult: CommentsResult? = resource.data
                    commentsResult ?: return@observe
                    // The server's page number replaces the local counter, so both stay in step.
                    page = commentsResult.page
                    commentsResult.list?.let {
                        if (it.isNotEmpty()) {
                            // The adapter is created only on the first non-empty page. An empty
                            // later page ends loading more.
                            if (adapter == null) {
                                adapter = AllCommentsAdapter(this)
                                // Footer taps repeat the scroll trigger's steps: mark loading,
                                // refresh, advance the page and query.
                                adapter?.setMListener(object : BaseCommonAdapter.LoadMoreOnClickListener {
                                    override fun click() {
                                        // 开始加载下一页, 调用数据请求,改变下一页数据的请求路径
                                        // adapter 网络加载状态：正在加载
                                        adapter?.loadMore()
                                        adapter?.notifyDataSetChanged()
                                        ++page
                                        // 加载数据
                                        allCommentsViewModel.queryComments(bookId, page)
                                    }
                                })
                                // Decides whether more pages exist. Example: page 2 with size 10
                                // and 7 items gives 10 + 7 = 17, so a total of 17 ends loading and
                                // shows the footer text, while a total of 25 keeps load-more
                                // enabled.
                                if ((commentsResult.page - 1) * commentsResult.size + it.size >= commentsResult.total) {
                                    // 没有更多数据, 加载完毕
                                    // adapter 网络加载状态：加载完毕
                                    adapter?.setShowFooterDesc("暂无更多内容~")
                                } else {
                                    adapter?.setEnableLoadMore(true)
                                }
                                // The RecyclerView gets its adapter only here, after the data is
                                // set, so nothing is attached until a page has items.
                                adapter?.data = it.toMutableList()
                                recyclerView.adapter = adapter
                            } else {
                                // Later pages are appended to the existing list, and
                                // loadMoreComplete clears the loading state so the scroll check
                                // can fire again.
                                adapter?.data?.addAll(it)
                                // 刷新数据
                                adapter?.loadMoreComplete()
                                if ((commentsResult.page - 1) * commentsResult.size + it.size >= commentsResult.total) {
                                    // 没有更多数据, 加载完毕
                                    // adapter 网络加载状态：加载完毕
                                    adapter?.setShowFooterDesc("暂无更多内容~")
                                } else {
                                    adapter?.setEnableLoadMore(true)
                                }
                                adapter?.notifyDataSetChanged()
                            }
                        } else {
                            // An empty page closes paging with the footer text. If the first page
                            // is empty, the adapter is still null, so these calls do nothing and
                            // the list stays blank.
                            adapter?.loadMoreComplete()
                            adapter?.setShowFooterDesc("暂无更多内容~")
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
                Status.FAIL,
                Status.ERROR -> {
                    // Since the triggers raise the page before querying, a page of 1 here means
                    // the initial load failed, so the whole screen shows the error layout.
                    if (page == 1) {
                        showErrorLayout()
                    } else {
                        adapter?.let {
                            // Undoes the earlier increment so a retry asks for the same page
                            // again. setClickLoadMore then switches the footer to its tap-to-load
                            // state, which the click listener registered above handles.
                            page -= 1
                            // 刷新适配器
                            it.setClickLoadMore(true)
                            it.notifyDataSetChanged()
                        }
                    }
                }
                else -> {}
            }
        }
    }

    override fun initData() {
        page = 1
        allCommentsViewModel.queryComments(bookId, page)
    }

    override fun getIntentData(savedInstanceState: Bundle?) {
        // Saved state is checked first. Bundle.getInt returns 0 when the key is missing from a
        // non-null bundle, so the intent extras are used only when no saved bundle exists.
        bookId = savedInstanceState?.getInt("bookId") ?: intent.extras?.getInt("bookId") ?: -1
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the id under the key that getIntentData reads after the activity is recreated.
        outState.putInt("bookId", bookId)
    }

    override fun reload() {
        super.reload()
        // Restarts loading from page 1 through initData.
        initData()
    }

    override fun setTitle(): String {
        return "全部评论"
    }

    override fun showActionBar(): Boolean {
        return true
    }
}
