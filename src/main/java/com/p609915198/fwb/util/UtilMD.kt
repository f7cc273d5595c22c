package com.p609915198.fwb.util

import android.util.Log
import com.p609915198.fwb.common.AppSetting
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's own helpers: counts and sizes as text, and the connection log.
 */
object UtilMD {

    /**
     * 12345 -> "1.2万", 123456789 -> "1.2亿"; below ten thousand the number itself.
     */
    fun intChange2Str(num: Int): String = when {
        num >= 100_000_000 -> String.format(Locale.US, "%.1f亿", num / 100_000_000f)
        num >= 10_000 -> String.format(Locale.US, "%.1f万", num / 10_000f)
        else -> num.toString()
    }

    /**
     * A file size in bytes as K or M.
     */
    fun getChapterSize(size: Long): String = when {
        size >= 1024 * 1024 -> String.format(Locale.US, "%.1fM", size / (1024f * 1024f))
        else -> String.format(Locale.US, "%.1fK", size / 1024f)
    }

    /**
     * Logs a line and appends it to log.txt in AppSetting.LOG_PATH once that is set.
     */
    fun recordLog(msg: String) {
        Log.d("UtilMD", msg)
        if (AppSetting.LOG_PATH.isNotEmpty()) {
            val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())
            File(AppSetting.LOG_PATH, "log.txt").appendText("$time $msg\n")
        }
    }
}
