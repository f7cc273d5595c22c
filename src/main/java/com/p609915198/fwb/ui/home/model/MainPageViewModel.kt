/*
 * Loads home page data per tab: the tab id itself is the trigger value, and switchMap passes it to
 * repository.homePage so homePageResult follows the latest tab chosen.
 */
package com.p609915198.fwb.ui.home.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.HomeResult
import com.p609915198.fwb.repository.MainPageRepository

import javax.inject.Inject

class MainPageViewModel @Inject constructor(
    private val repository: MainPageRepository
) : ViewModel() {
    private val homePageResultLiveData = MutableLiveData<Int>()

    val homePageResult: LiveData<Resource<HomeResult>> = Transformations.switchMap(homePageResultLiveData) {
        repository.homePage(it)
    }

    /**
     * Must be called on the main thread, since it sets value directly.
     */
    fun homePageData(tabId: Int) {
        homePageResultLiveData.value = tabId
    }
}
