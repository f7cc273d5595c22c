/*
 * Builds and drives the playback notification: the init block configures a
 * CustomNotificationManager with a channel, the session token, an icon and the visible actions,
 * and the inner DescriptionAdapter supplies its title, text, tap intent and large icon.
 * showNotification stores the book title, chapter title and image source in fields and then
 * attaches the player; hideNotification detaches it by passing null. The adapter reads those
 * fields whenever it is asked for content, so they must be set before the player is attached.
 * Large icons load asynchronously through Glide and are cached per image source.
 */
package com.p609915198.fwb.ui.player

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.Player
import com.p609915198.fwb.R

/**
 * 自定义通知管理
 *
 * 包括：加载MediaDescriptionAdapter自定义通知显示内容、监听通知事件
 */
class MusicNotificationManager(
    private val context: Context,
    sessionToken: MediaSessionCompat.Token,
    notificationListener: CustomNotificationManager.NotificationListener,
    controlDispatcher: MusicControlDispatcher
) {
    /**
     * Assigned once in the init block, which runs during construction, so it is set before any
     * public method can be called.
     */
    private val notificationManager: CustomNotificationManager

    /**
     * Fallback titles shown until showNotification supplies real ones.
     */
    private var bookTitle: String = "圣经"
    private var chapterTitle: String = "圣经"
    /**
     * Null until the first showNotification call; the adapter compares it with its cached source
     * to decide whether to reload the icon.
     */
    private var bookImage: String? = null

    fun hideNotification() {
        notificationManager.setPlayer(null)
    }

    /**
     * The fields are written before setPlayer so the adapter already returns the new titles and
     * image when it is next asked for content.
     */
    fun showNotification(bookTitle: String, chapterTitle: String, bookImage: String,player: Player) {
        this.bookTitle = bookTitle
        this.chapterTitle = chapterTitle
        this.bookImage = bookImage
        notificationManager.setPlayer(player)
    }

    init {
        val mediaController = MediaControllerCompat(context, sessionToken)
        val adapter = DescriptionAdapter(mediaController)
        val builder = CustomNotificationManager.Builder(
            context,
            NOW_PLAYING_NOTIFICATION_ID,
            NOW_PLAYING_CHANNEL_ID,
            adapter,
            controlDispatcher
        )
        builder.setChannelNameResourceId(R.string.notification_channel_name)
        builder.setChannelDescriptionResourceId(R.string.notification_channel_description)
        builder.setNotificationListener(notificationListener)
        notificationManager = builder.build()
        notificationManager.setMediaSessionToken(sessionToken)
        notificationManager.setSmallIcon(R.mipmap.notification_logo)
        // Of these three actions only stop is shown; the fast-forward and rewind buttons are
        // turned off.
        notificationManager.setUseStopAction(true)
        notificationManager.setUseFastForwardAction(false)
        notificationManager.setUseRewindAction(false)
    }

    /**
     * 自定义通知显示内容适配器
     */
    private inner class DescriptionAdapter(private val controller: MediaControllerCompat) :
        MediaDescriptionAdapter() {

        var currentIcon: String? = null
        var currentBitmap: Bitmap? = null

        /**
         * Tapping the notification opens the activity that the media session registered, read
         * through the controller.
         */
        override fun createCurrentContentIntent(player: Player): PendingIntent? {
            return controller.sessionActivity
        }

        override fun getCurrentContentText(player: Player): String? {
            return chapterTitle
        }

        override fun getCurrentContentTitle(player: Player): String? {
            return bookTitle
        }

        override fun getCurrentLargeIcon(
            player: Player,
            callback: CustomNotificationManager.BitmapCallback
        ): Bitmap? {

            // The cached bitmap is reused only when currentIcon, the image it was loaded from,
            // equals bookImage and a bitmap has already loaded.
            if (currentIcon == bookImage && currentBitmap != null) {
                return currentBitmap
            }

            // Copied into a local so the callback records the source actually requested, even if
            // showNotification changes bookImage before the load finishes.
            val image = bookImage
            Glide.with(context)
                .asBitmap()
                .load(image)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The bitmap is cached with its image so later calls can return it
                        // directly instead of loading it again.
                        currentIcon = image
                        currentBitmap = resource
                        callback.onBitmap(currentBitmap!!)
                    }
                })
            // Null means no icon for now; the loaded bitmap reaches the notification later through
            // callback.onBitmap.
            return null
        }

    }
}
