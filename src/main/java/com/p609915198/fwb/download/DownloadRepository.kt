package com.p609915198.fwb.download

import com.p609915198.fwb.db.dao.DBChapterDao
import com.p609915198.fwb.db.dao.DBTempChapterDao
import com.p609915198.fwb.db.vo.DBChapter
import javax.inject.Inject

/**
 * The download queue of DownLoadService: the chapter table, and the temp table that screens fill
 * before they send a command.
 */
class DownloadRepository @Inject constructor(
    private val dao: DBChapterDao,
    private val dbTempChapterDao: DBTempChapterDao
) {
    /**
     * The chapters handed over in the temp table; the table is emptied once they are read.
     */
    suspend fun takeTempChapters(): List<DBChapter> {
        val list = dbTempChapterDao.getDownloadTempDBChapter()
        dbTempChapterDao.deleteAll()
        return list
    }

    suspend fun getDBChapterListByStatus(list: List<Int>): List<DBChapter> = dao.getDBChapterListByStatus(list)

    suspend fun insert(vo: DBChapter) = dao.insert(vo)

    suspend fun batchInsert(list: List<DBChapter>) = dao.batchInsert(list)

    suspend fun batchDelete(chapterIds: List<Int>) = dao.batchDelete(chapterIds)
}
