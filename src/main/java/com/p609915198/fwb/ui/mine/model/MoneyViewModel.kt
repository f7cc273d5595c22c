/*
 * Drives the recharge screen through four independent channels: money list, WeChat pay, Alipay and
 * user info. Each public method builds a string map and sets it on its own private trigger. The
 * matching public LiveData then switches to the repository call for that map. The channels share
 * no state, so they can be called in any order. Each result flows only while it is observed, and
 * triggers must be set on the main thread.
 */
package com.p609915198.fwb.ui.mine.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.MoneyResult
import com.p609915198.fwb.bean.result.UserResult
import com.p609915198.fwb.bean.result.WxPayResult
import com.p609915198.fwb.repository.MoneyRepository
import java.util.HashMap
import javax.inject.Inject

/**
 * 充值
 */
class MoneyViewModel @Inject constructor(private val repository: MoneyRepository) : ViewModel() {

    private val moneyListResultLiveData = MutableLiveData<HashMap<String, String>>()
    /**
     * When a new map arrives, switchMap stops listening to the previous repository source, so
     * after two quick moneyList calls only the second response reaches observers.
     */
    val moneyListResult: LiveData<Resource<MoneyResult>> = Transformations.switchMap(moneyListResultLiveData) {
        repository.moneyList(it)
    }

    private val wxPayResultLiveData = MutableLiveData<HashMap<String, String>>()
    val wxPayResult: LiveData<Resource<WxPayResult>> = Transformations.switchMap(wxPayResultLiveData) {
        repository.appWxPay(it)
    }

    private val appAliPayResultLiveData = MutableLiveData<HashMap<String, String>>()
    val appAliPayResult: LiveData<Resource<String>> = Transformations.switchMap(appAliPayResultLiveData) {
        repository.appAliPay(it)
    }

    private val userInfoResultLiveData = MutableLiveData<HashMap<String, String>>()
    val userInfoResult: LiveData<Resource<UserResult>> = Transformations.switchMap(userInfoResultLiveData) {
        repository.getUserInfo(it)
    }

    fun moneyList(uid: String) {
        val params = HashMap<String, String>()
        params["uid"] = uid
        moneyListResultLiveData.value = params
    }

    fun appWxPay(moneyId: Int, uid: String) {
        val params = HashMap<String, String>()
        // moneyId travels as its decimal text, so 12 becomes "12". appWxPay and appAliPay build
        // identical maps and differ only in which channel receives them.
        params["moneyId"] = moneyId.toString()
        params["uid"] = uid
        wxPayResultLiveData.value = params
    }

    fun appAliPay(moneyId: Int, uid: String) {
        val params = HashMap<String, String>()
        params["moneyId"] = moneyId.toString()
        params["uid"] = uid
        appAliPayResultLiveData.value = params
    }

    fun getUserInfo(uid: String) {
        val params = HashMap<String, String>()
        params["uid"] = uid
        userInfoResultLiveData.value = params
    }


}
