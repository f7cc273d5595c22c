/*
 * Shows one book's chapters as a paged list and controls playback of that book. Every page request
 * goes through bookChapter(bookId, page, userId), and one observer handles all results; the type
 * value at the moment a result arrives decides whether it replaces the list, is added on top by
 * pull-to-refresh, or is appended by scrolling or the load-more click. nextPage and previousPage
 * hold the highest and lowest pages loaded: each trigger moves one of them before it requests, and
 * a failure moves it back. Download records, skip times and listen history fill the adapter's maps
 * through separate observers, and playback callbacks from the base class switch the play button
 * and the resume banner.
 */
package com.p609915198.fwb.ui.book.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.p609915198.base.base.BaseCommonAdapter
import com.p609915198.base.util.UtilDisplay
import com.p609915198.base.view.CustomItemDecoration
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.base.PlayerBaseActivity
import com.p609915198.fwb.bean.result.ChapterListResult
import com.p609915198.fwb.common.MessageEvent
import com.p609915198.fwb.common.UserManager
import com.p609915198.fwb.db.vo.DBChapter
import com.p609915198.fwb.db.vo.DBListenHistory
import com.p609915198.fwb.ui.book.BatchSelectDownloadActivity
import com.p609915198.fwb.ui.book.adapter.BookChapterListAdapter
import com.p609915198.fwb.ui.book.dialog.ChapterSelectDialog
import com.p609915198.fwb.ui.book.model.BookChapterListViewModel
import com.p609915198.fwb.view.ViewWrapper
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 书籍章节列表界面
 */
@AndroidEntryPoint
class BookChapterListFragment : Hilt_BookChapterListFragment() {

    /**
     * Set in getIntentData and passed unchanged to every request and database lookup.
     */
    private var bookId = -1

    /**
     * 下一页
     */
    private var nextPage = 1

    /**
     * 上一页
     */
    private var previousPage = 1

    /**
     * 当前请求的页码
     */
    private var requestPage = 1

    /**
     * 类型
     *
     * 1：正常展示数据
     * 2：下拉刷新
     * 3：滚动加载更多数据
     */
    private var type = 1

