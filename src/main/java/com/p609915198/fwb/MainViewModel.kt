/*
 * Exposes screen data as LiveData: each fetch method writes a request value into a private
 * MutableLiveData trigger, and Transformations.switchMap turns each new trigger value into a
 * repository call whose LiveData replaces the one before. Observers only get results by
 * subscribing to the matching result field. The triggers are set with setValue, so the fetch
 * methods belong on the main thread. The two suspend methods skip this pattern and pass straight
 * through to MainRepository.
 */
package com.p609915198.fwb

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.AppUpdateResult
import com.p609915198.fwb.bean.result.UserResult
import com.p609915198.fwb.db.vo.DBChapter
import com.p609915198.fwb.db.vo.DBListenHistory
import com.p609915198.fwb.db.vo.DBTempChapter
import com.p609915198.fwb.repository.MainRepository
import javax.inject.Inject

class MainViewModel @Inject constructor(
        val repository: MainRepository) : ViewModel() {

    /**
     * 获取最后收听记录
     */
    private val lastHistoryResultLiveData = MutableLiveData<Int>()
    /**
     * The trigger's value is ignored; any write only makes switchMap attach the repository's
     * last-history LiveData again.
     */
    val lastHistoryResult: LiveData<DBListenHistory?> =
            Transformations.switchMap(lastHistoryResultLiveData) { repository.getLastListenHistoryLiveData() }

    fun getLastListenHistoryLiveData() {
        // The constant 1 carries no meaning; the write itself is the signal.
        lastHistoryResultLiveData.value = 1
    }

    /**
     * 获取用户信息
     */
    private val userInfoResultLiveData = MutableLiveData<HashMap<String, String>>()
    val userInfoResult: LiveData<Resource<UserResult>> =
            Transformations.switchMap(userInfoResultLiveData) { repository.getUserInfo(it) }

    /**
     * A fresh map is built on each call, so every call is a new trigger value and restarts the
     * user-info request for the given uid.
     */
    fun getUserInfo(uid: String) {
        val parmas = HashMap<String, String>()
        parmas["uid"] = uid
        userInfoResultLiveData.value = parmas
    }

    /**
     * 获取更新信息
     */
    private val appUpdateResultLiveData = MutableLiveData<HashMap<String, String>>()
    val appUpdateResult: LiveData<Resource<AppUpdateResult>> =
            Transformations.switchMap(appUpdateResultLiveData) { repository.updateAppVersion(it) }

    /**
     * The request carries only the fixed device entry; no caller input reaches it.
     */
    fun updateAppVersion() {
        val parmas = HashMap<String, String>()
        parmas["device"] = "1"
        appUpdateResultLiveData.value = parmas
    }

    suspend fun getDBChapterListByStatus(status: List<Int>) :List<DBChapter> {
        return repository.getDBChapterListByStatus(status)
    }

    suspend fun insertAllDownloadTempChapter(chapterList: List<DBTempChapter>){
        return repository.insertAllDownloadTempChapter(chapterList)
    }

}
