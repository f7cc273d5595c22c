/*
 * Lists the completed downloaded chapters of one book in a chosen order and deletes single
 * chapters. getDownloadCompleteChapterListByBookId posts type and bookId together.
 * downloadChapterListResult then switches to the ascending or descending repository LiveData for
 * that book. deleteChapter runs in viewModelScope.
 */
package com.p609915198.fwb.ui.record.model

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.p609915198.fwb.db.vo.DBChapter
import com.p609915198.fwb.repository.DownloadChapterListRepository

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DownloadChapterListViewModel @Inject constructor(private val repository: DownloadChapterListRepository) :
    ViewModel() {

    private val downloadChapterListResultLiveData = MutableLiveData<HashMap<String, Int>>()

    fun getDownloadCompleteChapterListByBookId(type: Int, bookId: Int) {
        downloadChapterListResultLiveData.value = hashMapOf(
            "type" to type, "bookId" to bookId
        )
    }

    val downloadChapterListResult: LiveData<List<DBChapter>> =
        Transformations.switchMap(downloadChapterListResultLiveData) {
            Log.d("aaa","排序方式====="+it["type"])
            // Type 1 selects ascending order; any other value, including a missing one, selects
            // descending. The bookId lookup is never null because the trigger map always holds
            // both keys.
            when(it["type"])
            {
                1->repository.getDownloadCompleteChapterListByBookIdAscLiveData(it["bookId"]!!)
                else -> repository.getDownloadCompleteChapterListByBookIdDescLiveData(it["bookId"]!!)
            }

        }

    fun deleteChapter(chapterId: Int): Job = viewModelScope.launch {
        repository.delete(chapterId)
    }


}
