/*
 * Loads the books recommended for a given book. getRecommendBookListByBookId wraps the id in a
 * parameter map and sets it on a trigger LiveData, which switchMap hands to the repository.
 */
package com.p609915198.fwb.ui.book.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.vo.CategoryListVO
import com.p609915198.fwb.repository.RecommendListRepository
import javax.inject.Inject

/**
 * @Description    配书ViewModel
 */
class RecommendListViewModel @Inject constructor(private val repository: RecommendListRepository) : ViewModel() {
    private val recommendBookListResultLiveData = MutableLiveData<HashMap<String, String>>()
    val recommendBookListResult: LiveData<Resource<List<CategoryListVO>>> =
            Transformations.switchMap(recommendBookListResultLiveData) {
                repository.getRecommendBookListByBookId(it)
            }

    /**获取配书列表*/
    fun getRecommendBookListByBookId(bookId: Int) {
        val map = HashMap<String, String>()
        map["bookId"] = bookId.toString()
        // Repeating the same bookId still makes switchMap call the repository again, because
        // LiveData dispatches every value that is set, even an equal one.
        recommendBookListResultLiveData.value = map
    }
}
