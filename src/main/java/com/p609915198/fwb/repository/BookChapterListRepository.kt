/*
 * Supplies the data a chapter list needs for one book: the server chapter list, plus stored
 * chapters, listen history and skip time read from local DAOs. Only bookChapter goes over the
 * network, wrapped in a NetworkBoundResource. The other three hand back DAO LiveData keyed by
 * bookId without a Resource wrapper.
 */
package com.p609915198.fwb.repository

import androidx.lifecycle.LiveData
import com.p609915198.base.base.BaseResult
import com.p609915198.fwb.api.ApiService
import com.p609915198.fwb.api.AppExecutors
import com.p609915198.fwb.api.NetworkBoundResource
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.ChapterListResult
import com.p609915198.fwb.db.dao.DBChapterDao
import com.p609915198.fwb.db.dao.DBListenHistoryDao
import com.p609915198.fwb.db.dao.DBSkipTimeDao
import com.p609915198.fwb.db.vo.DBChapter
import com.p609915198.fwb.db.vo.DBListenHistory
import com.p609915198.fwb.db.vo.DBSkipTime
import javax.inject.Inject

class BookChapterListRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val apiService: ApiService,
    private val dbChapterDao: DBChapterDao,
    private val dbListenHistoryDao: DBListenHistoryDao,
    private val dbSkipTimeDao: DBSkipTimeDao
){

    fun bookChapter(map: HashMap<String,String>): LiveData<Resource<ChapterListResult>> {
        return object : NetworkBoundResource<ChapterListResult,BaseResult<ChapterListResult>>(appExecutors){
            /**
             * The expression body infers the return type of createCall from
             * apiService.bookChapter.
             */
            override fun createCall() = apiService.bookChapter(map)
        }.asLiveData()
    }

    fun getDBChapterListByBookIdLiveData(bookId: Int): LiveData<List<DBChapter>> {
        return dbChapterDao.getDBChapterListByBookIdLiveData(bookId)
    }

    /**
     * Returns the DAO's LiveData for every listen history row it yields for this book id.
     */
    fun getListenHistoryListByBookIdLiveData(bookId: Int): LiveData<List<DBListenHistory>> {
        return dbListenHistoryDao.getListenHistoryListByBookIdLiveData(bookId);
    }

    /**
     * The LiveData value is nullable, so it may hold null, and observers must handle that case.
     */
    fun getSkipTimeByBookIdLiveData(bookId : Int) :LiveData<DBSkipTime?>{
        return dbSkipTimeDao.getSkipTimeByBookIdLiveData(bookId)
    }
}
