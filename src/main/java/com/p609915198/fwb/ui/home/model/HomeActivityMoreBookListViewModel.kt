/*
 * Requests a page of books for an activity id: homeActivityMoreBookList builds the query and sets
 * it on a private trigger, and switchMap maps each trigger value to the repository's LiveData
 * exposed as homeActivityMoreBookListResult.
 */
package com.p609915198.fwb.ui.home.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.CategoryListResult
import com.p609915198.fwb.repository.HomeActivityMoreBookListRepository

import javax.inject.Inject

class HomeActivityMoreBookListViewModel @Inject constructor(
    private val repository: HomeActivityMoreBookListRepository
) : ViewModel() {
    private val homeActivityMoreBookListResultLiveData = MutableLiveData<HashMap<String, String>>()

    /**
     * switchMap only calls the repository while this result has an active observer, so a request
     * set earlier waits until the UI observes it.
     */
    val homeActivityMoreBookListResult: LiveData<Resource<CategoryListResult>> = Transformations.switchMap(homeActivityMoreBookListResultLiveData) {
        repository.homeActivityMoreBookList(it)
    }

    fun homeActivityMoreBookList(activityId: Int, page: Int) {
        val map = hashMapOf<String, String>()
        map["activityId"] = "$activityId"
        map["page"] = "$page"
        map["size"] = "10"
        homeActivityMoreBookListResultLiveData.value = map
    }
}
