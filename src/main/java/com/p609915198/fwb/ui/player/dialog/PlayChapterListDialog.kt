/*
 * Shows one book's chapters as a paged list in a bottom-aligned dialog. Earlier pages load by
 * pull-to-refresh, and later pages load by scrolling near the end or tapping the adapter's footer.
 * Every page request goes through playChapterListViewModel.bookChapter, and a single
 * chapterListResult observer handles all the results. The shared `type` field, set just before
 * each request, tells that observer whether to replace (1), prepend (2) or append (3), so it must
 * still describe the request in flight when the result arrives. Playback state, listen-history and
 * download data only refill adapter maps and redraw the rows.
 */
package com.p609915198.fwb.ui.player.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.p609915198.base.base.BaseCommonAdapter
import com.p609915198.base.util.UtilDisplay
import com.p609915198.base.util.UtilNetStatus
import com.p609915198.base.view.CustomItemDecoration
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.base.BaseMusicViewModel
import com.p609915198.fwb.base.PlayerBaseActivity
import com.p609915198.fwb.common.MessageEvent
import com.p609915198.fwb.common.UserManager
import com.p609915198.fwb.db.vo.DBChapter
import com.p609915198.fwb.ui.book.adapter.BookChapterListAdapter
import com.p609915198.fwb.ui.player.MusicServiceConnectHelper
import com.p609915198.fwb.ui.player.model.PlayChapterListViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Suppressed for the whole class because every data change here redraws the full list with
 * notifyDataSetChanged rather than notifying item ranges.
 */
@SuppressLint("NotifyDataSetChanged")
@AndroidEntryPoint
class PlayChapterListDialog : Hilt_PlayChapterListDialog() {

    /**
     * Assigned in onCreate by casting the host activity, so the dialog can only be shown from a
     * PlayerBaseActivity.
     */
    lateinit var mActivity: PlayerBaseActivity

    private lateinit var ivClose: ImageView
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView

    private val playChapterListViewModel: PlayChapterListViewModel by viewModels()
    /**
     * Created in onCreate through a factory over the music service connection and scoped to this
     * fragment, not shared with the activity.
     */
    private lateinit var viewModel: BaseMusicViewModel
    /**
     * Stays -1 until onViewCreated reads it. Every request and history lookup uses it.
     */
    var bookId: Int = -1
    var type = 1//1:获取第一页，2：加载上一页，3：加载下一页
    /**
     * nextPage and previousPage are the highest and lowest loaded pages. They move one step before
     * a request and step back if it fails.
     */
    var nextPage = 1
    private var previousPage = 1
    /**
     * Page of the latest non-empty successful result. Reloads triggered by events request this
     * page again.
     */
    private var requestPage = 1
    /**
     * True from a next-page request until runPendingReload runs on its success or failure.
     */
    private var nextPageLoading = false
    /**
     * Set when an event reload arrives during a next-page request, so that the reload runs after
     * the append is done.
     */
    private var reloadPending = false
    var adapter: BookChapterListAdapter? = null
    /**
     * Both are written only from playback states whose extras hold sourceId 888.
     */
    private var lastPlaybackState: PlaybackStateCompat? = null
    private var currentPlayChapter: DBChapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = activity as PlayerBaseActivity
        val connection = MusicServiceConnectHelper.getInstance(activity?.applicationContext!!)
        viewModel = ViewModelProvider(
            this,
            BaseMusicViewModel.Factory(connection)
        ).get(BaseMusicViewModel::class.java)

        // Pairs with unregister in onDestroy, so events arrive for the fragment's whole lifetime,
        // not only while its view exists.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_play_chapter_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Saved state wins over arguments. -1 results only when both bundles are null, because
        // getInt on a bundle without the key gives 0.
        bookId = savedInstanceState?.getInt("bookId")
            ?: arguments?.getInt("bookId")
                    ?: -1

