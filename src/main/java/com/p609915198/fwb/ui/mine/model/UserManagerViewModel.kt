/*
 * Handles account actions for a user: WeChat bind and unbind, account logout, and sending an SMS
 * code. Each action has its own private trigger and a public LiveData that switches to the
 * matching repository call. The actions are independent, and each result appears only while it is
 * observed. Three triggers take a map holding uid; sendSms alone passes the phone string directly.
 */
package com.p609915198.fwb.ui.mine.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.UserResult
import com.p609915198.fwb.repository.UserManagerRepository
import java.util.HashMap
import javax.inject.Inject

/**
 * 账号管理相关
 */
class UserManagerViewModel @Inject constructor(private val repository: UserManagerRepository): ViewModel(){

    private val bindWxResultLiveData =  MutableLiveData<HashMap<String,String>>()
    val bindWxResult: LiveData<Resource<UserResult>> = Transformations.switchMap(bindWxResultLiveData) {
        repository.bindWx(it)
    }

    private val unBindWxResultLiveData =  MutableLiveData<HashMap<String,String>>()
    val unBindWxResult: LiveData<Resource<UserResult>> = Transformations.switchMap(unBindWxResultLiveData) {
        repository.unBindWx(it)
    }

    private val accountLogoutResultLiveData =  MutableLiveData<HashMap<String,String>>()
    val accountLogoutResult: LiveData<Resource<Any>> = Transformations.switchMap(accountLogoutResultLiveData) {
        repository.accountLogout(it)
    }

    /**
     * The trigger holds the phone number itself, so setting the same number again still re-runs
     * the repository send.
     */
    private val sendSmsResultLiveData =  MutableLiveData<String>()
    val sendSmsResult: LiveData<Resource<Any>> = Transformations.switchMap(sendSmsResultLiveData) {
        repository.sendSms(it)
    }

    fun bindWx(uid: String,uuid: String, name: String?, image: String?, sex: String?){
        val params = HashMap<String,String>()
        params["uid"] = uid
        params["uuid"] = uuid
        // A null name or image is left out of the map rather than sent as an empty value, while
        // uid and uuid are always present.
        name?.let { params["name"] = it  }
        image?.let { params["image"] = it  }
        // Only the exact text 男 maps to "1". Any other non-null text, such as 女 or an empty
        // string, maps to "2", and a null sex omits the key.
        sex?.let { params["sex"] = if (it=="男") "1" else "2"}
        bindWxResultLiveData.value = params
    }

    fun unBindWx(uid: String){
        val params = HashMap<String,String>()
        params["uid"] = uid
        unBindWxResultLiveData.value = params
    }

    /**
     * Sends just the uid. accountLogoutResult is typed Resource<Any>, so observers can check only
     * status, not a typed body.
     */
    fun accountLogout(uid: String){
        val params = HashMap<String,String>()
        params["uid"] = uid
        accountLogoutResultLiveData.value = params
    }

    fun sendSms(phone: String){
        sendSmsResultLiveData.value = phone
    }

}
