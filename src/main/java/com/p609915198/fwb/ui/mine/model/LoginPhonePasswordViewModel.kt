/*
 * Logs a user in either with phone and password or from optional fields, and both overloads post a
 * parameter map to one trigger LiveData. The switchMap in init turns each map into a repository
 * login call, so userResult reflects only the most recent attempt and stops forwarding an earlier
 * one.
 */
package com.p609915198.fwb.ui.mine.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.UserResult
import com.p609915198.fwb.repository.LoginPhonePasswordRepository

import javax.inject.Inject

class LoginPhonePasswordViewModel @Inject constructor(
    private val repository: LoginPhonePasswordRepository
) : ViewModel() {
    private val userResultLiveData = MutableLiveData<HashMap<String, String>>()
    val userResult: LiveData<Resource<UserResult>>

    fun login(type: String, phone: String, password: String) {
        val map = HashMap<String, String>()
        map["type"] = type
        map["phone"] = phone
        map["password"] = password
        userResultLiveData.value = map
    }

    /**
     * Builds the same map as the SMS-code login: absent fields add no key, and sex becomes "1"
     * only for "男" and "2" otherwise. For example, sex = null adds no sex key.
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

    init {
        userResult =
            Transformations.switchMap(userResultLiveData) { input: HashMap<String, String> ->
                repository.login(
                    input
                )
            }
    }
}
