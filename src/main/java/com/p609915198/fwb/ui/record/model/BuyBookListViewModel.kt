/*
 * Loads a user's purchased books page by page. buyBookList posts uid, page and a fixed size of 10
 * as strings. buyBookListResult then uses switchMap to start a new repository request for each map
 * posted and drops the previous source.
 */
package com.p609915198.fwb.ui.record.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.BuyBookListResult
import com.p609915198.fwb.repository.BuyBookListRepository

import javax.inject.Inject

class BuyBookListViewModel @Inject constructor(private val repository: BuyBookListRepository) :
    ViewModel() {


    private val buyBookListResultLiveData = MutableLiveData<HashMap<String, String>>()


    fun buyBookList(page: Int, uid: String) {
        buyBookListResultLiveData.value = hashMapOf(
            "uid" to uid,
            "page" to page.toString(),
            "size" to 10.toString()
        )
    }

    val buyBookListResult: LiveData<Resource<BuyBookListResult>> =
        Transformations.switchMap(buyBookListResultLiveData) {
            repository.buyBookList(it)
        }

}
