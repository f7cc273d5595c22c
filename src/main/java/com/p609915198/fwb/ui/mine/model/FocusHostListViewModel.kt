/*
 * Fetches the host list for a user and sends a cancel-focus request, each through a trigger
 * LiveData that a switchMap in init turns into a repository call. The two pipelines are
 * independent, so a cancel does not by itself refresh focusHostListResult; the caller has to call
 * focusHostList again to see the change.
 */
package com.p609915198.fwb.ui.mine.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.vo.FocusHostVO
import com.p609915198.fwb.repository.FocusHostListRepository

import javax.inject.Inject

class FocusHostListViewModel @Inject constructor(
    private val repository: FocusHostListRepository
) : ViewModel() {
    private val focusHostListResultLiveData = MutableLiveData<HashMap<String, String>>()
    val focusHostListResult: LiveData<Resource<List<FocusHostVO>>>
    private val cancelFocusHostResultLiveData = MutableLiveData<HashMap<String, String>>()
    val cancelFocusHostResult: LiveData<Resource<Any>>

    fun focusHostList(uid: String) {
        val map = HashMap<String, String>()
        map["uid"] = uid
        focusHostListResultLiveData.value = map
    }

    /**
     * The user id goes under "userId" here but under "uid" in focusHostList. The Int hostId is
     * sent as its decimal string, so 42 becomes "42".
     */
    fun cancelFocusHost(hostId: Int, uid: String) {
        val map = HashMap<String, String>()
        map["hostId"] = hostId.toString()
        map["userId"] = uid
        cancelFocusHostResultLiveData.value = map
    }

    init {
        focusHostListResult = Transformations.switchMap(focusHostListResultLiveData) { input: HashMap<String, String> ->
            repository.focusHostList(input)
        }
        cancelFocusHostResult = Transformations.switchMap(cancelFocusHostResultLiveData) { input: HashMap<String, String> ->
            repository.cancelFocusHost(input)
        }
    }
}
