/*
 * Buys a card for a user: buyCard packs the card id, the uid and a fixed device value of "1" into
 * a map and sets it on a trigger, and switchMap exposes the repository's LiveData for that map as
 * buyCardResult.
 */
package com.p609915198.fwb.ui.book.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.repository.BuyCardRepository

import javax.inject.Inject

class BuyCardViewModel @Inject constructor(
    private val repository: BuyCardRepository
) : ViewModel() {

    private val buyCardResultLiveData = MutableLiveData<HashMap<String, String>>()
    val buyCardResult: LiveData<Resource<Any>> = Transformations.switchMap(buyCardResultLiveData) { map ->
        repository.buyCard(map)
    }

    fun buyCard(cardId: String, uid: String) {
        val map = hashMapOf<String, String>()
        map["cardId"] = cardId
        map["uid"] = uid
        map["device"] = "1"
        buyCardResultLiveData.value = map
    }

}
