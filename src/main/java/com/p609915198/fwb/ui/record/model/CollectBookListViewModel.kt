/*
 * Loads a user's collected books page by page. collectList posts uid, page and a fixed page size
 * of 10 as strings. collectBookListResult switches to a new repository LiveData each time, so only
 * the latest request reaches observers. The trigger must be set on the main thread, since it
 * assigns value.
 */
package com.p609915198.fwb.ui.record.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.CategoryListResult
import com.p609915198.fwb.repository.CollectBookListRepository

import javax.inject.Inject

class CollectBookListViewModel @Inject constructor(private val repository: CollectBookListRepository) :
    ViewModel() {


    private val collectBookListResultLiveData = MutableLiveData<HashMap<String, String>>()


    fun collectList(uid: String, page: Int) {
        collectBookListResultLiveData.value = hashMapOf(
            "uid" to uid,
            "page" to page.toString(),
            "size" to 10.toString()
        )
    }

    val collectBookListResult: LiveData<Resource<CategoryListResult>> =
        Transformations.switchMap(collectBookListResultLiveData) {
            repository.collectList(it)
        }

}
