/*
 * Loads a user's card list. userCardList puts the uid into a map on a private trigger, and
 * userCardListResult switches to the repository's list for that map, emitting nothing until it is
 * observed.
 */
package com.p609915198.fwb.ui.mine.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.vo.UserCardListVO
import com.p609915198.fwb.repository.UserCardListRepository
import java.util.HashMap
import javax.inject.Inject

/**
 * 用户卡列表
 */
class UserCardListViewModel @Inject constructor(private val repository: UserCardListRepository): ViewModel(){

    private val userCardListResultLiveData =  MutableLiveData<HashMap<String,String>>()
    val userCardListResult: LiveData<Resource<List<UserCardListVO>>> = Transformations.switchMap(userCardListResultLiveData) {
        repository.userCardList(it)
    }

    fun userCardList(uid: String){
        val params = HashMap<String,String>()
        params["uid"] = uid
        // Must be set on the main thread. Calling again with the same uid still sets a new map and
        // re-runs the repository call.
        userCardListResultLiveData.value = params
    }

}
