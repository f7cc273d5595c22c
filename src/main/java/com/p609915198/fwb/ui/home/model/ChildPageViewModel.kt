/*
 * Builds an integer map of tab, page and size and pushes it into a trigger LiveData; switchMap
 * then moves childPageResult over to the repository's LiveData for that map, so earlier requests
 * stop reaching observers.
 */
package com.p609915198.fwb.ui.home.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.ChildPageResult
import com.p609915198.fwb.repository.ChildPageRepository

import javax.inject.Inject

class ChildPageViewModel @Inject constructor(
    private val repository: ChildPageRepository
) : ViewModel() {
    private val childPageResultLiveData = MutableLiveData<HashMap<String, Int>>()

    val childPageResult: LiveData<Resource<ChildPageResult>> = Transformations.switchMap(childPageResultLiveData) {
        repository.childPage(it)
    }

    /**
     * Unlike the other list requests here, size comes from the caller and the values stay Ints
     * rather than strings.
     */
    fun childPageData(tabId: Int, page: Int, size: Int) {
        val map = hashMapOf<String, Int>()
        map["tabId"] = tabId
        map["page"] = page
        map["size"] = size
        childPageResultLiveData.value = map
    }
}
