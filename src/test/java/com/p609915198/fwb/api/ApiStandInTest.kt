/*
 * Builds the real view models and repositories by hand and gives each one an ApiService assembled
 * from the generated Hilt factory methods, wired in the same order their parameters require. They
 * all talk to a local ApiServer on a free port. The server starts while the test instance is being
 * constructed, and its base URL is published through the fwb.api.url system property before any
 * service is built; both are undone after each test. Each test triggers one view model action and
 * waits until the result LiveData has left LOADING. It then checks for SUCCESS, for FAIL with its
 * code or message, or for ERROR once the server is stopped.
 */
package com.p609915198.fwb.api

import com.p609915198.fwb.await
import com.p609915198.fwb.repository.BookChapterListRepository
import com.p609915198.fwb.repository.BookDetailsRepository
import com.p609915198.fwb.repository.BuyChapterRepository
import com.p609915198.fwb.repository.LoginPhoneCodeRepository
import com.p609915198.fwb.db.DBModule
import com.p609915198.fwb.ui.book.model.BookChapterListViewModel
import com.p609915198.fwb.ui.book.model.BookDetailsViewModel
import com.p609915198.fwb.ui.book.model.BuyChapterViewModel
import com.p609915198.fwb.ui.mine.model.LoginPhoneCodeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stub.server.ApiServer

/**
 * The app's view models and repositories, joined as the Hilt component joins them, against the
 * stand-in server that `fwb.api.url` points at.
 */
@RunWith(RobolectricTestRunner::class)
class ApiStandInTest {
    /**
     * Port 0 lets the server pick a free port, so baseUrl() is only meaningful after start() has
     * run.
     */
    private val server = ApiServer(0).apply { start() }
    /**
     * This is lazy, so only the chapter test, which needs the DAOs, opens a database.
     */
    private val db by lazy { DBModule().provideDb(RuntimeEnvironment.getApplication()) }

    init {
        // Property initializers and init blocks run in the order they are written, so server has
        // already started when its URL is published here.
        System.setProperty("fwb.api.url", server.baseUrl())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("fwb.api.url")
    }

    /**
     * Each call builds a new OkHttp client, Retrofit instance and service, nesting the factories
     * in the order in which each one consumes the previous one's result.
     */
    private fun apiService() = ApiModule_ProvideApiServiceFactory.provideApiService(
        ApiModule_ProvideRetrofitFactory.provideRetrofit(
            ApiModule_ProvideOkHttpClientFactory.provideOkHttpClient(),
            ApiModule_ProvideBaseUrlFactory.provideBaseUrl()
        )
    )

    /**
     * A Resource LiveData emits LOADING first; this waits for the first value with any other
     * status.
     */
    private fun <T> LiveDataResource<T>.done() = await { it.status != Status.LOADING }

    @Test
    fun loginWithTheSmsCodeAndRefuseAWrongOne() {
        val vm = LoginPhoneCodeViewModel(LoginPhoneCodeRepository(AppExecutors(), apiService()))
        vm.sendSms("13912345678")
        assertEquals(Status.SUCCESS, vm.sendSmsResult.done().status)
        val code = server.lastSmsCode("13912345678")

        // Picks a code that is certain to differ from the real one: "111111" if the server
        // happened to send "000000", otherwise "000000".
        vm.login("1", "13912345678", if (code == "000000") "111111" else "000000")
        val refused = vm.userResult.done()
        assertEquals(Status.FAIL, refused.status)
        assertTrue(refused.message!!.isNotEmpty())

        vm.login("1", "13912345678", code)
        val user = vm.userResult.done()
        assertEquals(Status.SUCCESS, user.status)
        assertEquals("13912345678", user.data!!.phone)
    }

    @Test
    fun bookDetailsAndAChapterPageWithPaidChaptersLocked() {
        val details = BookDetailsViewModel(BookDetailsRepository(AppExecutors(), apiService()))
        details.bookDetails(1)
        val book = details.bookDetailsResult.done().data!!
        assertEquals("星河剑主", book.bookTitle)

        val chapters = BookChapterListViewModel(BookChapterListRepository(
            AppExecutors(), apiService(), db.dbChapterDao(), db.dbListenHistoryDao(), db.dbSkipTimeDao()
        ))
        chapters.bookChapter(1, 1)
        val page = chapters.chapterListResult.done().data!!
        assertEquals(50, page.list.size)
        // A chapter with free status 0 is free and must carry its URL; a paid chapter comes back
        // with an empty URL.
        val (free, paid) = page.list.partition { it.chapterFreeStatus == 0 }
        assertTrue(free.isNotEmpty() && free.all { it.chapterUrl.isNotEmpty() })
        assertTrue(paid.isNotEmpty() && paid.all { it.chapterUrl.isEmpty() })
    }

    @Test
    fun buyingWithAShortBalanceFailsWith111() {
        val vm = BuyChapterViewModel(BuyChapterRepository(AppExecutors(), apiService()))
        vm.buyBook("1", "10001")
        val result = vm.buyBookResult.done()
        assertEquals(Status.FAIL, result.status)
        // The seed user's balance does not cover this purchase, and the test expects the server's
        // refusal to come back as FAIL carrying code 111.
        assertEquals(111, result.code)
    }

    @Test
    fun aStoppedServerGivesError() {
        // Stopping the server before the request makes the call fail without any HTTP response,
        // and the test expects that to surface as ERROR rather than FAIL.
        server.stop()
        val vm = BookDetailsViewModel(BookDetailsRepository(AppExecutors(), apiService()))
        vm.bookDetails(1)
        assertEquals(Status.ERROR, vm.bookDetailsResult.done().status)
    }
}

private typealias LiveDataResource<T> = androidx.lifecycle.LiveData<Resource<T>>
