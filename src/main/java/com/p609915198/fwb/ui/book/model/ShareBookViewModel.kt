/*
 * Fetches the sharing information for one book. shareBookInfo puts the id in a parameter map on a
 * trigger LiveData, and switchMap forwards it to the repository, exposing the result as
 * shareBookResult.
 */
package com.p609915198.fwb.ui.book.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.ShareBookResult
import com.p609915198.fwb.repository.ShareBookRepository
import javax.inject.Inject

/**
 * @Description    分享书籍ViewModel
 */
class ShareBookViewModel @Inject constructor(
        private val repository: ShareBookRepository
) : ViewModel() {
    private val shareBookResultLiveData = MutableLiveData<HashMap<String, String>>()
    /**
     * Only the latest request's source is observed, so results for an earlier bookId stop reaching
     * observers once a new id is set.
     */
    val shareBookResult: LiveData<Resource<ShareBookResult>> =
            Transformations.switchMap(shareBookResultLiveData) {
                repository.shareBookInfo(it)
            }

    /**获取分享书籍信息*/
    fun shareBookInfo(bookId: Int) {
        val map = HashMap<String, String>()
        map["bookId"] = bookId.toString()
        shareBookResultLiveData.value = map
    }
}
