/*
 * Exposes the downloaded books as a LiveData taken once from the repository when the ViewModel is
 * built. It also forwards chapter deletion and chapter lookup for a book id. Deletion runs in
 * viewModelScope, so it is cancelled if the ViewModel is cleared. The lookup is a suspend function
 * and must be called from a coroutine.
 */
package com.p609915198.fwb.ui.record.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.p609915198.fwb.db.vo.DBBook
import com.p609915198.fwb.db.vo.DBChapter
import com.p609915198.fwb.repository.DownloadBookListRepository

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DownloadBookListViewModel @Inject constructor(private val repository: DownloadBookListRepository) :
    ViewModel() {

    val downloadBookListResult: LiveData<List<DBBook>> = repository.getDownloadBookListLiveData()

    fun deleteDownloadChapterByBookId(bookId: Int): Job = viewModelScope.launch {
        repository.deleteDownloadChapterByBookId(bookId)
    }

    suspend fun getDBChapterListByBookId(bookId: Int): List<DBChapter> =
        repository.getDBChapterListByBookId(bookId)

}
