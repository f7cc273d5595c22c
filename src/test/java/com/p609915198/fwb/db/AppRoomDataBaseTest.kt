/*
 * Exercises each DAO of the Room database that DBModule provides, using a new database for each
 * test and closing it afterwards. Suspend DAO calls run inside runBlocking, and LiveData queries
 * are read with await, which drains the main looper until a value arrives. Rows come from two
 * factories that fill every column by position and vary only the ids, book, state, progress or
 * time. That way each test can tell exactly which rows a query should return, and a repeated
 * insert shows whether a row is replaced or added.
 */
package com.p609915198.fwb.db

import com.p609915198.fwb.await
import com.p609915198.fwb.db.vo.DBChapter
import com.p609915198.fwb.db.vo.DBListenHistory
import com.p609915198.fwb.db.vo.DBSearchHistory
import com.p609915198.fwb.db.vo.DBSkipTime
import com.p609915198.fwb.db.vo.DBTempChapter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppRoomDataBaseTest {
    /**
     * JUnit creates a new instance for every test, so each test gets its own database.
     */
    private val db = DBModule().provideDb(RuntimeEnvironment.getApplication())

    @After
    fun close() = db.close()

    /**
     * The arguments follow DBChapter's column order, which the DBTempChapter copy below spells
     * out. Position equals the chapter id, the size is 100, free status is 1 and page is 1; only
     * state and completeSize (done) change between rows.
     */
    private fun chapter(id: Int, bookId: Int, state: Int, done: Long = 0) = DBChapter(
        id, bookId, "第${id}章", "http://a/$id.wav", 100, "2", "03:00", id, 0,
        "书$bookId", "img$bookId", "主播$bookId", "20", 1, 0, state, done, 1
    )

    /**
     * Only the book, chapter, position and time differ between records; the time is what the
     * "last" queries are checked against below.
     */
    private fun history(bookId: Int, chapterId: Int, position: Int, time: Long) = DBListenHistory(
        9000, 180_000, bookId, chapterId, position, "书$bookId", "第${chapterId}章", "主播",
        "img", "url", 1, time
    )

    @Test
    fun downloadQueueFollowsStateAndProgress() = runBlocking {
        val dao = db.dbChapterDao()
        dao.batchInsert(listOf(chapter(1, 7, 1), chapter(2, 7, 2, 40), chapter(3, 7, 3), chapter(4, 7, 4, 100)))
        // States 1 and 2 match chapters 1 and 2 only; the LiveData query with 1, 2 and 3 also
        // picks up chapter 3.
        assertEquals(listOf(1, 2), dao.getDBChapterListByStatus(listOf(1, 2)).map { it.chapterId })
        assertEquals(3, dao.getDBChapterListByStatusLiveData(listOf(1, 2, 3)).await().size)

        // Inserting chapter 2 again replaces its row, so chapter 2 moves to state 4 with 100 done
        // and only chapter 1 remains in states 1–2.
        dao.insert(chapter(2, 7, 4, 100))
        val done = dao.getDBChapterByChapterId(2)!!
        assertEquals(4, done.state)
        assertEquals(100L, done.completeSize)
        assertEquals(listOf(1), dao.getDBChapterListByStatus(listOf(1, 2)).map { it.chapterId })
        assertEquals(3, dao.getDownloadCount().await())

        dao.batchDelete(listOf(1, 3))
        assertNull(dao.getDBChapterByChapterId(1))
        // Deleting ids 1 and 3 leaves chapters 2 and 4 of book 7, returned in chapterId order.
        assertEquals(listOf(2, 4), dao.getDBChapterListByBookId(7).map { it.chapterId })
    }

    @Test
    fun downloadedBooksAndTheirChaptersInBothOrders() = runBlocking {
        val dao = db.dbChapterDao()
        // Book 1 has three chapters but only two in state 4, so its total is 2; book 2's only
        // chapter is in state 4, so its total is 1. Chapter 13 (state 2) is left out.
        dao.batchInsert(listOf(chapter(11, 1, 4), chapter(12, 1, 4), chapter(13, 1, 2), chapter(21, 2, 4)))
        val books = dao.getDownloadBookListLiveData().await().sortedBy { it.bookId }
        assertEquals(listOf(1 to 2, 2 to 1), books.map { it.bookId to it.total })
        assertEquals("书1", books[0].bookTitle)
        assertEquals("img1", books[0].bookImage)
        assertEquals("主播1", books[0].bookHost)

        assertEquals(listOf(11, 12), dao.getDownloadCompleteChapterListByBookIdAscLiveData(1).await().map { it.chapterId })
        // The Asc and Desc queries differ only in chapterId order; the plain suspend query below
        // returns the ascending order.
        assertEquals(listOf(12, 11), dao.getDownloadCompleteChapterListByBookIdDescLiveData(1).await().map { it.chapterId })
        assertEquals(listOf(11, 12), dao.getDownloadCompleteChapterListByBookId(1).map { it.chapterId })

        // Removing book 1's downloaded chapters leaves book 2 as the only book in the downloaded
        // list.
        dao.deleteDownloadChapterByBookId(1)
        assertEquals(listOf(2), dao.getDownloadBookListLiveData().await().map { it.bookId })
        dao.delete(21)
        assertEquals(emptyList<Any>(), dao.getDBChapterListByBookIdLiveData(2).await())
    }

    @Test
    fun listenHistoryKeepsLastChapterAndPosition() = runBlocking {
        val dao = db.dbListenHistoryDao()
        // Book 1 is saved twice with different chapters. The later save (chapter 12, time 3000) is
        // the one that both the global last-record queries and book 1's record return.
        dao.savePlayHistory(history(1, 11, 30, 1000))
        dao.savePlayHistory(history(2, 21, 5, 2000))
        dao.savePlayHistory(history(1, 12, 45, 3000))

        assertEquals(12, dao.getListenHistory()!!.chapterId)
        assertEquals(12, dao.getLastListenHistoryLiveData().await()!!.chapterId)
        assertEquals(21, dao.getLastListenHistoryByBookId(2)!!.chapterId)
        // Two distinct books remain even though three records were saved, so history is kept once
        // per book.
        assertEquals(setOf(1, 2), dao.getDBListenHistoryListLiveData().await().map { it.bookId }.toSet())

        // Saving book 2's chapter 21 again updates its position from 5 to 80 instead of adding a
        // row.
        dao.savePlayHistory(history(2, 21, 80, 4000))
        assertEquals(80, dao.getListenHistoryByChapterId(21)!!.position)

        // This delete takes the book id as a String, unlike the Int lookups around it.
        dao.deleteListenHistoryByBookId("1")
        assertNull(dao.getLastListenHistoryByBookId(1))
    }

    @Test
    fun searchHistoryNewestFirstWithoutDuplicates() = runBlocking {
        val dao = db.dbSearchHistoryDao()
        dao.insert(DBSearchHistory(0, "三体", 1000))
        dao.insert(DBSearchHistory(0, "鬼吹灯", 2000))
        // Saving "三体" a second time keeps a single row for it, now with time 3000, which puts it
        // first.
        dao.insert(DBSearchHistory(0, "三体", 3000))
        val list = dao.getSearchHistory().await()
        assertEquals(listOf("三体", "鬼吹灯"), list.map { it.search })

        dao.delete(list[0].id)
        // The predicate makes await skip a list delivered before the delete has reached the query.
        assertEquals(listOf("鬼吹灯"), dao.getSearchHistory().await { it.size == 1 }.map { it.search })
        dao.deleteAll()
        assertEquals(0, dao.getSearchHistory().await { it.isEmpty() }.size)
    }

    @Test
    fun skipTimeIsKeptPerBook() = runBlocking {
        val dao = db.dbSkipTimeDao()
        dao.insert(DBSkipTime(1, 10, 20))
        // The second insert for book 1 replaces the first, so (1, 15, 5) is what the query
        // returns.
        dao.insert(DBSkipTime(1, 15, 5))
        dao.insert(DBSkipTime(2, 30, 0))
        assertEquals(DBSkipTime(1, 15, 5), dao.getSkipTimeByBookId(1))
        assertEquals(DBSkipTime(2, 30, 0), dao.getSkipTimeByBookIdLiveData(2).await())
        dao.delete(1)
        assertNull(dao.getSkipTimeByBookId(1))
    }

    @Test
    fun tempChaptersAreReadAsChaptersAndCleared() = runBlocking {
        val dao = db.dbTempChapterDao()
        val c = chapter(5, 3, 1)
        // Every field of c is copied in column order, so reading the temp rows back as DBChapter
        // must give a list equal to [c].
        dao.insertAllDownloadTempChapter(listOf(DBTempChapter(
            c.chapterId, c.bookId, c.chapterTitle, c.chapterUrl, c.chapterSize, c.chapterPrice, c.time,
            c.position, c.chapterPlayNum, c.bookTitle, c.bookImage, c.bookHost, c.bookPrice,
            c.chapterFreeStatus, c.isCard, c.state, c.completeSize, c.page
        )))
        assertEquals(listOf(c), dao.getDownloadTempDBChapter())
        dao.deleteAll()
        // After deleteAll the query returns an empty list, not null.
        assertEquals(emptyList<DBChapter>(), dao.getDownloadTempDBChapter())
    }
}
