package com.p609915198.fwb.ui.book

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.p609915198.base.view.CustomItemDecoration
import com.p609915198.fwb.R
import com.p609915198.fwb.db.vo.DBTempChapter
import com.p609915198.fwb.download.DownLoadService
import com.p609915198.fwb.ui.book.adapter.BatchDownloadAdapter
import com.p609915198.fwb.ui.book.model.BatchDownloadViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BatchDownloadActivity : Hilt_BatchDownloadActivity() {

    /**
     * Activity-scoped view model, so it survives configuration changes; its downloadResult list
     * drives both the list and the start/pause label.
     */
    private val batchDownloadViewModel: BatchDownloadViewModel by viewModels()

    /**
     * Stays null until the first downloadResult emission, and nothing shown sets it back to null;
     * the clicks in onClick depend on this.
     */
    private var adapter: BatchDownloadAdapter? = null

    private lateinit var rlDownloadStart: RelativeLayout
    private lateinit var tvDownloadStart: TextView
    private lateinit var rlDownloadDelete: RelativeLayout
    private lateinit var recyclerView: RecyclerView

    /**
     * Only the layout is set here; view lookup and the observer are set up in initView and
     * initData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_batch_download)
    }

    override fun initView() {
        rlDownloadStart = findViewById(R.id.rl_download_start)
        // The activity itself is the click listener, so taps on both buttons arrive in onClick
        // below.
        rlDownloadStart.setOnClickListener(this)
        tvDownloadStart = findViewById(R.id.tv_download_start)
        rlDownloadDelete = findViewById(R.id.rl_download_delete)
        rlDownloadDelete.setOnClickListener(this)
        recyclerView = findViewById(R.id.recycler_view)
        // Vertical divider with a 30 size spacing the rows.
        val customItemDecoration = CustomItemDecoration(LinearLayoutManager.VERTICAL, 0)
        customItemDecoration.setDividerSize(30)
        recyclerView.addItemDecoration(customItemDecoration)
        val linearLayoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = linearLayoutManager
        // Initial label only; the first list emission recalculates it in initData.
        tvDownloadStart.text="全部开始"
    }

    override fun initData() {
        // On the first emission the adapter is created and attached, so the RecyclerView has no
        // adapter before data arrives; later emissions swap the list and redraw every row with
        // notifyDataSetChanged.
        batchDownloadViewModel.downloadResult.observe(this) {
            Log.d("aaa","数据库下载数据=======$it")
            if (this.adapter == null) {
                this.adapter = BatchDownloadAdapter()
                this.adapter?.data = it
                recyclerView.adapter = this.adapter
            } else {
                this.adapter?.data = it
                this.adapter?.notifyDataSetChanged()
            }
            // Reset to the start label, then switch to the pause label at the first chapter whose
            // state is not 3. For example, states [3, 3, 1] show the pause label, while all 3s or
            // an empty list keep the start label.
            tvDownloadStart.text="全部开始"
            // Any chapter not in state 3 means downloads are still running
            for (chapter in it) {
                if (chapter.state!=3){
                    tvDownloadStart.text="全部暂停"
                    break

                }
            }
        }
    }



    /**
     * No intent extras are read.
     */
    override fun getIntentData(bundle: Bundle?) {

    }

    open override fun showActionBar(): Boolean {
        return true
    }

    override fun setTitle(): String {
        return "下载中"
    }

    override fun onClick(v: View) {
        // The base class handler runs before the id switch.
        super.onClick(v)
        when (v.id) {
            R.id.rl_download_start -> {
                // Also catches the case where no list has arrived yet, since a null adapter gives
                // null data; this is what keeps adapter!! below from throwing.
                if (adapter?.data.isNullOrEmpty()){
                    showToast("没有下载内容")
                    return
                }
                // The button's own text serves as the toggle state, so the label is flipped at
                // once, before the service has acted on the message.
                if (tvDownloadStart.text.toString()=="全部暂停"){
                    tvDownloadStart.text="全部开始"
                    val intent = Intent(mActivity, DownLoadService::class.java)
                    // 6: pause all downloads
                    intent.putExtra("MSG", 6)
                    startService(intent)
                }else{
                    tvDownloadStart.text="全部暂停"

                    val intent = Intent(mActivity, DownLoadService::class.java)
                    // 3: start downloading the queued chapters
                    intent.putExtra("MSG", 3)
                    // Copies every row, state and completeSize included, into a new DBTempChapter
                    // field by field.
                    val list= ArrayList<DBTempChapter>()
                    for (i in adapter!!.data) {
                        list.add(
                            DBTempChapter(
                                i.chapterId,
                                i.bookId,
                                i.chapterTitle,
                                i.chapterUrl,
                                i.chapterSize,
                                i.chapterPrice,
                                i.time,
                                i.position,
                                i.chapterPlayNum,
                                i.bookTitle,
                                i.bookImage,
                                i.bookHost,
                                i.bookPrice,
                                i.chapterFreeStatus,
                                i.isCard,
                                i.state,
                                i.completeSize,
                                i.page
                            )
                        )
                    }
                    // The service is started only after the insert call returns, in the same
                    // coroutine, so the list is stored before message 3 is sent; the coroutine is
                    // cancelled if the activity is destroyed first.
                    lifecycleScope.launch {
                        batchDownloadViewModel.insertAllDownloadTempChapter(list)
                        startService(intent)
                    }
                }
            }
            R.id.rl_download_delete -> {
                // Same guard as for the start button. Without it, the dialog could be shown with
                // nothing to delete.
                if (adapter?.data.isNullOrEmpty()){
                    showToast("没有下载内容")
                    return
                }
                // The cancel button has no listener, so it only closes the dialog.
                AlertDialog.Builder(this)
                    .setTitle("提醒")
                    .setMessage("确定要删除删除下载内容吗？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定") { _, _ ->
                        val intent = Intent(mActivity, DownLoadService::class.java)
                        // 4: delete the queued chapters
                        intent.putExtra("MSG", 4)
                        // The list is built when the confirm button is pressed, not when the
                        // dialog opens, so it copies the adapter's list as it is at that moment.
                        val list = ArrayList<DBTempChapter>()
                        for (i in adapter!!.data) {
                            list.add(
                                DBTempChapter(
                                    i.chapterId,
                                    i.bookId,
                                    i.chapterTitle,
                                    i.chapterUrl,
                                    i.chapterSize,
                                    i.chapterPrice,
                                    i.time,
                                    i.position,
                                    i.chapterPlayNum,
                                    i.bookTitle,
                                    i.bookImage,
                                    i.bookHost,
                                    i.bookPrice,
                                    i.chapterFreeStatus,
                                    i.isCard,
                                    i.state,
                                    i.completeSize,
                                    i.page
                                )
                            )
                        }
                        // As with starting, the rows are inserted before the service receives
                        // message 4.
                        lifecycleScope.launch {
                            batchDownloadViewModel.insertAllDownloadTempChapter(list)
                            startService(intent)

                        }
                    }
                    .show()

            }

        }
    }

}
