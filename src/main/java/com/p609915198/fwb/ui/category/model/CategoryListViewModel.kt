/*
 * Turns a category id, page and page size into a repository request for that category's page of
 * books, and exposes the answer as observable Resource results.
 */
package com.p609915198.fwb.ui.category.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.CategoryPageResult
import com.p609915198.fwb.repository.CategoryListRepository
import javax.inject.Inject

class CategoryListViewModel @Inject constructor(private val repository: CategoryListRepository) : ViewModel() {
    private val categoryListResultLiveData = MutableLiveData<HashMap<String, Int>>()

    /**
     * Each new map set by categoryBookList starts a fresh repository call and moves observers over
     * to it. No request runs while categoryListResult has no active observer.
     */
    val categoryListResult: LiveData<Resource<CategoryPageResult>> = Transformations.switchMap(categoryListResultLiveData) {
        repository.categoryBookList(it)
    }

    fun categoryBookList(categoryId: Int, page: Int, size: Int) {
        val map = HashMap<String, Int>()
        map["categoryId"] = categoryId
        map["page"] = page
        map["size"] = size
        categoryListResultLiveData.value = map
    }
}
