/*
 * Backs a search screen: keyword lists load once at construction, searches run through a
 * string-map trigger and switchMap, and local search history is read as LiveData and changed
 * through coroutines in viewModelScope.
 */
package com.p609915198.fwb.ui.home.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.vo.CategoryListVO
import com.p609915198.fwb.bean.vo.SearchListVO
import com.p609915198.fwb.db.vo.DBSearchHistory
import com.p609915198.fwb.repository.SearchRepository

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchViewModel @Inject constructor(
    private val repository: SearchRepository
) : ViewModel() {

    /**
     * Requested when the view model is built rather than on demand, so no method here refreshes
     * it.
     */
    val searchListResult: LiveData<Resource<List<SearchListVO>>> = repository.searchKeyList()

    private val searchResultLivaDate = MutableLiveData<HashMap<String, String>>()

    val searchResult: LiveData<Resource<List<CategoryListVO>>> = Transformations.switchMap(searchResultLivaDate) {
        repository.search(it)
    }

    /**
     * The key is sent as given, with no trimming or empty check.
     */
    fun search(searchKey: String) {
        val map = hashMapOf<String, String>()
        map["search"] = searchKey
        searchResultLivaDate.value = map
    }


    fun getSearchHistory(): LiveData<List<DBSearchHistory>> {
        return repository.getSearchHistory()
    }

    /**
     * The launched Job is cancelled if the view model is cleared; callers can join or cancel it.
     */
    fun save(vo: DBSearchHistory): Job = viewModelScope.launch {
        repository.insert(vo)
    }


    fun delete(id: Int): Job = viewModelScope.launch {
        repository.delete(id)
    }

    fun deleteAll(): Job = viewModelScope.launch {
        repository.deleteAll()
    }
}
