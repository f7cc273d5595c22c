/*
 * Pages through hot hosts: hotHostList builds a string map with the page and a fixed size of 10
 * and sets it on a trigger, which switchMap maps to the repository's result LiveData.
 */
package com.p609915198.fwb.ui.home.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.HotHostListResult
import com.p609915198.fwb.repository.HotHostListRepository

import javax.inject.Inject

class HotHostListViewModel @Inject constructor(
    private val repository: HotHostListRepository
) : ViewModel() {
    private val hotHostListResultLiveData = MutableLiveData<HashMap<String, String>>()

    val hotHostListResult: LiveData<Resource<HotHostListResult>> = Transformations.switchMap(hotHostListResultLiveData) {
        repository.hotHostList(it)
    }

    /**
     * Page 1 gives {page=1, size=10}; only the map from the latest call reaches hotHostListResult.
     */
    fun hotHostList(page: Int) {
        val map = hashMapOf<String, String>()
        map["page"] = "$page"
        map["size"] = "10"
        hotHostListResultLiveData.value = map
    }
}
