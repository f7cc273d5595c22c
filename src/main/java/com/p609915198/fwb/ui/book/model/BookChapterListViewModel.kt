/*
 * Supplies a book's chapter list page from the server, plus its listen history, stored chapters
 * and skip time from the database. The chapter list and the history each use a private trigger
 * LiveData with switchMap. Calling bookChapter or getListenHistoryListByBookIdLiveData therefore
 * moves bookChapterResult or bookListenHistoryResult onto the repository's LiveData for the new
 * input. The other two reads return repository LiveData directly.
 */
package com.p609915198.fwb.ui.book.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.ChapterListResult
import com.p609915198.fwb.db.vo.DBChapter
import com.p609915198.fwb.db.vo.DBListenHistory
import com.p609915198.fwb.db.vo.DBSkipTime
import com.p609915198.fwb.repository.BookChapterListRepository
import javax.inject.Inject

class BookChapterListViewModel @Inject constructor(
    private val repository: BookChapterListRepository
) :
    ViewModel() {

    //---------------------------- 获取小说章节相关-------------------------------//
    private val chapterListResultLiveData = MutableLiveData<HashMap<String, String>>()

    val chapterListResult: LiveData<Resource<ChapterListResult>> = Transformations.switchMap(chapterListResultLiveData) {
        repository.bookChapter(it)
    }

    //---------------------------- 获取听书历史相关-------------------------------//
    private val bookListenHistoryResultLiveData= MutableLiveData<Int>()

    val bookListenHistoryResult: LiveData<List<DBListenHistory>> = Transformations.switchMap(bookListenHistoryResultLiveData) {
        repository.getListenHistoryListByBookIdLiveData(it)
    }

    //获取书籍章节
    fun bookChapter(bookId: Int, page: Int, uid: String = "-1") {
        val hashMap = HashMap<String, String>()
        hashMap["bookId"] = bookId.toString()
        if (uid != "-1")
            hashMap["uid"] = uid.toString()
        hashMap["page"] = page.toString()
        hashMap["size"] = "50"
        chapterListResultLiveData.value = hashMap
    }

    //通过小说id从数据库中获取小说的所有章节内容
    fun getDBChapterListByBookIdLiveData(bookId: Int): LiveData<List<DBChapter>> = repository.getDBChapterListByBookIdLiveData(bookId)

    /**
     * Returns nothing; the history arrives on bookListenHistoryResult, which must be observed for
     * the repository query to run.
     */
    fun getListenHistoryListByBookIdLiveData(bookId: Int)  {
        bookListenHistoryResultLiveData.value=(bookId)
    }

    fun getSkipTimeByBookIdLiveData(bookId: Int): LiveData<DBSkipTime?> =repository.getSkipTimeByBookIdLiveData(bookId)
}
