/*
 * Logs a user in either by phone and SMS code or from a set of optional fields (uuid, name, image,
 * sex, openid). Both login overloads post to one trigger LiveData, so userResult carries whichever
 * login ran last, while sendSms has its own trigger. In init, each trigger is switchMapped to a
 * repository call whose LiveData becomes the public result.
 */
package com.p609915198.fwb.ui.mine.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.UserResult
import com.p609915198.fwb.repository.LoginPhoneCodeRepository

import javax.inject.Inject

class LoginPhoneCodeViewModel @Inject constructor(
    private val repository: LoginPhoneCodeRepository
) : ViewModel() {
    private val userResultLiveData = MutableLiveData<HashMap<String, String>>()
    val userResult: LiveData<Resource<UserResult>>
    private val sendSmsResultLiveData = MutableLiveData<String>()
    val sendSmsResult: LiveData<Resource<Any>>

    fun login(type: String, phone: String, code: String) {
        val map = HashMap<String, String>()
        map["type"] = type
        map["phone"] = phone
        map["code"] = code
        userResultLiveData.value = map
    }

    /**
     * Null fields are left out of the map. A non-null sex is turned into a code: only the exact
     * string "男" gives "1", and any other value gives "2".
     */
    fun login(type: Int, uuid: String?, name: String?, image: String?, sex: String?, openid: String?) {
        val map = HashMap<String, String>()
        map["type"] = type.toString()
        if (uuid != null) {
            map["uuid"] = uuid
        }
        if (name != null) {
            map["name"] = name
        }
        if (image != null) {
            map["image"] = image
        }
        if (openid != null) {
            map["openid"] = openid
        }
        if (sex != null) {
            if (sex == "男") map["sex"] = "1" else map["sex"] = "2"
        }
        userResultLiveData.value = map
    }

    fun sendSms(phone: String) {
        sendSmsResultLiveData.value = phone
    }

    init {
        userResult = Transformations.switchMap(userResultLiveData) { input: HashMap<String, String> ->
            repository.login(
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
