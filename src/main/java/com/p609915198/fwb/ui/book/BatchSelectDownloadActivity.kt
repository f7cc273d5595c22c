/*
 * Loads a book's chapter list one page at a time, lets the user tick chapters and queues the
 * ticked ones for download. getIntentData fixes bookId, initView wires the views and observes the
 * view model's bookChapterResult and downloadCountResult, and initData requests the current page.
 * The first non-empty page creates the adapter and starts a database observer that keeps the
 * adapter's dBChapterMap in step with stored chapters. Tapping download copies the adapter's
 * selectData into DBTempChapter rows, hands them to the view model and starts DownLoadService.
 * EventBus is registered in onCreate and unregistered in onDestroy, and events 1 to 4 refetch the
 * current page.
 */
package com.p609915198.fwb.ui.book

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.p609915198.base.view.CustomItemDecoration
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.bean.result.ChapterListResult
import com.p609915198.fwb.common.MessageEvent
import com.p609915198.fwb.common.UserManager
import com.p609915198.fwb.db.vo.DBTempChapter
import com.p609915198.fwb.download.DownLoadService
import com.p609915198.fwb.listener.CallBackListener
import com.p609915198.fwb.ui.book.adapter.BatchSelectDownloadAdapter
import com.p609915198.fwb.ui.book.dialog.ChapterSelectDialog
import com.p609915198.fwb.ui.book.model.BatchSelectDownloadViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import q.rorbin.badgeview.QBadgeView

/**
 * Hilt entry point; the view model below comes from the viewModels() delegate.
 */
