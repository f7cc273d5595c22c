package com.p609915198.fwb.mvp

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.arialyy.aria.core.Aria
import com.p609915198.basemodule.base.BaseApplication
import com.p609915198.basemodule.net.UrlConstant
import com.p609915198.basemodule.net.response.Audio
import com.p609915198.basemodule.net.response.RoomDetailResponse
import com.p609915198.fwb.AppTest
import com.p609915198.fwb.utils.AESUtils
import com.p609915198.fwb.utils.DownloadUtil
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowStatFs
import java.io.File
import java.net.URL

/** The older downloads: DownloadUtil on Aria, against the stand-in server's audio. */
@RunWith(RobolectricTestRunner::class)
class OldDownloadJobsTest : AppTest() {
    private fun tasks() = DownloadUtil.getDownloadEntity(app)

    @Before
    fun android() {
        // Android's part: the install-time permissions and the storage the user allowed, free space, Wi-Fi.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        ShadowStatFs.registerStats(app.filesDir, 100_000, 50_000, 50_000)
        network(ConnectivityManager.TYPE_WIFI, 0)
        System.setProperty("fwb.audio.url", server.audioUrl())
        // Aria's task list outlives a test (its database stays open): each test starts as a new install.
        Aria.download(app).removeAllTask(true)
        idleUntil { tasks().isEmpty() }
    }

    @After
    fun audioUrl() { System.clearProperty("fwb.audio.url") }

    private fun network(type: Int, subtype: Int) = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subtype, true, NetworkInfo.State.CONNECTED))

    /** Book 1 of the seed as the older screens hold a room. */
    private fun room() = RoomDetailResponse().apply {
        room_name = "星河剑主"; room_number = "1"; user_name = "云间听雨"; audio_sum = "30"; room_reply = arrayListOf()
    }

    /** The room's audio list through the older Api, then [positions] of it queued by DownloadUtil, as the older screens do. */
    private fun download(vararg positions: Int): List<Audio> {
        val audios = BaseApplication.getBaseComponent().api().audioList(mapOf("room_id" to "1", "page" to 1, "pagesize" to 10)).blockingFirst()
        val chosen = positions.map { audios[it - 1] }
        DownloadUtil.downloadList(app, chosen, room(), 1)
        return chosen
    }

    private fun stored(a: Audio) = File(UrlConstant.DOWNLOAD_AUDIO_ADDRESS, a.audio_name)
    private fun served(a: Audio) = AESUtils.encryptVoice(DownloadUtil.SEED, URL(server.audioUrl() + a.audio_path).readBytes())

    @Test
    fun twoAudiosOfARoomDownloadAndAreStoredEncryptedWithTheirEntities() {
        val audios = download(1, 2)
        idleUntil { audios.all { stored(it).exists() && stored(it).readBytes().contentEquals(served(it)) } }
        assertEquals(listOf(true, true), tasks().map { it.isComplete })
        val entities = DownloadUtil.getListMyDownloadEntity(app)
        assertEquals(listOf("第1集", "第2集"), entities.map { it.audio.audio_name })
        assertEquals(listOf(1L, 1L), entities.map { it.roomId })
        assertEquals("星河剑主", entities[0].roomDetailResponse.room_name)
        assertArrayEquals(served(audios[1]), stored(audios[1]).readBytes())
    }
}
