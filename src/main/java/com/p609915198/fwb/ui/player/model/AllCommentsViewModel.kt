/*
 * Loads a page of comments for a book. queryComments packs the book id, the page and a fixed size
 * into a string map and posts it to the trigger. switchMap then calls repository.queryComments
 * with that map and exposes the result as allCommentsResult.
 */
package com.p609915198.fwb.ui.player.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.CommentsResult
import com.p609915198.fwb.repository.AllCommentsRepository
import java.util.HashMap
import javax.inject.Inject

class AllCommentsViewModel @Inject constructor(val repository: AllCommentsRepository) : ViewModel() {
    private val allCommentsResultLiveData = MutableLiveData<HashMap<String, String>>()
    /**
     * When a new map arrives, switchMap drops the LiveData of the previous query, so observers see
     * only the latest request. Changes from the trigger are handled only while allCommentsResult
     * has an active observer.
     */
    val allCommentsResult: LiveData<Resource<CommentsResult>> =
        Transformations.switchMap(allCommentsResultLiveData) {
            repository.queryComments(it)
        }

    fun queryComments(bookId: Int, page: Int) {
        val paramsMap = hashMapOf<String, String>()
        paramsMap["bookId"] = bookId.toString()
        paramsMap["page"] = page.toString()
        // The page size is always 10, and the page is passed as given; for example, page 2 becomes
        // "2".
        paramsMap["size"] = "10"
        allCommentsResultLiveData.value = paramsMap
    }
}