@AndroidEntryPoint
class BatchSelectDownloadActivity: Hilt_BatchSelectDownloadActivity() {
    private lateinit var tvTitle: TextView
    private  lateinit var ivBack: ImageView
    /**
     * Stays -1 until getIntentData runs, and is written to the saved-state bundle so it survives
     * recreation.
     */
    private var bookId=-1
    private lateinit var tvActionBarRight: TextView
    private lateinit var tvChapterTotal:TextView
    private lateinit var tvChapterSelect:TextView
    private lateinit var mRecyclerView: RecyclerView
    var mAdapter: BatchSelectDownloadAdapter? = null
    private var isRefresh=false
    lateinit var mCheckBox:CheckBox
    lateinit var btnDownload:TextView
    /**
     * Page to request; starts at 1, is replaced by the page picked in ChapterSelectDialog, and is
     * reused by initData on reload and on EventBus events.
     */
    var page=1
    /**
     * Created on first use, when the first download count arrives and the badge is bound to the
     * right-hand action-bar label.
     */
    private val mBadgeView: QBadgeView by lazy { QBadgeView(this) }
    private val batchSelectDownloadViewModel: BatchSelectDownloadViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_batch_select_download)
        // Paired with unregister in onDestroy so the bus does not keep a reference to a destroyed
        // activity.
        EventBus.getDefault().register(this)
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so getIntentData can prefer it over the intent extra.
        outState.putInt("bookId",bookId)
    }
    override fun getIntentData(savedInstanceState: Bundle?) {
        // When a saved bundle exists, its value is used, or -1 if the key is missing, and the
        // intent extras are not read; otherwise the extra is used, and -1 if there are no extras.
        val bookIdIntent=savedInstanceState?.getInt("bookId",-1)?:intent.extras?.getInt("bookId")?:-1
        bookId=bookIdIntent
    }
    override fun initView() {
        setCustomActionBar(R.layout.batch_donwload_actionbar)
        tvTitle=findViewById(R.id.tv_title)
        tvTitle.text="批量下载"
        ivBack=findViewById(R.id.iv_back)
        ivBack.setOnClickListener(this)
        tvActionBarRight=findViewById(R.id.tv_right)
        tvActionBarRight.text="下载中"
        tvActionBarRight.setOnClickListener(this)
        tvChapterTotal=findViewById(R.id.tv_chapter_total)
        tvChapterSelect=findViewById(R.id.tv_chapter_select)
        // The tag carries the total chapter count for ChapterSelectDialog; it stays 0 until a page
        // loads, and onClick casts it to Int.
        tvChapterSelect.tag=0
        tvChapterSelect.setOnClickListener(this)
        mRecyclerView=findViewById(R.id.recycler_view)
        mCheckBox=findViewById(R.id.checkBox)
        btnDownload=findViewById(R.id.btn_download)
        btnDownload.setOnClickListener(this)
        val layoutManager= LinearLayoutManager(this)
        mRecyclerView.layoutManager=layoutManager
        val decoration= CustomItemDecoration(1)
        mRecyclerView.addItemDecoration(decoration)
        mCheckBox.setOnClickListener(this)
        // The download button stays disabled until at least one chapter is selected.
        btnDownload.setBackgroundResource(R.drawable.batch_select_download_chapter_disable_btn_bg)
        btnDownload.isEnabled=false
        val bookChapterResult= batchSelectDownloadViewModel.bookChapterResult
        bookChapterResult.observe(this){resource: Resource<Any> ->
            when (resource.status) {
                Status.LOADING -> {
                    showProgressDialog()
                }
                Status.SUCCESS -> {
                    removeProgressDialog()
                    // Resource data is typed Any and is cast here; a null result returns early
                    // with the progress dialog already removed.
                    val result = resource.data as ChapterListResult?
                    if (result == null) {
                        return@observe
                    }
                    tvChapterTotal.text="集数：${result.total}"
                    // Keeps the total for the page-picker dialog.
                    tvChapterSelect.tag=result.total
                    val list = result?.list
                    // A null or empty list leaves the adapter and the current selection untouched.
                    if (list != null) {
                        if (list.isNotEmpty()) {
                            // The first page builds the adapter and starts the database observer
                            // once; later pages reuse the adapter and reset the selection.
                            if (mAdapter==null) {
                                mAdapter= BatchSelectDownloadAdapter(this)
                                mAdapter!!.selectData.clear()
                                mAdapter!!.data = result.list
                                mAdapter?.listener = object :CallBackListener{
                                    override fun callBack() {
                                        // Counts chapters on this page that are already stored;
                                        // with 20 items, 5 stored and 15 selected, totalSize is
                                        // 20, equal to the page size, so the header checkbox is
                                        // checked.
                                        val size = mAdapter!!.data.count { mAdapter!!.dBChapterMap.containsKey(it.chapterId) }
                                        val totalSize= mAdapter!!.selectData.size+ size
                                        mCheckBox.isChecked =
                                            totalSize == (mAdapter!!.data?.size ?: 0)
                                        // Only chapters picked in this session enable the button;
                                        // stored chapters count toward the header checkbox alone.
                                        if (mAdapter!!.selectData.isEmpty()){
                                            btnDownload.setBackgroundResource(R.drawable.batch_select_download_chapter_disable_btn_bg)
                                            btnDownload.isEnabled=false
                                        }else{
                                            btnDownload.setBackgroundResource(R.drawable.batch_select_download_chapter_btn_bg)
                                            btnDownload.isEnabled=true
                                        }
                                    }
                                }
                                mRecyclerView.adapter = mAdapter
                                // Called only here, so a single observer feeds dBChapterMap for
                                // this and every later page.
                                initDownloadData()
                            } else {
                                // The old page's selection is dropped before the new list is
                                // shown.
                                mAdapter!!.selectData.clear()
                                mCheckBox.isChecked=false
                                btnDownload.setBackgroundResource(R.drawable.batch_select_download_chapter_disable_btn_bg)
                                btnDownload.isEnabled=false
                                mAdapter!!.data = result.list
                                mAdapter!!.notifyDataSetChanged()
                            }
                        }
                    }

                }
                Status.FAIL, Status.ERROR -> {
                    removeProgressDialog()
                    showErrorLayout()
                }
                else -> {}
            }
        }
        // Puts the view model's download count on a badge over the right-hand label.
        batchSelectDownloadViewModel.downloadCountResult.observe(this){
            Log.d("aaa","下载数量======$it")
            mBadgeView.bindTarget(tvActionBarRight)
                .setBadgeGravity(Gravity.TOP or Gravity.END)
            mBadgeView.badgeNumber=it
        }
    }

    override fun initData() {
        // Fetches one page for bookId under the current user id; the answer arrives through
        // bookChapterResult.
        batchSelectDownloadViewModel.bookChapter(bookId,page, UserManager.getUserId(this))
    }

    private fun initDownloadData() {
        // Each emission rebuilds dBChapterMap from scratch, so rows removed from the database also
        // drop out of the map; for a repeated chapterId, the last row wins.
        batchSelectDownloadViewModel.getDBChapterListByBookIdLiveData(bookId).observe(this){
            Log.d("aaa","数据库数据发生了变化===="+it)
            mAdapter?.dBChapterMap?.clear()
            if (!it.isNullOrEmpty()){
                for (dbChapter in it){
                    mAdapter?.dBChapterMap?.put(dbChapter.chapterId,dbChapter)
                }
            }
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){
            R.id.iv_back->{
                onBackPressed()
            }
            R.id.tv_right->{
                intent(BatchDownloadActivity::class.java)
            }
            R.id.tv_chapter_select->{
                // Holds the total set on a successful load, or 0 if none has loaded yet.
                val total=tvChapterSelect.tag as Int
                val dialog= ChapterSelectDialog()
                val bundle=Bundle()
                bundle.putInt("total",total)
                dialog.arguments=bundle
                dialog.listener = object :ChapterSelectDialog.ChapterSelectCallBackListener{
                    // Records the picked page, clears the header checkbox, disables the button and
                    // refetches; the old selection is cleared when the new page succeeds.
                    override fun callBack(page: Int) {
                        dialog.dismiss()
                        this@BatchSelectDownloadActivity.page=page
                        mCheckBox.isChecked=false
                        btnDownload.setBackgroundColor(Color.parseColor("#cccccc"))
                        btnDownload.isEnabled=false
                        batchSelectDownloadViewModel.bookChapter(bookId,page, UserManager.getUserId(this@BatchSelectDownloadActivity))
                    }
                }
                dialog.setStyle(DialogFragment.STYLE_NORMAL,R.style.CustomDialog)
                dialog.show(supportFragmentManager, "ChapterSelectDialog")
            }
            R.id.checkBox->{
                Log.d("aaa","checkBox====选择")
                if (mAdapter != null) {
                    // A CheckBox toggles before its click listener runs, so isChecked is already
                    // the new state here.
                    if (mCheckBox?.isChecked==true){
                        mAdapter!!.allSelect()
                        mAdapter!!.notifyDataSetChanged()
                    }else{
                        mAdapter!!.allUnSelect()
                        mAdapter!!.notifyDataSetChanged()
                    }
                    // After a bulk select or unselect, the button follows whether anything is
                    // selected.
                    if (mAdapter!!.selectData.isEmpty()){
                        btnDownload.setBackgroundResource(R.drawable.batch_select_download_chapter_disable_btn_bg)
                        btnDownload.isEnabled=false
                    }else{
                        btnDownload.setBackgroundResource(R.drawable.batch_select_download_chapter_btn_bg)
                        btnDownload.isEnabled=true
                    }
                }
            }
            R.id.btn_download->{
                if (mAdapter!=null){
                    // Runs in lifecycleScope, so the work is tied to this activity's lifecycle.
                    lifecycleScope.launch{
                        val dbTempChapterList=ArrayList<DBTempChapter>()
                        for (dbChapter in mAdapter!!.selectData){
                            // Copies each selected chapter field by field into a temporary
                            // download record.
                            val dbTempChapter=DBTempChapter(dbChapter.chapterId,dbChapter.bookId,dbChapter.chapterTitle,
                                dbChapter.chapterUrl,dbChapter.chapterSize,dbChapter.chapterPrice,dbChapter.time,
                                dbChapter.position,dbChapter.chapterPlayNum,dbChapter.bookTitle,dbChapter.bookImage,
                                dbChapter.bookHost,dbChapter.bookPrice,dbChapter.chapterFreeStatus,dbChapter.isCard,
                                dbChapter.state,dbChapter.completeSize, dbChapter.page
                            )
                            dbTempChapterList.add(dbTempChapter)
                        }
                        // The batch is handed to the view model before the service is started.
                        batchSelectDownloadViewModel.insertAllDownloadTempChapter(dbTempChapterList)
                        val intent=Intent(mActivity, DownLoadService::class.java)
                        // Starts the service with MSG set to 5.
                        intent.putExtra("MSG",5)
                        startService(intent)
                        // Once the chapters are queued, the selection UI returns to its empty
                        // state.
                        mCheckBox.isChecked=false
                        btnDownload.setBackgroundResource(R.drawable.batch_select_download_chapter_disable_btn_bg)
                        btnDownload.isEnabled=false
                        mAdapter!!.selectData.clear()
                        mAdapter!!.notifyDataSetChanged()
                    }
                }
            }
        }
    }
    /**
     * Returns the same text that initView sets on tvTitle.
     */
    override fun setTitle(): String {
        return "批量下载"
    }

    override fun showActionBar(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        Log.d("aaa","onResume========BatchSelectDownloadActivity")
    }
    override fun onPause() {
        super.onPause()
    }
    /**
     * Delivered on the main thread; event values 1, 2, 3 and 4 all refetch the current page, and
     * any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        Log.d("aaa","eventbus===BatchSelectDownloadActivity")
        when (event.event) {
            1 -> {
                Log.d("aaa", "eventbus=====登录")
                initData()
            }
            4->{
                initData()
            }
            3->{
                initData()
            }
            2->{
                initData()
            }
        }
    }
    /**
     * Re-requests the current page for the same bookId after the base reload logic has run.
     */
    override fun reload() {
        super.reload()
        initData()
    }
}