        // initView must run first: the result observers in initData touch refreshLayout and
        // recyclerView.
        initView(view)
        initData()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("bookId", bookId)
    }

    private fun initView(view: View) {
        ivClose = view.findViewById(R.id.iv_close)
        ivClose.setOnClickListener { dismiss() }
        refreshLayout = view.findViewById(R.id.refresh_layout)
        refreshLayout.setColorSchemeResources(R.color.mainColor)
        // Pulling down requests the page before the lowest loaded one, e.g. previousPage 3
        // requests page 2. A failed result restores it to 3.
        refreshLayout.setOnRefreshListener {
            type = 2
            previousPage--
            playChapterListViewModel.bookChapter(bookId, previousPage, UserManager.getUserId(mActivity))
        }
        recyclerView = view.findViewById(R.id.recycler_view)

        val itemDecoration = CustomItemDecoration(1)
        recyclerView.addItemDecoration(itemDecoration)
        val layoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = layoutManager

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Prefetch margin of three rows. E.g. last visible position 17 with count() 20
                // gives 20 ≥ 20 and starts loading.
                val lastVisibleItemPosition2 = layoutManager.findLastVisibleItemPosition() + 3
                adapter?.let {
                    if (lastVisibleItemPosition2 >= it.count()) {
                        // isLoadMore blocks repeat requests while a load is showing.
                        // isEnableLoadMore is only switched on by result handling when more pages
                        // remain.
                        if (!it.isLoadMore) {
                            //加载下一页
                            if (it.isEnableLoadMore) {
                                // Puts the adapter into its loading footer; loadMoreComplete in
                                // the type 3 result handler ends it.
                                it.loadMore()
                                it.notifyDataSetChanged()
                                nextPage++
                                type = 3
                                nextPageLoading = true
                                Log.d("aaa", "加载下一页")
                                playChapterListViewModel.bookChapter(
                                    bookId,
                                    nextPage,
                                    UserManager.getUserId(mActivity)
                                )
                            }
                        }
                    }
                }
            }
        })
    }

    private fun initData() {

        // The activity-level progress dialog follows the play-queue request flag.
        viewModel.isPlayQueueRequest.observe(viewLifecycleOwner) { isRequest ->
            Log.d("aaa", "播放列表请求状态=====$isRequest")
            if (isRequest) {
                mActivity.showProgressDialog()
            } else {
                mActivity.removeProgressDialog()
            }
        }

        // Emits a book id. Values of zero or below are ignored, and notifyListenHistoryChanged
        // further filters by bookId.
        viewModel.listenHistoryChanged.observe(viewLifecycleOwner, Observer {
            if (it > 0) {
                notifyListenHistoryChanged(it)
            }
        })

        viewModel.lastPlaybackState.observe(viewLifecycleOwner, Observer {
            it?.extras?.let { bundle ->
                val sourceId = bundle.get("sourceId")
                // bundle.get returns Any?, so only an Int extra equal to 888 matches. A Long 888
                // would not.
                if (sourceId != null && sourceId == 888) {
                    lastPlaybackState = it
                    currentPlayChapter = bundle.getParcelable<DBChapter>("vo")
                }

            }
            // Runs for every playback state, whether or not the sourceId check matched.
            updatePlaybackState(it)
        })

        playChapterListViewModel.chapterListResult.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    // Only type 1 shows the progress dialog (in LOADING), so only type 1 removes
                    // it.
                    if (type == 1) {
                        mActivity.removeProgressDialog()
                    }
                    // Without data, none of the branches below run; only the refresh spinner
                    // of type 2 is reset.
                    val result = it.data ?: run {
                        refreshLayout.isRefreshing = false
                        return@Observer
                    }

                    if (type == 1) {
                        // A first-page result resets all counters to its page. E.g. page 5 makes
                        // pull-down request 4 and scrolling request 6.
                        nextPage = result.page
                        previousPage = result.page
                        requestPage = result.page
                        // An empty first page leaves the adapter, list and refresh state
                        // unchanged.
                        if (!result.list.isNullOrEmpty()) {
                            if (adapter == null) {
                                // The adapter is built only on the first non-empty type 1 result.
                                // Later type 1 results swap its data.
                                adapter = BookChapterListAdapter(activity as PlayerBaseActivity)
                                adapter?.setMListener(object :
                                    BaseCommonAdapter.LoadMoreOnClickListener {
                                    // Footer tap takes the same steps as the scroll trigger:
                                    // loading footer, type 3, flag, next page.
                                    override fun click() {
                                        adapter?.loadMore()
                                        adapter?.notifyDataSetChanged()
                                        type = 3
                                        nextPageLoading = true
                                        nextPage++
                                        playChapterListViewModel.bookChapter(
                                            bookId,
                                            nextPage,
                                            UserManager.getUserId(mActivity)
                                        )
                                    }
                                })
                                // End-of-book test. Page 3, size 20, 15 items, total 55 gives 40 +
                                // 15 = 55 ≥ 55, so the no-more text shows. With total 60, loading
                                // more is enabled.
                                if ((result.page - 1) * result.size + result.list.size >= result.total) {
                                    adapter?.setShowFooterDesc("暂无更多内容~")
                                } else {
                                    adapter?.isEnableLoadMore = true
                                }
                                adapter?.data = result.list.toMutableList()
                                recyclerView.adapter = adapter

                                // Download and history observers fill maps on this adapter, so
                                // they are attached only once, right after it is created.
                                initDownload()
                                playChapterListViewModel.getListenHistoryListByBookIdLiveData(bookId)
                            } else {
                                adapter?.data = result.list.toMutableList()
                                if ((result.page - 1) * result.size + result.list.size >= result.total) {
                                    adapter?.setShowFooterDesc("暂无更多内容~")
                                } else {
                                    adapter?.isEnableLoadMore = true
                                }
                                adapter?.notifyDataSetChanged()
                            }
                            // A type 1 result always shows its page from the top, which is also
                            // what an event reload does.
                            recyclerView.scrollToPosition(0)

                            // Pull-to-refresh stays available only while pages before the loaded
                            // one exist, i.e. previousPage above 1.
                            refreshLayout.isEnabled = previousPage > 1
                        }
                    } else if (type == 2) {
                        refreshLayout.isRefreshing = false

                        if (!result.list.isNullOrEmpty()) {
                            previousPage = result.page
                            requestPage = result.page
                            // Prepends the earlier page at index 0, which pushes the rows that
                            // were on screen down.
                            adapter?.data?.addAll(0, result.list as MutableList<DBChapter>)
                            adapter?.notifyDataSetChanged()
                            // Scrolls down by 49.5 times the 73dp height. If dip2px gives 146 px,
                            // that is 146 × 49 + 73 = 7227 px.
                            recyclerView.scrollBy(
                                0,
                                UtilDisplay.dip2px(
                                    activity,
                                    73f
                                ) * 49 + UtilDisplay.dip2px(
                                    activity,
                                    73f
                                ) / 2
                            )
                            refreshLayout.isEnabled = previousPage > 1
                        } else {
                            // An empty earlier page turns pull-to-refresh off and leaves the
                            // counters unchanged.
                            mActivity.showToast("没有更多章节")
                            refreshLayout.isEnabled = false
                        }
                    } else if (type == 3) {
                        // Ends the loading footer for both empty and non-empty next pages.
                        adapter?.loadMoreComplete()
                        if (!result.list.isNullOrEmpty()) {
                            nextPage = result.page
                            requestPage = result.page
                            adapter?.data?.addAll((result.list as MutableList<DBChapter>))
                            if ((result.page - 1) * result.size + result.list.size >= result.total) {
                                adapter?.setShowFooterDesc("暂无更多内容~")
                            } else {
                                adapter?.isEnableLoadMore = true
                            }
                            adapter?.notifyDataSetChanged()
                        } else {
                            mActivity.showToast("没有更多章节")
                            adapter?.setShowFooterDesc("暂无更多内容~")
                        }
                        // Runs after the append, so a deferred reload replaces the list only once
                        // this page has been handled.
                        runPendingReload()
                    }

                }
                // Rolls back the counter moved before the request, so the next attempt asks for
                // the same page again.
                Status.FAIL, Status.ERROR -> {
                    mActivity.showToast("网络异常")
                    if (type == 1) {
                        mActivity.removeProgressDialog()
                    } else if (type == 2) {
                        previousPage++
                        refreshLayout.isRefreshing = false
                    } else if (type == 3) {
                        nextPage--
                        adapter?.isClickLoadMore = true
                        adapter?.notifyDataSetChanged()
                        runPendingReload()
                    }
                }
                // Only the first-page load shows a blocking progress dialog. Earlier and later
                // page loads use the refresh spinner and footer instead.
                Status.LOADING -> {
                    if (type == 1) {
                        mActivity.showProgressDialog()
                    }
                }
                else -> {}
            }
        })

        // Rebuilt from scratch keyed by chapterId. A null or empty result just clears the map.
        playChapterListViewModel.bookListenHistoryResult.observe(viewLifecycleOwner, Observer {
            Log.d("aaa", "书籍播放历史====$it")
            adapter?.listenHistoryMap?.clear()
            if (!it.isNullOrEmpty()) {
                for (history in it) {
                    adapter?.listenHistoryMap?.put(history.chapterId, history)
                }
            }
            adapter?.notifyDataSetChanged()
        })

        // Without a connection, no first request is made and the list stays empty.
        if (UtilNetStatus.isHasConnection(mActivity)) {
            lifecycleScope.launch {
                // Suspends inside the fragment's lifecycleScope. The first page is the
                // last-listened page if there is one, else requestPage (1 at this point), with
                // type still 1.
                val listenHistory = playChapterListViewModel.getLastListenHistoryByBookId(bookId)
                Log.d("aaa", "播放历史======$listenHistory")
                if (listenHistory != null) {
                    playChapterListViewModel.bookChapter(
                        bookId,
                        listenHistory.page,
                        UserManager.getUserId(mActivity)
                    )
                } else {
                    playChapterListViewModel.bookChapter(
                        bookId,
                        requestPage,
                        UserManager.getUserId(mActivity)
                    )
                }
            }

        }
    }

    private fun initDownload() {
        playChapterListViewModel.getDBChapterListByBookIdLiveData(bookId).observe(
            viewLifecycleOwner,
            {
                // Cleared and refilled keyed by chapterId on each emission, so chapters dropped
                // from the database disappear from the map.
                adapter?.downloadMap?.clear()
                if (!it.isNullOrEmpty()) {
                    for (chapter in it) {
                        adapter?.downloadMap?.put(chapter.chapterId, chapter)
                    }
                }
                adapter?.notifyDataSetChanged()
            })
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then: bottom-aligned, full width,
        // height wrapping the content.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, the same thread that the view-model calls and field updates
     * here run on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {
        Log.d("aaa", "EventBus消息")
        // Events 2, 3 and 4 reload `requestPage` as type 1. That replaces the list and scrolls it
        // to the top. While a next-page request is pending, the reload waits for its result.
        if (nextPageLoading && messageEvent.event in 2..4) {
            reloadPending = true
            return
        }
        // Events 2, 3 and 4 behave identically; any other event is ignored.
        when (messageEvent.event) {
            2 -> {
                type = 1
                playChapterListViewModel.bookChapter(bookId, requestPage, UserManager.getUserId(mActivity))
            }
            3 -> {
                type = 1
                playChapterListViewModel.bookChapter(bookId, requestPage, UserManager.getUserId(mActivity))
            }
            4 -> {
                type = 1
                playChapterListViewModel.bookChapter(bookId, requestPage, UserManager.getUserId(mActivity))
            }
            else -> {}
        }
    }

    /**
     * Called after both success and failure of a next-page result, so nextPageLoading can never
     * stay set after its result is handled.
     */
    private fun runPendingReload() {
        nextPageLoading = false
        if (reloadPending) {
            reloadPending = false
            type = 1
            playChapterListViewModel.bookChapter(bookId, requestPage, UserManager.getUserId(mActivity))
        }
    }

    /**
     * PLAYING, PAUSED and REWINDING redraw only when the extras hold a "vo" chapter. STOPPED and
     * ERROR always redraw, and BUFFERING and NONE leave the list unchanged.
     */
    private fun updatePlaybackState(state: PlaybackStateCompat?) {
        if (state == null) {
            return
        }
        Log.d("aaa", "updatePlaybackState===" + state.state)

        when (state.state) {
            PlaybackStateCompat.STATE_PLAYING -> {
                val bundle = state.extras
                if (bundle == null || bundle.isEmpty) {
                    return
                }
                // getLong yields 0 when "totalTime" is absent.
                val totalTime = bundle.getLong("totalTime")
                val vo = bundle.getParcelable<DBChapter>("vo")

                if (vo != null) {
                    notifyPlay(vo, totalTime)
                }

            }
            PlaybackStateCompat.STATE_PAUSED -> {
                val bundle = state.extras
                if (bundle == null || bundle.isEmpty) {
                    return
                }
                val totalTime = bundle.getLong("totalTime")
                val vo = bundle.getParcelable<DBChapter>("vo")
                if (vo != null) {
                    notifyPause(vo, totalTime)
                }
            }
            PlaybackStateCompat.STATE_STOPPED -> notifyStop()
            PlaybackStateCompat.STATE_BUFFERING -> notifyLoading()

            PlaybackStateCompat.STATE_NONE -> notifyNone()
            PlaybackStateCompat.STATE_REWINDING -> {
                val bundle = state.extras
                if (bundle == null || bundle.isEmpty) {
                    return
                }
                val vo = bundle.getParcelable<DBChapter>("vo")
                if (vo != null) {
                    notifyRewinding(vo, bundle)
                }
            }
            PlaybackStateCompat.STATE_ERROR -> notifyStop()
        }
    }

    private fun notifyRewinding(vo: DBChapter, bundle: Bundle) {
        Log.d("aaa", "PlayChapterListDialog------notifyRewinding")
        adapter?.notifyDataSetChanged()
    }

    private fun notifyPlay(vo: DBChapter, totalTime: Long) {
        adapter?.notifyDataSetChanged()
    }

    private fun notifyPause(vo: DBChapter, totalTime: Long) {
        adapter?.notifyDataSetChanged()
    }

    private fun notifyStop() {
        Log.d("aaa", "PlayChapterListDialog------notifyStop")
        adapter?.notifyDataSetChanged()
    }

    private fun notifyNone() {
        Log.d("aaa", "PlayChapterListDialog------notifyNone")
    }

    /**
     * Refreshes the history map only when the change concerns the book shown here.
     */
    private fun notifyListenHistoryChanged(sourceBookId: Int) {
        Log.d("aaa", "PlayChapterListDialog------notifyListenHistoryChanged")

        if (sourceBookId == bookId) {
            playChapterListViewModel.getListenHistoryListByBookIdLiveData(bookId)
        }
    }

    private fun notifyLoading() {

    }

    private fun notifyProgress(totalTime: Long, progress: Long) {

    }
}
