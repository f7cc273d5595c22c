/*
 * Exposes stored chapters that the repository selects by status, fetched once when the view model
 * is built. It queues chapters for download through a suspend insert of temporary rows, which must
 * run inside a coroutine.
 */
package com.p609915198.fwb.ui.book.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.p609915198.fwb.db.vo.DBChapter
import com.p609915198.fwb.db.vo.DBTempChapter
import com.p609915198.fwb.repository.BatchDownloadRepository
import javax.inject.Inject

class BatchDownloadViewModel @Inject constructor(
    private val repository: BatchDownloadRepository
) : ViewModel() {

    val downloadResult: LiveData<List<DBChapter>> = repository.getDBChapterListByStatusLiveData()

    //插入待下载的临时章节
    suspend fun insertAllDownloadTempChapter(list: List<DBTempChapter>) {
        repository.insertAllDownloadTempChapter(list)
    }

}
