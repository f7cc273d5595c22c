/*
 * Backs the player screen with three network requests and one local stream. The player data,
 * add-to-collection and cancel-collection requests each wrap their ApiService call in an anonymous
 * NetworkBoundResource and return asLiveData(). The book's listen history is observed as LiveData
 * from the DAO. The repository itself holds no state.
 */
package com.p609915198.fwb.repository

import androidx.lifecycle.LiveData
import com.p609915198.base.base.BaseResult
import com.p609915198.fwb.api.ApiResponse
import com.p609915198.fwb.api.ApiService
import com.p609915198.fwb.api.AppExecutors
import com.p609915198.fwb.api.NetworkBoundResource
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.PlayerDataResult
import com.p609915198.fwb.db.dao.DBListenHistoryDao
import com.p609915198.fwb.db.vo.DBListenHistory
import java.util.HashMap
import javax.inject.Inject

class PlayerRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val apiService: ApiService,
    private val dbListenHistoryDao: DBListenHistoryDao
) {

    fun playerData(map: HashMap<String, String>): LiveData<Resource<PlayerDataResult>> {
        return object : NetworkBoundResource<PlayerDataResult, BaseResult<PlayerDataResult>>(
            appExecutors
        ) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<PlayerDataResult>>> =
                apiService.playerData(map)
        }.asLiveData()
    }

    /**
     * Collecting and cancelling are built the same way and both carry an Int payload, so only the
     * api method differs between them.
     */
    fun bookCollect(map: HashMap<String, String>): LiveData<Resource<Int>> {
        return object : NetworkBoundResource<Int, BaseResult<Int>>(
            appExecutors
        ) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<Int>>> =
                apiService.bookCollect(map)
        }.asLiveData()
    }

    fun cancelBookCollect(map: HashMap<String, String>): LiveData<Resource<Int>> {
        return object : NetworkBoundResource<Int, BaseResult<Int>>(
            appExecutors
        ) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<Int>>> =
                apiService.cancelBookCollect(map)
        }.asLiveData()
    }

    /**
     * The element type is nullable, so observers must handle a null value when the book has no
     * listen history.
     */
    fun getListenHistoryByBookIdLiveData(bookId: Int): LiveData<DBListenHistory?> {
        return dbListenHistoryDao.getListenHistoryByBookIdLiveData(bookId)
    }
}
