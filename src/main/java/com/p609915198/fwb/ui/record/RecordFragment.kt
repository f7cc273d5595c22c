/*
 * Shows the user's listening history as a three-column grid, or an empty placeholder when there is
 * none. onResume and onHiddenChanged reload the history through the view model, and the history
 * observer refreshes the adapter, adds a push tag per book and, once per fragment instance, sends
 * the books as JSON to ask for chapter updates. The update observer then fills the adapter's
 * bookUpdateMap by bookId and redraws the grid. The adapter and the isRequestUpdate flag are the
 * state shared by these observers.
 */
package com.p609915198.fwb.ui.record

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.p609915198.base.util.UtilGson
import com.p609915198.base.util.UtilStatusBar
import com.p609915198.base.view.RecyclerGridDecoration
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.bean.vo.BookListUpdateVO
import com.p609915198.fwb.bean.vo.BookListenVO
import com.p609915198.fwb.common.UserManager
import com.p609915198.fwb.ui.mine.LoginActivity
import com.p609915198.fwb.ui.record.adapter.RecordAdapter
import com.p609915198.fwb.ui.record.model.RecordViewModel
import com.umeng.message.PushAgent
import com.umeng.message.api.UPushTagCallback
import com.umeng.message.common.inter.ITagManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecordFragment : Hilt_RecordFragment(), View.OnClickListener {

    private lateinit var tvTitle: TextView
    private lateinit var tvDownload: TextView
    private lateinit var tvBuyBook: TextView
    private lateinit var llEmpty: LinearLayout
    private lateinit var tvCollect: TextView
    private lateinit var recyclerView: RecyclerView
    private val recordViewModel: RecordViewModel by viewModels()
    private var adapter: RecordAdapter? = null
    /**
     * Starts true and is cleared by the first non-empty history result; nothing shown sets it
     * back, so the update request is sent at most once per fragment instance.
     */
    private var isRequestUpdate: Boolean = true

    override fun showActionBar(): Boolean {
        return false
    }

    override fun setActionBar(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_record
    }

    override fun initView() {
        tvTitle = findViewById(R.id.tv_title)
        val layoutParams: LinearLayout.LayoutParams =
            tvTitle.layoutParams as LinearLayout.LayoutParams
        // The action bar is hidden, so the title is pushed down by the status bar height to avoid
        // drawing under it.
        layoutParams.topMargin = UtilStatusBar.getStatusBarHeight(activity)
        tvDownload = findViewById(R.id.tv_download)
        tvDownload.setOnClickListener(this)
        tvBuyBook = findViewById(R.id.tv_buy_book)
        tvBuyBook.setOnClickListener(this)
        llEmpty = findViewById(R.id.ll_empty)
        tvCollect = findViewById(R.id.tv_collect)
        tvCollect.setOnClickListener(this)
        recyclerView = findViewById(R.id.recycler_view)

        // A plain ColorDrawable reports -1 for its intrinsic size, so this transparent one
        // overrides both dimensions to 30 pixels and is passed to the grid decoration.
        val colorDrawable = object : ColorDrawable(Color.TRANSPARENT) {
            override fun getIntrinsicHeight(): Int {
                return 30
            }

            override fun getIntrinsicWidth(): Int {
                return 30
            }
        }
        val itemDecoration = RecyclerGridDecoration(mActivity, colorDrawable)
        recyclerView.addItemDecoration(itemDecoration)
        //布局管理
        val layoutManager = GridLayoutManager(mActivity, 3)
        recyclerView.layoutManager = layoutManager

        recordViewModel.dbListenHistoryResult.observe(viewLifecycleOwner, Observer {
            // The adapter is created on the first emission and reused afterwards. Later emissions
            // replace its data and redraw every item.
            if (adapter == null) {
                adapter = RecordAdapter(mActivity)
                adapter!!.data = it
                recyclerView.adapter = adapter
            } else {
                adapter!!.data = it
                adapter!!.notifyDataSetChanged()
            }
            // A null or empty list shows the placeholder and skips both push tagging and the
            // update request.
            if (it.isNullOrEmpty()) {
                llEmpty.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
            } else {
                llEmpty.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE

                val bookListenVOS = mutableListOf<BookListenVO>()
                val bookIdList = mutableListOf<String>()
                it.forEach { dbListenHistory ->
                    bookListenVOS.add(
                        BookListenVO(
                            dbListenHistory.bookId,
                            (dbListenHistory.systemTime / 1000).toLong()
                        )
                    )
                    // Each tag is the literal prefix plus the id, so book 42 becomes "bookId42".
                    // Tags are added again on every non-empty emission, including each resume.
                    bookIdList.add("bookId" + dbListenHistory.bookId)
                }
                if (bookIdList.isNotEmpty()) {
                    val callback: UPushTagCallback<ITagManager.Result> =
                        UPushTagCallback { isSuccess, result ->
                            Log.d("aaa", "添加推送标签---" + isSuccess)
                        }
                    PushAgent.getInstance(mActivity).tagManager.addTags(
                        callback,
                        *(bookIdList.toTypedArray())
                    )
                }

                if (isRequestUpdate) {
                    // The flag is cleared before the request, so emissions caused by later resumes
                    // do not ask again.
                    isRequestUpdate = false
                    if (bookListenVOS.isNotEmpty()) {
                        val json: String = UtilGson.toJson(bookListenVOS)
                        recordViewModel.isBookUpdateStatus(json)
                    }
                }
            }
        })

        //是否更新
        recordViewModel.isBookUpdateStatusResult.observe(viewLifecycleOwner, Observer { resource ->
            Log.d("aaa", "更新章节信息======" + resource)
            when (resource.status) {
                Status.SUCCESS -> {
                    val list: List<BookListUpdateVO>? = resource.data
                    // A null payload is ignored. The map is cleared before it is refilled, so
                    // books missing from the newest response lose their entry. If two entries
                    // share a bookId, the later one wins. Nothing changes while the adapter has no
                    // data.
                    if (list != null) {
                        val adapterData = adapter?.data
                        if (!adapterData.isNullOrEmpty()) {
                            adapter?.bookUpdateMap?.clear()
                            list.forEach { bookListUpdateVO ->
                                adapter?.bookUpdateMap?.put(
                                    bookListUpdateVO.bookId,
                                    bookListUpdateVO
                                )
                            }
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
                // On error, and on any other status, the map keeps its previous contents.
                Status.ERROR -> {}
                else -> {}
            }
        })
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_download -> {
                mActivity.intent(DownloadBookListActivity::class.java)
            }
            // Buy and collect lists require login and open LoginActivity otherwise. Downloads open
            // without a login check.
            R.id.tv_buy_book -> {
                if (UserManager.isLogin(mActivity)) {
                    mActivity.intent(BuyBookListActivity::class.java)
                } else {
                    mActivity.intent(LoginActivity::class.java)
                }
            }
            R.id.tv_collect -> {
                if (UserManager.isLogin(mActivity)) {
                    mActivity.intent(CollectBookListActivity::class.java)
                } else {
                    mActivity.intent(LoginActivity::class.java)
                }
            }
        }
    }


    override fun initData() {
    }

    override fun getIntentData(savedInstanceState: Bundle?) {
    }

    /**
     * The fragment can be hidden and shown without resuming, so the history is reloaded whenever
     * it becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.d("aaa", "书架===onHiddenChanged=====" + hidden)
        if (!hidden) {
            recordViewModel.getDBListenHistoryListLiveData(1)
        }
    }

    /**
     * The history is reloaded on every resume. This emission refreshes the grid and tags, but it
     * does not repeat the update request.
     */
    override fun onResume() {
        super.onResume()
        Log.d("aaa", "书架===onResume")
        recordViewModel.getDBListenHistoryListLiveData(1)
    }

}
