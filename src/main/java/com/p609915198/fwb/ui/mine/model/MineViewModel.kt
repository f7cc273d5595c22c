/*
 * Fetches user info for a uid: getUserInfo posts a map holding the uid to a trigger LiveData, and
 * the switchMap in init turns each posted map into a repository call exposed as userInfoResult.
 */
package com.p609915198.fwb.ui.mine.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.UserResult
import com.p609915198.fwb.repository.MineRepository

import javax.inject.Inject

class MineViewModel @Inject constructor(
    private val repository: MineRepository
) : ViewModel() {
    private val userInfoResultLiveData = MutableLiveData<HashMap<String, String>>()
    val userInfoResult: LiveData<Resource<UserResult>>

    /**
     * Calling again with the same uid still starts a new repository call while observed, because
     * every value set on the trigger re-runs the switchMap.
     */
    fun getUserInfo(uid: String) {
        val map = HashMap<String, String>()
        map["uid"] = uid
        userInfoResultLiveData.value = map
    }

    init {
        userInfoResult =
            Transformations.switchMap(userInfoResultLiveData) { input: HashMap<String, String> ->
                repository.getUserInfo(
                    input
                )
            }
    }
}
