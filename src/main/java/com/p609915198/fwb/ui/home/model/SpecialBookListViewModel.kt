/*
 * Lists the books of a special by id and page: specialBookList builds the query map and sets it on
 * a trigger, and switchMap exposes the repository's LiveData for the latest map as
 * specialBookListResult.
 */
package com.p609915198.fwb.ui.home.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.CategoryListResult
import com.p609915198.fwb.repository.SpecialBookListRepository

import javax.inject.Inject

class SpecialBookListViewModel @Inject constructor(
    private val repository: SpecialBookListRepository
) : ViewModel() {
    private val specialBookListResultLiveData = MutableLiveData<HashMap<String, String>>()

    val specialBookListResult: LiveData<Resource<CategoryListResult>> = Transformations.switchMap(specialBookListResultLiveData) {
        repository.specialBookList(it)
    }

    /**
     * specialId 7 and page 1 yield {specialId=7, page=1, size=10}, with every value converted to a
     * string.
     */
    fun specialBookList(specialId: Int, page: Int) {
        val map = hashMapOf<String, String>()
        map["specialId"] = "$specialId"
        map["page"] = "$page"
        map["size"] = "10"
        specialBookListResultLiveData.value = map
    }
}
