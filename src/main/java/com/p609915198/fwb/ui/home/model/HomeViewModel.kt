/*
 * Loads the home tab list; the trigger carries no data, so tabList only serves to make switchMap
 * ask the repository for tabList again.
 */
package com.p609915198.fwb.ui.home.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.vo.TabListVO
import com.p609915198.fwb.repository.HomeRepository

import javax.inject.Inject

class HomeViewModel @Inject constructor(
    private val repository: HomeRepository
) : ViewModel() {
    private val tabListResultLiveData = MutableLiveData<Int>()
    val tabListResult: LiveData<Resource<List<TabListVO>>> = Transformations.switchMap(tabListResultLiveData) {
        repository.tabList()
    }

    fun tabList() {
        // The constant 1 is ignored by the mapping, but setting it still notifies switchMap on
        // every call, even when the value is unchanged.
        tabListResultLiveData.value = 1
    }
}
