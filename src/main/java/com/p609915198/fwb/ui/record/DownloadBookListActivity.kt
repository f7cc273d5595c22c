/*
 * Lists the books downloaded to the device and deletes a book's downloaded chapters on request.
 * The list comes only from the view model's downloadBookListResult. The adapter is created on the
 * first emission, and later emissions replace its data. initData starts no request of its own.
 * Deleting a book first removes each chapter's audio file, then the chapter rows that named those
 * files.
 */
package com.p609915198.fwb.ui.record

import android.os.Bundle
import android.util.Log
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.p609915198.base.base.BaseActivity
import com.p609915198.base.util.UtilFileManage
import com.p609915198.base.util.UtilMD5Encryption
import com.p609915198.base.view.CustomItemDecoration
import com.p609915198.fwb.R
import com.p609915198.fwb.common.AppSetting
import com.p609915198.fwb.ui.record.adapter.DownloadBookListAdapter
import com.p609915198.fwb.ui.record.model.DownloadBookListViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DownloadBookListActivity : Hilt_DownloadBookListActivity() {

    override fun setTitle(): String = "下载列表"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_download_book_list)
    }

    override fun showActionBar(): Boolean = true

    private lateinit var recyclerView: RecyclerView
    private var adapter: DownloadBookListAdapter? = null


    private val downloadBookListViewModel: DownloadBookListViewModel by viewModels()

    override fun getIntentData(intent: Bundle?) {
    }

    override fun initView() {
        recyclerView = findViewById(R.id.recycler_view)
        recyclerView.addItemDecoration(CustomItemDecoration(LinearLayout.VERTICAL, 0).apply {
            setDividerSize(30)
        })
        val llManager = LinearLayoutManager(this)
        recyclerView.layoutManager = llManager

        downloadBookListViewModel.downloadBookListResult.observe(this) {
            Log.d("aaa","下载列表数据======$it")
            // The first emission creates and attaches the adapter; later ones swap in the new data
            // and redraw the whole list.
            if (adapter == null) {
                adapter = DownloadBookListAdapter(this)
                adapter?.data = it
                recyclerView.adapter = adapter
            } else {
                adapter?.data = it
                adapter?.notifyDataSetChanged()
            }
            // This runs after setData, so a null or empty emission still reaches the adapter
            // before the empty layout is shown; a later non-empty one brings the list back.
            if (it.isNullOrEmpty()) showEmptyErrorLayout() else showDataLayout()
        }


    }

    /**
     * Nothing is requested here; what the list shows depends entirely on what the view model
     * emits.
     */
    override fun initData() {

    }

    /**
     * Runs in lifecycleScope, so the lookup and deletions stop if the activity is destroyed. Each
     * file path is AppSetting.PATH, then the MD5 value of the chapter id as a string, then ".mp3".
     */
    fun deleteDownloadBook(bookId: Int) {
        //先删除本地文件
        lifecycleScope.launch {
            //查询此书下所有章节id
           val dbChapterList = downloadBookListViewModel.getDBChapterListByBookId(bookId)
            // A book with no chapter rows skips this loop, and the delete by book id below still
            // runs.
            for(item in dbChapterList){
                UtilFileManage.delete(
                    AppSetting.PATH + UtilMD5Encryption.getMd5Value(item.chapterId.toString()) + ".mp3"
                )
            }
            // The rows go only once the files they name have been deleted.
            downloadBookListViewModel.deleteDownloadChapterByBookId(bookId)
        }

    }


}
