/*
 * Drives the listen-history screen through two separate triggers. Posting any Int through
 * getDBListenHistoryListLiveData makes dbListenHistoryResult switch to a new history LiveData from
 * the repository. isBookUpdateStatus passes its string unchanged to the repository, which returns
 * per-book update flags through isBookUpdateStatusResult.
 */
package com.p609915198.fwb.ui.record.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.vo.BookListUpdateVO
import com.p609915198.fwb.db.vo.DBListenHistory
import com.p609915198.fwb.repository.RecordRepository

import javax.inject.Inject

class RecordViewModel @Inject constructor(private val repository: RecordRepository) : ViewModel() {


    private val dbListenHistoryResultLiveData = MutableLiveData<Int>()

    private val isBookUpdateStatusResultLiveData = MutableLiveData<String>()

    fun getDBListenHistoryListLiveData(refresh: Int) {
        dbListenHistoryResultLiveData.value = refresh
    }

    fun isBookUpdateStatus(list: String) {
        isBookUpdateStatusResultLiveData.value = list
    }

    val isBookUpdateStatusResult: LiveData<Resource<List<BookListUpdateVO>>> =
        Transformations.switchMap(isBookUpdateStatusResultLiveData) {
            repository.isBookUpdateStatus(it)
        }

    val dbListenHistoryResult: LiveData<List<DBListenHistory>> =
        Transformations.switchMap(dbListenHistoryResultLiveData) {
            // The refresh value is ignored; setting it only forces a new query.
            repository.getDBListenHistoryListLiveData()
        }

}
