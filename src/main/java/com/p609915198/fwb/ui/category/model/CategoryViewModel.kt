/*
 * Loads the category tab list from the repository when asked, and exposes it as observable
 * Resource results.
 */
package com.p609915198.fwb.ui.category.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.vo.CategoryVO
import com.p609915198.fwb.repository.CategoryRepository
import javax.inject.Inject

class CategoryViewModel @Inject constructor(private val repository: CategoryRepository) : ViewModel() {
    private val categoryResultLiveData = MutableLiveData<Int>()

    val categoryResult: LiveData<Resource<List<CategoryVO>>> = Transformations.switchMap(categoryResultLiveData) {
        repository.categoryTab()
    }

    fun categoryTab() {
        // The switchMap lambda ignores this value. Setting it again, even to the same 1, still
        // dispatches and runs the repository's categoryTab once more.
        categoryResultLiveData.value = 1
    }
}
