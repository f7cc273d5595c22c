/*
 * Turns phone binding, phone changing and SMS-code requests into repository calls, each through
 * its own trigger LiveData. A public method packs its arguments into a trigger value, and the
 * matching switchMap in init calls the repository and exposes that call's LiveData as the public
 * result. The three pipelines share no state, and a result only flows while the UI observes it.
 */
package com.p609915198.fwb.ui.mine.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.UserResult
import com.p609915198.fwb.repository.BindPhoneRepository

import javax.inject.Inject

class BindPhoneViewModel @Inject constructor(
    private val repository: BindPhoneRepository
) : ViewModel() {
    /**
     * Trigger for bindPhoneResult; each new map starts a fresh repository call, and the previous
     * call's result stops being forwarded.
     */
    private val bindPhoneResultLiveData = MutableLiveData<HashMap<String, String>>()
    val bindPhoneResult: LiveData<Resource<UserResult>>
    private val changePhoneResultLiveData = MutableLiveData<HashMap<String, String>>()
    val changePhoneResult: LiveData<Resource<UserResult>>
    private val sendSmsResultLiveData = MutableLiveData<String>()
    val sendSmsResult: LiveData<Resource<Any>>

    /**
     * Sets the value directly, so it must be called on the main thread; changePhone sends the same
     * uid, phone and code keys.
     */
    fun bindPhone(uid: String, phone: String, code: String) {
        val map = HashMap<String, String>()
        map["uid"] = uid
        map["phone"] = phone
        map["code"] = code
        bindPhoneResultLiveData.value = map
    }

    fun changePhone(uid: String, phone: String, code: String) {
        val map = HashMap<String, String>()
        map["uid"] = uid
        map["phone"] = phone
        map["code"] = code
        changePhoneResultLiveData.value = map
    }

    fun sendSms(phone: String) {
        sendSmsResultLiveData.value = phone
    }

    init {
        bindPhoneResult =
            Transformations.switchMap(bindPhoneResultLiveData) { input: HashMap<String, String> ->
                repository.bindPhone(
                    input
                )
            }
        changePhoneResult =
            Transformations.switchMap(changePhoneResultLiveData) { input: HashMap<String, String> ->
                repository.changePhone(
                    input
                )
            }
        sendSmsResult = Transformations.switchMap(sendSmsResultLiveData) { input: String ->
            repository.sendSms(
                input
            )
        }
    }
}
