/*
 * Shared constants for the playback notification channel and ID.
 */
package com.p609915198.fwb.ui.player

/**
 * 通知显示相关常量
 */
const val NOW_PLAYING_CHANNEL_ID = "com.p609915198.fwb.MUSIC_CHANNEL_ID"
const val NOW_PLAYING_NOTIFICATION_ID = 120

private const val MODE_READ_ONLY = "r"
