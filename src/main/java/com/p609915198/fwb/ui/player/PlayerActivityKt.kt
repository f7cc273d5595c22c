package com.p609915198.fwb.ui.player

/**
 * 播放器相关常量
 */
// Media播放进度刷新时间间隔
const val PROGRESS_UPDATE_INTERNAL = 1000L
// Media初始播放进度刷新时间间隔
const val PROGRESS_UPDATE_INITIAL_INTERVAL = 100L
