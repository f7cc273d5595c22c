/*
 * Holds the player's chapter-list data: a paged chapter request, a per-book listen-history list,
 * and direct pass-through reads. Both request flows work alike. A public method sets a private
 * MutableLiveData, and switchMap re-queries the repository with the new key. Observers of the
 * public result therefore see data for the latest request only.
 */
package com.p609915198.fwb.ui.player.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.ChapterListResult
import com.p609915198.fwb.db.vo.DBChapter
import com.p609915198.fwb.db.vo.DBListenHistory
import com.p609915198.fwb.repository.PlayChapterListRepository

import javax.inject.Inject

class PlayChapterListViewModel @Inject constructor(
    val repository: PlayChapterListRepository
) : ViewModel() {

    private val chapterListResultLiveData = MutableLiveData<HashMap<String, String>>()
    val chapterListResult: LiveData<Resource<ChapterListResult>> =
        Transformations.switchMap(chapterListResultLiveData) {
            repository.bookChapter(it)
        }

    fun bookChapter(bookId: Int, page: Int, uid: String = "-1") {
        val map = HashMap<String, String>()
        map["bookId"] = bookId.toString()
        // With the default uid "-1" no uid key is sent. For example, bookChapter(3, 1) yields
        // bookId=3, page=1, size=50.
        if (uid != "-1") {
            map["uid"] = uid
        }
        map["page"] = page.toString()
        map["size"] = "50"
        chapterListResultLiveData.value = map
    }

    //最新一条播放记录
    suspend fun getLastListenHistoryByBookId(bookId: Int): DBListenHistory? {
        return repository.getLastListenHistoryByBookId(bookId)
    }

    //    根据书籍ID查询章节集合
    fun getDBChapterListByBookIdLiveData(bookId: Int): LiveData<List<DBChapter>> {
        return repository.getDBChapterListByBookIdLiveData(bookId)
    }

    //    根据书籍ID查询播放记录集合
    private val bookListenHistoryResultLiveData = MutableLiveData<Int>()
    val bookListenHistoryResult: LiveData<List<DBListenHistory>> =
        Transformations.switchMap(bookListenHistoryResultLiveData) {
            repository.getListenHistoryListByBookIdLiveData(it)
        }

    /**
     * Uses setValue, so it must be called from the main thread. bookListenHistoryResult then
     * follows this book's history list.
     */
    fun getListenHistoryListByBookIdLiveData(bookId: Int) {
        bookListenHistoryResultLiveData.value = bookId
    }
}
