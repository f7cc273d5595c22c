/*
 * Gives the player suspend access to chapter data from two sides. Network calls go through
 * ApiService and return BaseResult directly, and the local chapter, listen-history and skip-time
 * tables are read and written through their DAOs. Nothing is wrapped in LiveData or Resource, so
 * callers must run these inside a coroutine and handle failures themselves. Any exception thrown
 * by a call propagates out unchanged, because nothing here catches it.
 */
package com.p609915198.fwb.repository

import com.p609915198.base.base.BaseResult
import com.p609915198.fwb.api.ApiService
import com.p609915198.fwb.bean.result.ChapterListResult
import com.p609915198.fwb.db.dao.DBChapterDao
import com.p609915198.fwb.db.dao.DBListenHistoryDao
import com.p609915198.fwb.db.dao.DBSkipTimeDao
import com.p609915198.fwb.db.vo.DBChapter
import com.p609915198.fwb.db.vo.DBListenHistory
import com.p609915198.fwb.db.vo.DBSkipTime
import java.util.HashMap
import javax.inject.Inject

class MusicRepository @Inject constructor(
    private val apiService: ApiService,
    private val dbListenHistoryDao: DBListenHistoryDao,
    private val dbChapterDao: DBChapterDao,
    private val dbSkipTimeDao: DBSkipTimeDao
) {

    /**
     * 获取播放音频文件的链接
     */
    suspend fun getPlayerChapterUrl(
        bookId: Int, chapterId: Int, userId: String = "-1"
    ): BaseResult<String> {
        // Both ids are turned into strings with templates, so chapterId and bookId are always
        // sent.
        val map = HashMap<String, String>()
        map["chapterId"] = "$chapterId"
        map["bookId"] = "$bookId"
        // "-1" is the default and means no user, so no uid key is sent. For example, bookId 7 and
        // chapterId 12 with the default give {chapterId="12", bookId="7"}, and userId "42" adds
        // uid="42".
        if (userId != "-1") {
            map["uid"] = userId
        }
        return apiService.getPlayerChapterUrl(map)
    }

    /**
     * 记录播放的章节信息
     */
    suspend fun recordPlayerChapter(chapterId: Int): BaseResult<Any> {
        // Only the chapter id is sent; this method adds no book or user id.
        val map = HashMap<String, String>()
        map["chapterId"] = "$chapterId"
        return apiService.recordPlayerChapter(map)
    }

    /**
     * 获取下一章信息
     */
    suspend fun getNextChapter(map: HashMap<String, String>): BaseResult<DBChapter> {
        // The next, previous and current chapter calls all take a caller-built map and reply with
        // a DBChapter, the same type as the local chapter rows.
        return apiService.getNextChapter(map)
    }

    /**
     * 获取上一章信息
     */
    suspend fun getPreviousChapter(map: HashMap<String, String>): BaseResult<DBChapter> {
        return apiService.getPreviousChapter(map)
    }

    /**
     * 获取章节信息
     */
    suspend fun getCurrentChapter(map: HashMap<String, String>): BaseResult<DBChapter> {
        return apiService.getCurrentChapter(map)
    }

    /**
     * 通过bookId获取章节列表信息
     */
    suspend fun getPlayerChapterListByBookId(map: HashMap<String, String>): BaseResult<ChapterListResult> {
        return apiService.getPlayerChapterListByBookId(map)
    }

    /**
     * 保存播放历史
     */
    suspend fun insertPlayHistory(vo: DBListenHistory) {
        dbListenHistoryDao.savePlayHistory(vo)
    }

    /**
     * 根据章节id获取章节信息
     */
    suspend fun getDownloadChapterByChapterId(chapterId: Int): DBChapter? {
        // Reads only the local table and returns null when no chapter row has this id.
        return dbChapterDao.getDBChapterByChapterId(chapterId)
    }

    /**
     * 根据章节id获取收听历史
     */
    suspend fun getListenHistoryByChapterId(chapterId: Int): DBListenHistory? {
        // Returns null when no listen history is stored for this chapter.
        return dbListenHistoryDao.getListenHistoryByChapterId(chapterId)
    }

    /**
     * 根据bookId获取跳过信息
     */
    suspend fun getSkipTimeByBookId(bookId: Int): DBSkipTime? {
        // A null result means no skip setting is stored for the book.
        return dbSkipTimeDao.getSkipTimeByBookId(bookId)
    }

    /**
     * 根据bookId获取已下载完成的章节列表
     */
    suspend fun getDownloadCompleteChapterListByBookId(bookId: Int): List<DBChapter> {
        return dbChapterDao.getDownloadCompleteChapterListByBookId(bookId)
    }

}
