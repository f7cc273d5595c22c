/*
 * Forwards four book purchase requests to the repository: buyBookInit requests a
 * BuyBookInitResult, and buyChapter, batchBuyChapter and buyBook send single-chapter, chapter-list
 * and whole-book requests. Each method sets a fresh map on its own private trigger, and the
 * matching switchMap result then follows the LiveData the repository returns for it, so the four
 * results never share state. Calls must run on the main thread, since they set value directly.
 */
package com.p609915198.fwb.ui.book.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.BuyBookInitResult
import com.p609915198.fwb.db.vo.DBChapter
import com.p609915198.fwb.repository.BuyChapterRepository

import javax.inject.Inject

class BuyChapterViewModel @Inject constructor(
    private val repository: BuyChapterRepository
) : ViewModel() {

    private val buyBookInitResultLiveData = MutableLiveData<HashMap<String, String>>()
    val buyBookInitResult: LiveData<Resource<BuyBookInitResult>> = Transformations.switchMap(buyBookInitResultLiveData) { map ->
        repository.buyBookInit(map)
    }
    private val buyChapterResultLiveData = MutableLiveData<HashMap<String, String>>()
    /**
     * The single-chapter result carries a DBChapter, unlike the batch and whole-book results,
     * which are typed only as Any.
     */
    val buyChapterResult: LiveData<Resource<DBChapter>> = Transformations.switchMap(buyChapterResultLiveData) { map ->
        repository.buyChapter(map)
    }
    private val batchBuyChapterResultLiveData = MutableLiveData<HashMap<String, String>>()
    val batchBuyChapterResult: LiveData<Resource<Any>> = Transformations.switchMap(batchBuyChapterResultLiveData) { map ->
        repository.batchBuyChapter(map)
    }
    private val buyBookResultLiveData = MutableLiveData<HashMap<String, String>>()
    val buyBookResult: LiveData<Resource<Any>> = Transformations.switchMap(buyBookResultLiveData) { map ->
        repository.buyBook(map)
    }

    fun buyBookInit(bookId: String, uid: String) {
        val map = hashMapOf<String, String>()
        map["bookId"] = bookId
        map["uid"] = uid
        buyBookInitResultLiveData.value = map
    }

    fun buyChapter(chapterId: String, uid: String) {
        val map = hashMapOf<String, String>()
        map["chapterId"] = chapterId
        map["uid"] = uid
        map["device"] = "1"
        buyChapterResultLiveData.value = map
    }

    /**
     * chapterList is sent exactly as given, so any joining of several chapter ids into one string
     * happens in the caller. Unlike buyBookInit, this call and the other purchase calls add device
     * "1".
     */
    fun batchBuyChapter(bookId: String, chapterList: String, uid: String) {
        val map = hashMapOf<String, String>()
        map["bookId"] = bookId
        map["chapterList"] = chapterList
        map["uid"] = uid
        map["device"] = "1"
        batchBuyChapterResultLiveData.value = map
    }

    fun buyBook(bookId: String, uid: String) {
        val map = hashMapOf<String, String>()
        map["bookId"] = bookId
        map["uid"] = uid
        map["device"] = "1"
        buyBookResultLiveData.value = map
    }

}
