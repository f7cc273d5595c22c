package com.p609915198.fwb.common

/**
 * 应用配置
 */
object AppSetting {

    /**
     * 是否显示广告
     */
    var isShowAd = false;

    /**
     * All paths start empty and must be set before files are stored.
     */
    var PATH: String = "" //根目录

    var DOWNLOAD_PATH: String = "" //下载文件夹

    var IMAGE_PATH: String = "" //图片文件夹

    var LOG_PATH: String = "" //log文件夹

    var speed = 1f  //语速

    var versionTime: Long = 0

    /**
     * -1 lies outside the 0-1 range of real brightness values.
     */
    var screenBrightness = -1f  //灯光  0-1

    val APP_ID = "YOUR_WX_APP_ID"

    val UMENG_APPKEY = "YOUR_UMENG_APPKEY"//umeng appkey

    val UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET"//umeng Message Secret

}
