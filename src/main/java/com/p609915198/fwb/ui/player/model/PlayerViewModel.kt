/*
 * Backs the player screen with four request-driven streams: book details, adding a book to
 * collections, removing it, and the latest listen record for a book. Each follows the same
 * pattern: a public method writes a key into a private MutableLiveData, and switchMap swaps the
 * observed result to the repository's LiveData for that key. Results are produced only while
 * something observes the public LiveData. Each stream tracks only its most recent request.
 */
package com.p609915198.fwb.ui.player.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.PlayerDataResult
import com.p609915198.fwb.db.vo.DBListenHistory
import com.p609915198.fwb.repository.PlayerRepository

import javax.inject.Inject

class PlayerViewModel @Inject constructor(
    val repository: PlayerRepository
) : ViewModel() {

    private val playerDateResultLiveData = MutableLiveData<HashMap<String, String>>()
    val playerDateResult: LiveData<Resource<PlayerDataResult>> =
        Transformations.switchMap(playerDateResultLiveData) {
            repository.playerData(it)
        }

    fun playerData(bookId: Int, uid: String) {
        val map = HashMap<String, String>()
        map["bookId"] = bookId.toString()
        // A uid of "-1" leaves the uid key out, so the request carries only bookId.
        if (uid != "-1") {
            map["uid"] = uid
        }
        playerDateResultLiveData.value = map
    }


    private val bookCollectResultLiveData = MutableLiveData<HashMap<String, String>>()
    val bookCollectResult: LiveData<Resource<Int>> =
        Transformations.switchMap(bookCollectResultLiveData) {
            repository.bookCollect(it)
        }

    fun bookCollect(bookId: Int, uid: String) {
        val map = HashMap<String, String>()
        map["bookId"] = bookId.toString()
        // Collecting and cancelling send the user under the key userId, unlike playerData, which
        // uses uid.
        map["userId"] = uid
        bookCollectResultLiveData.value = map
    }


    private val cancelBookCollectResultLiveData = MutableLiveData<HashMap<String, String>>()
    val cancelBookCollectResult: LiveData<Resource<Int>> =
        Transformations.switchMap(cancelBookCollectResultLiveData) {
            repository.cancelBookCollect(it)
        }

    fun cancelBookCollect(bookId: Int, uid: String) {
        val map = HashMap<String, String>()
        map["bookId"] = bookId.toString()
        map["userId"] = uid
        cancelBookCollectResultLiveData.value = map
    }

    //    根据书籍ID查询最新的播放记录Observe
    private val playerHistoryResultLiveData = MutableLiveData<Int>()
    val playerHistoryResult: LiveData<DBListenHistory> =
        Transformations.switchMap(playerHistoryResultLiveData) {
            repository.getListenHistoryByBookIdLiveData(it)
        }

    /**
     * Sets the book ID whose latest DBListenHistory playerHistoryResult follows. It must be called
     * on the main thread.
     */
    fun getListenHistoryListByBookIdLiveData(bookId: Int) {
        playerHistoryResultLiveData.value = bookId
    }
}
