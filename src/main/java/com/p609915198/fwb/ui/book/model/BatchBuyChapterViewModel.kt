/*
 * Builds request parameter maps for four chapter and purchase calls and passes each one to
 * BatchBuyChapterRepository. Each public method fills a map and sets it on a private
 * MutableLiveData. The matching public result is a switchMap over that trigger, so each new call
 * swaps in the repository's LiveData for the new parameters. Observers therefore see only the
 * latest request, and results arrive only while the result LiveData is observed.
 */
package com.p609915198.fwb.ui.book.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.ChapterListResult
import com.p609915198.fwb.repository.BatchBuyChapterRepository
import javax.inject.Inject

class BatchBuyChapterViewModel @Inject constructor(
    private val repository: BatchBuyChapterRepository
) :
    ViewModel() {
    //---------------------------- 获取小说章节相关-------------------------------//
    private val bookChapterResultLiveData = MutableLiveData<HashMap<String, String>>()
    val bookChapterResult: LiveData<Resource<ChapterListResult>> = Transformations.switchMap(bookChapterResultLiveData) {
        repository.bookChapter(it)
    }

    private val bookRealPriceResultLiveData = MutableLiveData<HashMap<String, String>>()
    val bookRealPriceResult: LiveData<Resource<String>> = Transformations.switchMap(bookRealPriceResultLiveData) {
        repository.getBookRealPrice(it)
    }

    private val buyBookResultLiveData = MutableLiveData<HashMap<String, String>>()
    val buyBookResult: LiveData<Resource<Any>> = Transformations.switchMap(buyBookResultLiveData) {
        repository.buyBook(it)
    }

    private val batchBuyChapterResultLiveData = MutableLiveData<HashMap<String, String>>()
    val batchBuyChapterResult: LiveData<Resource<Any>> = Transformations.switchMap(batchBuyChapterResultLiveData) {
        repository.batchBuyChapter(it)
    }

    //获取书籍章节
    fun bookChapter(bookId: Int, page: Int, uid: String = "-1") {
        val hashMap = HashMap<String, String>()
        hashMap["bookId"] = bookId.toString()
        hashMap["page"] = page.toString()
        hashMap["size"] = "50"
        if (uid != "-1")
            hashMap["uid"] = uid.toString()
        // Uses setValue, so this must be called on the main thread; LiveData throws when setValue
        // runs on another thread.
        bookChapterResultLiveData.value = hashMap
    }

    fun getBookRealPrice(bookId: Int, uid: String) {
        val map = HashMap<String, String>()
        map["bookId"] = bookId.toString()
        map["uid"] = uid
        bookRealPriceResultLiveData.value = map
    }

    /**
     * Unlike getBookRealPrice, both purchase calls also send device "1". chapterList is passed
     * through unchanged, so the caller decides its format.
     */
    fun buyBook(bookId: Int, uid: String) {
        val map = HashMap<String, String>()
        map["bookId"] = bookId.toString()
        map["uid"] = uid
        map["device"] = "1"
        buyBookResultLiveData.value = map
    }

    fun batchBuyChapter(bookId: Int, chapterList: String, uid: String) {
        val map = HashMap<String, String>()
        map["bookId"] = bookId.toString()
        map["chapterList"] = chapterList
        map["uid"] = uid
        map["device"] = "1"
        batchBuyChapterResultLiveData.value = map
    }


}
