/*
 * Loads a book's details and adds it to or removes it from a user's collection. Three private
 * triggers each feed a switchMap, so setting a parameter map makes the exposed result follow the
 * repository's LiveData for that map and drop the earlier one. If a trigger is set more than once
 * before its result is observed, only the last map reaches the repository.
 */
package com.p609915198.fwb.ui.book.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.BookDetailsResult
import com.p609915198.fwb.repository.BookDetailsRepository

import javax.inject.Inject

class BookDetailsViewModel @Inject constructor(
    private val repository: BookDetailsRepository
) : ViewModel() {

    private val bookDetailsResultLiveData = MutableLiveData<HashMap<String, String>>()
    val bookDetailsResult: LiveData<Resource<BookDetailsResult>> = Transformations.switchMap(bookDetailsResultLiveData) { map ->
        repository.bookDetails(map)
    }
    private val bookCollectResultLiveData = MutableLiveData<HashMap<String, String>>()
    val bookCollectResult: LiveData<Resource<Int>> = Transformations.switchMap(bookCollectResultLiveData) { map ->
        repository.bookCollect(map)
    }
    private val cancelBookCollectResultLiveData = MutableLiveData<HashMap<String, String>>()
    val cancelBookCollectResult: LiveData<Resource<Int>> = Transformations.switchMap(cancelBookCollectResultLiveData) { map ->
        repository.cancelBookCollect(map)
    }

    // "-1" means no user, so the uid is left out of the request
    fun bookDetails(bookId: Int, uid: String = "-1") {
        val map = hashMapOf<String, String>()
        map["bookId"] = bookId.toString()
        // For example, bookDetails(7) sends only bookId=7, while bookDetails(7, "12") also sends
        // uid=12. The key here is uid, whereas the collect calls send the user under userId.
        if (uid != "-1") {
            map["uid"] = uid
        }
        bookDetailsResultLiveData.value = map
    }

    /**
     * Each call replaces the previous collect request's LiveData, so observers see only the newest
     * result.
     */
    fun bookCollect(bookId: Int, uid: String) {
        val map = hashMapOf<String, String>()
        map["bookId"] = bookId.toString()
        map["userId"] = uid
        bookCollectResultLiveData.value = map
    }

    fun cancelBookCollect(bookId: Int, uid: String) {
        val map = hashMapOf<String, String>()
        map["bookId"] = bookId.toString()
        map["userId"] = uid
        cancelBookCollectResultLiveData.value = map
    }

}
