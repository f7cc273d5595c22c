/*
 * Combines three ApiService calls, each wrapped in a new NetworkBoundResource, with four direct
 * calls to the DAOs for listen history, chapters and temporary chapters. The network methods
 * return LiveData from their resource, and the two history reads return the DAO's LiveData
 * directly. The chapter read and the temporary-chapter insert are suspend functions, so they must
 * run inside a coroutine. No caching or mapping is added here: each method forwards its arguments
 * unchanged.
 */
package com.p609915198.fwb.repository

import androidx.lifecycle.LiveData

import com.p609915198.base.base.BaseResult
import com.p609915198.fwb.api.ApiResponse
import com.p609915198.fwb.api.ApiService
import com.p609915198.fwb.api.AppExecutors
import com.p609915198.fwb.api.NetworkBoundResource
import com.p609915198.fwb.bean.result.AppUpdateResult
import com.p609915198.fwb.bean.result.PlayerDataResult
import com.p609915198.fwb.bean.result.UserResult
import com.p609915198.fwb.db.dao.DBChapterDao
import com.p609915198.fwb.db.dao.DBListenHistoryDao
import com.p609915198.fwb.db.dao.DBTempChapterDao
import com.p609915198.fwb.db.vo.DBChapter
import com.p609915198.fwb.db.vo.DBListenHistory
import com.p609915198.fwb.db.vo.DBTempChapter

import javax.inject.Inject

class MainRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val apiService: ApiService,
    private val dbListenHistoryDao: DBListenHistoryDao,
    private val dbChapterDao: DBChapterDao,
    private val dbTempChapterDao: DBTempChapterDao
) {

    fun playerData(map: HashMap<String, String>) =

        object : NetworkBoundResource<PlayerDataResult, BaseResult<PlayerDataResult>>(appExecutors) {

            override fun createCall(): LiveData<ApiResponse<BaseResult<PlayerDataResult>>> {
                return this@MainRepository.apiService.playerData(map)
            }
        }.asLiveData()

    /**
     * This builds the same request as MineRepository.getUserInfo, since both wrap
     * ApiService.getUserInfo in the same way.
     */
    fun getUserInfo(map: HashMap<String, String>) =

        object : NetworkBoundResource<UserResult, BaseResult<UserResult>>(appExecutors) {

            override fun createCall(): LiveData<ApiResponse<BaseResult<UserResult>>> {
                return this@MainRepository.apiService.getUserInfo(map)
            }
        }.asLiveData()

    fun updateAppVersion(map: HashMap<String, String>) =

        object : NetworkBoundResource<AppUpdateResult, BaseResult<AppUpdateResult>>(appExecutors) {

            override fun createCall(): LiveData<ApiResponse<BaseResult<AppUpdateResult>>> {
                // The caller's map is sent as it is, and no version comparison happens in this
                // class.
                return this@MainRepository.apiService.updateAppVersion(map)
            }
        }.asLiveData()

    /**
     * 根据书id获取听书记录
     * */
    fun getListenHistoryByBookIdLiveData(bookId: Int): LiveData<DBListenHistory?> =
        dbListenHistoryDao.getListenHistoryByBookIdLiveData(bookId)

    /**
     * 获取最后听的那条历史记录
     * */
    fun getLastListenHistoryLiveData(): LiveData<DBListenHistory?> =
        dbListenHistoryDao.getLastListenHistoryLiveData()

    /**
     * 根据状态列表获取章节列表
     * */
    suspend fun getDBChapterListByStatus(list: List<Int>): List<DBChapter> =
        dbChapterDao.getDBChapterListByStatus(list)

    /**
     * This is a suspend function, so callers need a coroutine. The whole list goes to the DAO in
     * one call, and that DAO decides how duplicate or conflicting rows are handled.
     */
    suspend fun insertAllDownloadTempChapter(list: List<DBTempChapter>) {
        dbTempChapterDao.insertAllDownloadTempChapter(list)
    }


}
