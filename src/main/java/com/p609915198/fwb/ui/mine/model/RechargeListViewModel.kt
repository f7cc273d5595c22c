/*
 * Pages through recharge records with the same map shape as the order list. orderList builds uid,
 * page and size, and orderListResult switches to repository.rechargeList for the latest map.
 */
package com.p609915198.fwb.ui.mine.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.OrderListResult
import com.p609915198.fwb.repository.RechargeListRepository
import java.util.HashMap
import javax.inject.Inject

/**
 * 充值记录
 */
class RechargeListViewModel @Inject constructor(private val repository: RechargeListRepository): ViewModel(){

    private val orderListResultLiveData =  MutableLiveData<HashMap<String,String>>()
    val orderListResult: LiveData<Resource<OrderListResult>> = Transformations.switchMap(orderListResultLiveData) {
        repository.rechargeList(it)
    }

    fun orderList(uid: String,page: Int){
        val params = HashMap<String,String>()
        params["uid"] = uid
        params["page"] = page.toString()
        params["size"] = "10"
        // A newer call makes switchMap stop delivering the earlier page's result, so observers
        // must not expect both pages when calls overlap.
        orderListResultLiveData.value = params
    }

}
