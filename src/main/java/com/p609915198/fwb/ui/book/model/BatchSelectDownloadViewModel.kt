/*
 * Backs chapter selection for download. It loads server chapter pages through a switchMap over a
 * parameter map, reads a book's stored chapters and the download count from the database, and
 * queues chapters with a suspend insert of temporary rows. Setting a new parameter map makes
 * bookChapterResult follow only the newest request.
 */
package com.p609915198.fwb.ui.book.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.ChapterListResult
import com.p609915198.fwb.db.vo.DBChapter
import com.p609915198.fwb.db.vo.DBTempChapter
import com.p609915198.fwb.repository.BatchSelectDownloadRepository
import javax.inject.Inject

class BatchSelectDownloadViewModel @Inject constructor(
    private val repository: BatchSelectDownloadRepository
) :
    ViewModel() {

    //---------------------------- 获取小说章节相关-------------------------------//
    private val bookChapterResultLiveData = MutableLiveData<HashMap<String, String>>()

    val bookChapterResult: LiveData<Resource<ChapterListResult>> = Transformations.switchMap(bookChapterResultLiveData) {
        repository.bookChapter(it)
    }

    val downloadCountResult: LiveData<Int> = repository.getDownloadCount()

    //获取书籍章节
    fun bookChapter(bookId: Int, page: Int, uid: String = "-1") {
        val hashMap = HashMap<String, String>()
        hashMap["bookId"] = bookId.toString()
        if (uid != "-1")
            hashMap["uid"] = uid.toString()
        hashMap["page"] = page.toString()
        hashMap["size"] = "50"
        bookChapterResultLiveData.value = hashMap
    }

    //通过小说id从数据库中获取小说的所有章节内容
    fun getDBChapterListByBookIdLiveData(bookId: Int): LiveData<List<DBChapter>> = repository.getDBChapterListByBookIdLiveData(bookId)

    //插入待下载的临时章节
    suspend fun insertAllDownloadTempChapter(data: List<DBTempChapter>) {
        repository.insertAllDownloadTempChapter(data)
    }

}
