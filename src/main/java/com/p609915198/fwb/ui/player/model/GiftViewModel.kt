package com.p609915198.fwb.ui.player.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.GiftListResult
import com.p609915198.fwb.repository.GiftRepository
import java.util.HashMap
import javax.inject.Inject

/**
 * Holds two separate request pipelines. In each one, a trigger MutableLiveData of string
 * parameters becomes a repository call through switchMap. giftList requests the gift list for a
 * uid, and sendGift requests a send whose result is an untyped Resource<Any>. The two triggers
 * share no state, so listing and sending are observed independently.
 */
class GiftViewModel @Inject constructor(val repository: GiftRepository) : ViewModel() {
     private val giftListResultLiveData = MutableLiveData<HashMap<String, String>>()
     val giftListResult: LiveData<Resource<GiftListResult>> = Transformations.switchMap(giftListResultLiveData) {
         repository.giftList(it)
     }

    private val sendGiftResultLiveData = MutableLiveData<HashMap<String, String>>()
    val sendGiftResult: LiveData<Resource<Any>> = Transformations.switchMap(sendGiftResultLiveData) {
        repository.sendGift(it)
    }

    fun giftList(uid:String) {
        val params = hashMapOf<String, String>()
        params["uid"] = uid
        giftListResultLiveData.value = params

    }

    /**
     * Sends uid, giftId and bookId as strings, plus a device value that is always "1". For
     * example, sendGift("u", 5, 12) posts {uid=u, giftId=5, bookId=12, device=1}.
     */
    fun sendGift(uid:String, giftId:Int, bookId:Int) {
        val params = hashMapOf<String, String>()
        params["uid"] = uid
        params["giftId"] = giftId.toString()
        params["bookId"] = bookId.toString()
        params["device"] = "1"
        sendGiftResultLiveData.value = params

    }
}
