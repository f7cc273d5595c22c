/*
 * Handles a password reset by phone: sendSms and modifyPassword each post to their own trigger
 * LiveData, and the switchMaps in init turn each posted value into a repository call exposed as a
 * result LiveData. Nothing in this class ties the two steps together, so the SMS code the user
 * received is passed to modifyPassword as a plain argument.
 */
package com.p609915198.fwb.ui.mine.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.repository.ForgetPasswordRepository

import javax.inject.Inject

class ForgetPasswordViewModel @Inject constructor(
    private val repository: ForgetPasswordRepository
) : ViewModel() {
    private val modifyPasswordResultLiveData = MutableLiveData<HashMap<String, String>>()
    val modifyPasswordResult: LiveData<Resource<Any>>
    private val sendSmsResultLiveData = MutableLiveData<String>()
    val sendSmsResult: LiveData<Resource<Any>>
    /**
     * Both password and rPassword are sent exactly as given; this method does not compare them.
     */
    fun modifyPassword(phone: String, code: String, password: String, rPassword: String) {
        val map = HashMap<String, String>()
        map["phone"] = phone
        map["code"] = code
        map["password"] = password
        map["rPassword"] = rPassword
        modifyPasswordResultLiveData.value = map
    }

    fun sendSms(phone: String) {
        sendSmsResultLiveData.value = phone
    }

    init {
        modifyPasswordResult = Transformations.switchMap(
            modifyPasswordResultLiveData
        ) { input: HashMap<String, String> -> repository.modifyPassword(input) }
        sendSmsResult =
            Transformations.switchMap(sendSmsResultLiveData) { input: String ->
                repository.sendSms(input)
            }
    }
}
