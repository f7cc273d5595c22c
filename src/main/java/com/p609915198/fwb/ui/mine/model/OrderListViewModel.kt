/*
 * Requests a user's orders one page at a time. orderList puts uid, page and size into a string
 * map, and orderListResult switches to the repository's response for the latest map.
 */
package com.p609915198.fwb.ui.mine.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.OrderListResult
import com.p609915198.fwb.repository.OrderListRepository
import java.util.HashMap
import javax.inject.Inject

/**
 * 订单
 */
class OrderListViewModel @Inject constructor(private val repository: OrderListRepository): ViewModel(){

    private val orderListResultLiveData =  MutableLiveData<HashMap<String,String>>()
    val orderListResult: LiveData<Resource<OrderListResult>> = Transformations.switchMap(orderListResultLiveData) {
        repository.orderList(it)
    }

    fun orderList(uid: String,page: Int){
        val params = HashMap<String,String>()
        params["uid"] = uid
        params["page"] = page.toString()
        // Page size is fixed at "10" for every request, and page is sent as its decimal text, so
        // page 3 becomes "3".
        params["size"] = "10"
        orderListResultLiveData.value = params
    }

}
