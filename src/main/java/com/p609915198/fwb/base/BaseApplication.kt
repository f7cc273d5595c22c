package com.p609915198.fwb.base

import com.p609915198.base.util.UtilSPutil
import com.p609915198.fwb.common.AppSetting
import com.umeng.commonsdk.UMConfigure
import dagger.hilt.android.HiltAndroidApp
import java.io.File

/**
 * The application: sets the file paths, restores the playback speed and pre-initialises Umeng
 * (its full init waits for the user's agreement in WelcomeActivity).
 */
@HiltAndroidApp
class BaseApplication : Hilt_BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        AppSetting.PATH = File(filesDir, "fwb").absolutePath + "/"
        AppSetting.DOWNLOAD_PATH = AppSetting.PATH + "download/"
        AppSetting.IMAGE_PATH = AppSetting.PATH + "image/"
        AppSetting.LOG_PATH = AppSetting.PATH + "log/"
        listOf(AppSetting.DOWNLOAD_PATH, AppSetting.IMAGE_PATH, AppSetting.LOG_PATH).forEach { File(it).mkdirs() }
        AppSetting.speed = UtilSPutil.getInstance(this).getFloat("speed", 1f)
        UMConfigure.preInit(this, AppSetting.UMENG_APPKEY, "")
    }
}
