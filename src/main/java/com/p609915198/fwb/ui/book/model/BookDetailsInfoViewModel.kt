/*
 * Turns follow and unfollow calls for a host into repository requests: each method builds a new
 * map, sets it on a private trigger, and switchMap makes the exposed result follow the LiveData
 * the repository returns for that map.
 */
package com.p609915198.fwb.ui.book.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.repository.BookDetailsRepository

import javax.inject.Inject

class BookDetailsInfoViewModel @Inject constructor(
    private val repository: BookDetailsRepository
) : ViewModel() {

    private val focusHostResultLiveData = MutableLiveData<HashMap<String, String>>()
    val focusHostResult: LiveData<Resource<Any>> = Transformations.switchMap(focusHostResultLiveData) { map ->
        repository.focusHost(map)
    }
    private val cancelFocusHostResultLiveData = MutableLiveData<HashMap<String, String>>()
    val cancelFocusHostResult: LiveData<Resource<Any>> = Transformations.switchMap(cancelFocusHostResultLiveData) { map ->
        repository.cancelFocusHost(map)
    }

    /**
     * hostId goes as a decimal string and uid goes under the key userId. Call this only on the
     * main thread, and note that repeat calls resend the request even with equal arguments,
     * because LiveData does not compare values.
     */
    fun focusHost(hostId: Int, uid: String) {
        val map = hashMapOf<String, String>()
        map["hostId"] = hostId.toString()
        map["userId"] = uid
        focusHostResultLiveData.value = map
    }

    fun cancelFocusHost(hostId: Int, uid: String) {
        val map = hashMapOf<String, String>()
        map["hostId"] = hostId.toString()
        map["userId"] = uid
        cancelFocusHostResultLiveData.value = map
    }

}
