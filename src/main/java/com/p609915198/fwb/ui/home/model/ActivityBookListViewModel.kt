/*
 * Turns an activity type and page number into a string query map and feeds it through switchMap,
 * so observers of activityBookListResult get the repository's result for the latest request only.
 */
package com.p609915198.fwb.ui.home.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.CategoryListResult
import com.p609915198.fwb.repository.ActivityBookListRepository

import javax.inject.Inject

class ActivityBookListViewModel @Inject constructor(
    private val repository: ActivityBookListRepository
) : ViewModel() {
    private val activityBookListResultLiveData = MutableLiveData<HashMap<String, String>>()

    val activityBookListResult: LiveData<Resource<CategoryListResult>> = Transformations.switchMap(activityBookListResultLiveData) {
        repository.activityBookList(it)
    }

    /**
     * For activityType 3 and page 2 this sets {activityType=3, page=2, size=10}, all as strings;
     * it must run on the main thread because it sets value directly.
     */
    fun activityBookList(activityType: Int, page: Int) {
        val map = hashMapOf<String, String>()
        map["activityType"] = "$activityType"
        map["page"] = "$page"
        map["size"] = "10"
        activityBookListResultLiveData.value = map
    }
}