    private lateinit var recyclerView: RecyclerView
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var tvChapterDownload: TextView
    private lateinit var tvChapterSelect: TextView
    private lateinit var tvDirectPlay:TextView
    private lateinit var tvListenHistory: TextView
    private val bookChapterListViewModel: BookChapterListViewModel by viewModels()
    /**
     * Created on the first non-empty type 1 result. Until then the scroll listener sees a count of
     * 0, and every adapter?. call, including those from the download, skip-time and history
     * observers, does nothing.
     */
    private var adapter: BookChapterListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so onMessageEvent receives events for the
        // whole fragment lifetime, not only while the view exists.
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        refreshLayout = findViewById(R.id.refresh_layout)
        refreshLayout.setColorSchemeResources(R.color.mainColor)
        refreshLayout.setOnRefreshListener {
            type = 2
            // Example: with the list opened at page 5, previousPage becomes 4 and page 4 is
            // requested. The FAIL/ERROR branch adds it back.
            previousPage-- //数据加载的是上一页的数据
            bookChapterListViewModel.bookChapter(bookId,previousPage, UserManager.getUserId(mActivity))
        }
        tvChapterSelect = findViewById(R.id.tv_chapter_select)
        tvChapterSelect.setOnClickListener(this)
        tvChapterDownload = findViewById(R.id.tv_chapter_download)
        tvChapterDownload.setOnClickListener(this)
        tvDirectPlay = findViewById(R.id.tv_direct_play)
        tvDirectPlay.setOnClickListener(this)
        tvListenHistory = findViewById(R.id.tv_listen_history)
        tvListenHistory.setOnClickListener(this)
        recyclerView = findViewById(R.id.recycler_view)
        recyclerView.addItemDecoration(CustomItemDecoration(RecyclerView.VERTICAL))
        val linearLayoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The +3 starts loading three positions before the end. Example: with a count of
                // 50, a last visible position of 47 gives 50 >= 50 and triggers a request.
                val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition() + 3
                if (lastVisibleItemPosition >= (adapter?.count() ?: 0)) {
                    //数据已经在加载了
                    if (adapter?.isLoadMore() == true) {
                        return
                    }
                    // Load-more is switched on only by a result that shows more chapters remain.
                    // loadMore() and the notify run before nextPage is advanced and the request is
                    // sent, and the isLoadMore() check above depends on that adapter state.
                    if (adapter?.isEnableLoadMore() == true) {
                        adapter?.loadMore()
                        adapter?.notifyDataSetChanged()
                        nextPage++
                        type = 3
                        //加载下一页数据
                        Log.d("aaa","加载下一页")
                        bookChapterListViewModel.bookChapter(bookId,nextPage, UserManager.getUserId(mActivity))
                    }
                }
            }
        })
        // type must be set before each bookChapter call, because this observer reads it only when
        // the result arrives. LOADING shows the full-page loading view only for type 1, so refresh
        // and load-more keep the list on screen.
        bookChapterListViewModel.chapterListResult.observe(viewLifecycleOwner) { resource ->
            Log.d("aaa","播放章节列表数据======${resource}")
            when (resource.status) {
                Status.LOADING -> {
                    if(type == 1) {
                        showLoading()
                    }
                }
                Status.SUCCESS -> {
                    if(type == 1) {
                        showDataLayout()
                    }
                    // A success without data leaves the list and all page counters unchanged.
                    val list: ChapterListResult = resource.data ?: return@observe
                    when (type) {
                        1 -> { //整个页面的刷新
                            // All three counters take the returned page, so the next scroll asks
                            // for page+1 and the next pull asks for page-1. The total stored in
                            // tvChapterSelect's tag is what onClick later passes to the chapter
                            // selection dialog.
                            nextPage = list.page
                            previousPage = list.page
                            requestPage = list.page
                            tvChapterSelect.tag = list.total
                            val data = list.list
                            if (data.isNullOrEmpty()) {
                                showEmptyErrorLayout()
                                return@observe
                            }
                            if (adapter == null) {
                                adapter = BookChapterListAdapter(activity as PlayerBaseActivity)
                                // The footer click repeats the scroll path: it marks loading, sets
                                // type 3, advances nextPage and requests it.
                                adapter?.setMListener(object : BaseCommonAdapter.LoadMoreOnClickListener {
                                    override fun click() {
                                        adapter?.loadMore()
                                        adapter?.notifyDataSetChanged()
                                        type = 3
                                        nextPage++
                                        //加载下一页数据
                                        bookChapterListViewModel.bookChapter(bookId,nextPage, UserManager.getUserId(mActivity))
                                    }
                                })
                                //设置底部文案
                                if((list.page-1)*list.size+data.size >= list.total) {
                                    // Reached when (page-1)*size plus this page's count reaches
                                    // total. Example: page 3, size 50, 20 items and total 120 give
                                    // 100+20 = 120, so no more pages follow.
                                    adapter?.setShowFooterDesc("暂无更多内容~")
                                }else{
                                    adapter?.setEnableLoadMore(true)
                                }
                                adapter?.data = data.toMutableList()
                                recyclerView.adapter = adapter
                                // These observers and the history query start only here, when the
                                // adapter is first created, because their results write into the
                                // adapter's maps and need it to exist.
                                initDownload()
                                initSkipTime()
                                bookChapterListViewModel.getListenHistoryListByBookIdLiveData(bookId)
                            } else {
                                // This branch runs when a later type 1 result replaces the whole
                                // list, such as a page picked in the dialog or an event reload.
                                adapter?.data = data.toMutableList()
                                //设置浏览更多按钮
                                if((list.page-1)*list.size+data.size >= list.total) {
                                    // Load-more may still be on from an earlier page.
                                    adapter?.setEnableLoadMore(false)
                                    adapter?.setShowFooterDesc("暂无更多内容~")
                                }else{
                                    adapter?.setEnableLoadMore(true)
                                }
                                adapter?.notifyDataSetChanged()
                            }
                            recyclerView.scrollToPosition(0)
                            // Refresh stays enabled only while a page before previousPage exists.
                            // On page 1 it is turned off, so a pull never asks for page 0.
                            refreshLayout.isEnabled = previousPage > 1
                        }
                        2 -> { //下拉刷新
                            // The refresh spinner is stopped first, so it also stops when the page
                            // comes back empty.
                            refreshLayout.isRefreshing = false
                            val data = list.list
                            if (data.isNullOrEmpty()) {
                                showToast("没有更多章节")
                                refreshLayout.isEnabled = false
                                return@observe
                            }
                            // Only previousPage moves, so the loaded range now runs from
                            // previousPage to nextPage.
                            previousPage = list.page
                            requestPage = list.page
                            adapter?.data?.addAll(0,data)
                            adapter?.notifyDataSetChanged()
                            //定位到上一页最后一条数据置顶
                            recyclerView.scrollBy(0,UtilDisplay.dip2px(activity,73f)*49+UtilDisplay.dip2px(activity,73f)/2)
                            refreshLayout.isEnabled = previousPage > 1
                        }
                        3 -> { //滚动加载更多
                            // The footer leaves its loading state before the empty check, so this
                            // happens whether the page is empty or not.
                            adapter?.loadMoreComplete()
                            val data = list.list
                            if (data.isNullOrEmpty()) {
                                showToast("没有更多章节")
                                // Example: after a scroll asked for page 4 and it came back empty,
                                // nextPage returns to 3 and load-more is switched off.
                                nextPage--
                                adapter?.setEnableLoadMore(false)
                                adapter?.setShowFooterDesc("暂无更多内容~")
                                return@observe
                            }
                            // nextPage takes the page the server returned, so a different page
                            // number in the reply overrides the local increment.
                            nextPage = list.page
                            requestPage = list.page
                            adapter?.data?.addAll(data)
                            //设置浏览更多按钮
                            if((list.page-1)*list.size+data.size >= list.total) {
                                adapter?.setEnableLoadMore(false)
                                adapter?.setShowFooterDesc("暂无更多内容~")
                            }else{
                                adapter?.setEnableLoadMore(true)
                            }
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
                // Each mode undoes its own counter change. For type 3 the footer switches to
                // click-to-load, and its click listener advances nextPage again.
                Status.FAIL, Status.ERROR -> {
                    mActivity.showToast("网络异常")
                    when (type) {
                        1 -> {
                            showErrorLayout()
                        }
                        2 -> { //下拉刷新
                            previousPage++
                            refreshLayout.isRefreshing = false
                        }
                        3 -> { //加载更多
                            nextPage--
                            adapter?.setClickLoadMore(true)
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
        // listenHistoryMap is cleared and rebuilt by chapterId on every emission. An empty or null
        // list leaves the map empty and the tags as they were. The first entry, it[0], becomes the
        // resume target read by both tv_listen_history and tv_direct_play. The banner is shown
        // only when the player holds no chapter of this book, or holds one in NONE, STOPPED or
        // ERROR state. If this book is loaded but lastPlaybackState is null, the banner is not
        // shown.
        bookChapterListViewModel.bookListenHistoryResult.observe(viewLifecycleOwner) {
            Log.d("aaa","书籍播放历史====$it")
            adapter?.listenHistoryMap?.clear()
            if(!it.isNullOrEmpty()){
                for(item in it){
                    adapter?.listenHistoryMap?.put(item.chapterId,item)
                }
                tvListenHistory.tag = it[0]
                tvDirectPlay.tag = it[0]
                tvListenHistory.text = "续播 | ${it[0].chapterTitle}"
                val currentPlayChapter = this.currentPlayChapter
                if(currentPlayChapter==null||currentPlayChapter.bookId!=bookId){ //当前播放列表没有
                    showListenHistory()
                }else if(this.lastPlaybackState!=null){ //当前播放列表的书籍和该书籍一样
                    val lastPlaybackState = this.lastPlaybackState
                    if(lastPlaybackState!=null&&(lastPlaybackState.state==PlaybackStateCompat.STATE_NONE||lastPlaybackState.state==PlaybackStateCompat.STATE_STOPPED||lastPlaybackState.state==PlaybackStateCompat.STATE_ERROR)){
                        showListenHistory()
                    }
                }
            }
            adapter?.notifyDataSetChanged()
        }
    }

    private fun initDownload(){
        // Each call adds another observer, which is why it is called only once, when the adapter
        // is first created. downloadMap is rebuilt by chapterId on every emission.
        bookChapterListViewModel.getDBChapterListByBookIdLiveData(bookId).observe(viewLifecycleOwner){
            Log.d("aaa","下载数据列表====$it")
            adapter?.downloadMap?.clear()
            if(!it.isNullOrEmpty()){
                for(item in it){
                    adapter?.downloadMap?.put(item.chapterId,item)
                }
            }
            adapter?.notifyDataSetChanged()
        }
    }

    private fun initSkipTime(){
        bookChapterListViewModel.getSkipTimeByBookIdLiveData(bookId).observe(viewLifecycleOwner) {
            Log.d("aaa","跳过片头片尾数据======$it")
            // The emitted value replaces dbSkipTime as it is, even if it is null.
            adapter?.dbSkipTime = it
            adapter?.notifyDataSetChanged()
        }
    }

    override fun initData() {
        // requestPage and type both start at 1, so the first result goes through the full-page
        // branch.
        bookChapterListViewModel.bookChapter(bookId,requestPage, UserManager.getUserId(mActivity))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_book_chapter_list
    }

    override fun getIntentData(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {//正常启动
            // The saved value takes precedence after recreation. Bundle.getInt returns 0 for a
            // missing key, so -1 appears only when there are no arguments at all.
            bookId = this.arguments?.getInt("bookId") ?: -1
        } else { //意外销毁，重启app
            bookId = savedInstanceState.getInt("bookId")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("bookId", bookId)
    }

    override fun setActionBar(): Int {
        return 0
    }

    override fun showActionBar(): Boolean {
        return false
    }

    override fun reload() {
        super.reload()
        // requestPage goes back to 1 and that page is requested after the base reload.
        requestPage = 1
        bookChapterListViewModel.bookChapter(bookId,requestPage, UserManager.getUserId(mActivity))
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_chapter_select -> {
                // The tag is null until the first type 1 success sets total, so a click before
                // then only shows the waiting toast.
                val totalPage = tvChapterSelect.tag as? Int
                if (totalPage == null) {
                    showToast("数据加载中，请稍后")
                    return
                }
                val dialog = ChapterSelectDialog()
                val bundle = Bundle()
                bundle.putInt("total",totalPage)
                dialog.arguments = bundle
                dialog.listener = object : ChapterSelectDialog.ChapterSelectCallBackListener {
                    override fun callBack(page: Int) {
                        dialog.dismiss()
                        // Setting type 1 makes the chosen page replace the list and resets all
                        // page counters to it.
                        type = 1
                        bookChapterListViewModel.bookChapter(bookId,page, UserManager.getUserId(mActivity))
                    }
                }
                dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog)
                dialog.show(childFragmentManager, "ChapterSelectDialog")
            }
            R.id.tv_chapter_download -> {
                val bundle = Bundle()
                bundle.putInt("bookId",bookId)
                mActivity.intent(BatchSelectDownloadActivity::class.java, bundle)
            }
            R.id.tv_direct_play->{
                // When a history entry exists and the player holds this book, PLAYING or BUFFERING
                // pauses, PAUSED resumes, and NONE, STOPPED or ERROR plays from the history
                // chapter. Any other state, a null state or another book falls through to playing
                // from history below.
                val bookListenHistory = tvListenHistory.tag as? DBListenHistory
                if(bookListenHistory!=null){
                    val currentPlayChapter = this.currentPlayChapter
                    if(currentPlayChapter!=null&&currentPlayChapter.bookId==bookId){ //判断是不是自己这本书
                        val lastPlaybackState = this.lastPlaybackState
                        if(lastPlaybackState!=null){
                            if(lastPlaybackState.state==PlaybackStateCompat.STATE_PLAYING||lastPlaybackState.state==PlaybackStateCompat.STATE_BUFFERING){
                                pause()
                                return
                            }else if(lastPlaybackState.state==PlaybackStateCompat.STATE_PAUSED){
                                play()
                                return
                            }else if(lastPlaybackState.state == PlaybackStateCompat.STATE_NONE||lastPlaybackState.state == PlaybackStateCompat.STATE_STOPPED||lastPlaybackState.state == PlaybackStateCompat.STATE_ERROR){
                                val bundle = Bundle()
                                bundle.putInt("bookId", bookListenHistory.bookId)
                                bundle.putInt("chapterId", bookListenHistory.chapterId)
                                bundle.putInt("page", bookListenHistory.page)
                                playFromSearch(bundle)
                                return
                            }
                        }
                    }
                    val bundle = Bundle()
                    bundle.putInt("bookId", bookListenHistory.bookId)
                    bundle.putInt("chapterId", bookListenHistory.chapterId)
                    bundle.putInt("page", bookListenHistory.page)
                    playFromSearch(bundle)
                    return
                }
                // With no history, play starts from the first loaded item, which belongs to the
                // lowest page loaded, not necessarily the first chapter of the book. With no
                // adapter or an empty list, the click does nothing.
                if(adapter!=null&&adapter!!.data.size>0){ //第一集
                    val chapterVo = adapter!!.data.get(0)
                    val bundle = Bundle()
                    bundle.putInt("bookId", chapterVo.bookId)
                    bundle.putInt("chapterId", chapterVo.chapterId)
                    bundle.putInt("page", chapterVo.page)
                    playFromSearch(bundle)
                    return
                }
            }
            R.id.tv_listen_history->{ //开始播放历史记录
                // The tag is set by the listen-history observer, which also supplies the banner's
                // text before the banner is shown.
                val bookListenHistory = tvListenHistory.tag as DBListenHistory
                val bundle = Bundle()
                bundle.putInt("bookId", bookListenHistory.bookId)
                bundle.putInt("chapterId", bookListenHistory.chapterId)
                bundle.putInt("page", bookListenHistory.page)
                playFromSearch(bundle)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        Log.d("aaa", "EventBus消息")
        // Events 2, 3 and 4 are handled the same way: a type 1 reload of requestPage, the page
        // most recently returned. Any other event value is ignored.
        if (event.event == 2) {
            type = 1
            bookChapterListViewModel.bookChapter(bookId,requestPage, UserManager.getUserId(mActivity))
        } else if (event.event == 3) {
            type = 1
            bookChapterListViewModel.bookChapter(bookId,requestPage, UserManager.getUserId(mActivity))
        } else if (event.event == 4) {
            type = 1
            bookChapterListViewModel.bookChapter(bookId,requestPage, UserManager.getUserId(mActivity))
        }
    }

    override fun notifyPlay(vo: DBChapter, duration: Long) {
        super.notifyPlay(vo, duration)
        // The adapter is refreshed for any book, but the button and banner change only when the
        // playing chapter belongs to this book.
        adapter?.notifyDataSetChanged()
        if(bookId==vo.bookId){
            tvDirectPlay.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.book_chapter_list_play,0,0,0)
            tvDirectPlay.text = "暂停播放"
            // Once this book is playing, the resume banner is hidden because the button already
            // controls playback.
            hideListenHistory()
        }
    }

    override fun notifyPause(vo: DBChapter, duration: Long) {
        super.notifyPause(vo, duration)
        // Here, as in notifyPlay, only this book's chapters change the button. The pause icon is
        // paired with the resume text.
        adapter?.notifyDataSetChanged()
        if(bookId==vo.bookId){
            tvDirectPlay.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.book_chapter_list_pause,0,0,0)
            tvDirectPlay.text = "继续播放"
            hideListenHistory()
        }
    }

    override fun notifyStop() {
        super.notifyStop()
        // Unlike play and pause, this callback does not check bookId, so the button resets
        // whichever book stopped.
        adapter?.notifyDataSetChanged()
        tvDirectPlay.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.book_chapter_list_pause,0,0,0)
        tvDirectPlay.text = "一键播放"
    }

    override fun notifyListenHistoryChanged(bookId: Int) {
        super.notifyListenHistoryChanged(bookId)
        // The view model is asked for this book's history again only for this book, and, as on
        // first load, the return value is not used.
        if(this.bookId==bookId){
            bookChapterListViewModel.getListenHistoryListByBookIdLiveData(bookId)
        }
    }

    /**
     * Tracks the banner's target state so repeated show or hide calls do not restart an animation
     * that is already running the same way.
     */
    private var isListenHistoryShow = false
    private fun showListenHistory() {
        if (isListenHistoryShow) {
            return
        }
        isListenHistoryShow = true
        val viewHeight = UtilDisplay.dip2px(mActivity, 38f)
        val wrapper = ViewWrapper(tvListenHistory)
        // ObjectAnimator sets the wrapper's height from 0 to 38dp while alpha rises, both over 500
        // ms. The view becomes visible when the animation starts, so it grows into place.
        val anim = ObjectAnimator.ofInt(wrapper, "height", 0, viewHeight)
        val alpha = ObjectAnimator.ofFloat(tvListenHistory, "alpha", 0f, 1f)
        val animatorSet = AnimatorSet()
        animatorSet.play(anim).with(alpha)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                tvListenHistory.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet.duration = 500
        animatorSet.start()
    }

    private fun hideListenHistory() {
        if (!isListenHistoryShow) {
            return
        }
        isListenHistoryShow = false
        val viewHeight = UtilDisplay.dip2px(mActivity, 38f)
        val wrapper = ViewWrapper(tvListenHistory)
        // This is the reverse of showListenHistory. The view is set to GONE only when the
        // animation ends, so it stays visible while it shrinks and fades.
        val anim = ObjectAnimator.ofInt(wrapper, "height", viewHeight, 0)
        val alpha = ObjectAnimator.ofFloat(tvListenHistory, "alpha", 1f, 0f)
        val animatorSet = AnimatorSet()
        animatorSet.play(anim).with(alpha)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                tvListenHistory.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet.duration = 500
        animatorSet.start()
    }
}
