package com.p609915198.fwb.ui.player.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.vo.GiftRankingVO
import com.p609915198.fwb.repository.GiftRankingRepository
import java.util.HashMap
import javax.inject.Inject

/**
 * Fetches gift ranking entries for a book. bookGift puts the book id, as a string, into a
 * one-entry map and posts it. switchMap forwards the map to repository.bookGift and exposes the
 * resulting list as bookGiftResult.
 */
class GiftRankingViewModel @Inject constructor(val repository: GiftRankingRepository) : ViewModel() {

    private val bookGiftResultLiveData = MutableLiveData<HashMap<String, String>>()
    val bookGiftResult: LiveData<Resource<List<GiftRankingVO>>> = Transformations.switchMap(bookGiftResultLiveData) {
        repository.bookGift(it)
    }

    fun bookGift(bookId: Int) {
        val params = hashMapOf<String, String>()
        params["bookId"] = bookId.toString()
        // Posting the same id again still builds a new map and triggers a new repository call,
        // because switchMap reacts to every setValue.
        bookGiftResultLiveData.value = params

    }
}
