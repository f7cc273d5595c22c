/*
 * Builds notification text and artwork from the player's current media metadata. Each getter reads
 * player.getMediaMetadata() again on every call and keeps no state of its own.
 */
package com.p609915198.fwb.ui.player;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.google.android.exoplayer2.Player;

/**
 * 通知栏显示的音乐信息提供者
 */
public class MediaDescriptionAdapter {

    //返回当前播放内容的标题（或音乐）。
    CharSequence getCurrentContentTitle(Player player) {
        // A displayTitle with text wins; a null or empty one falls back to title.
        CharSequence displayTitle = player.getMediaMetadata().displayTitle;
        if (!TextUtils.isEmpty(displayTitle)) {
            return displayTitle;
        }

        CharSequence title = player.getMediaMetadata().title;
        // A null title becomes an empty string, so this getter never returns null.
        return title == null ? "" : title;
    }

    //返回由PendingIntent播放内容打开的内容，或者返回null
    PendingIntent createCurrentContentIntent(Player player) {
        return null;
    }

    //返回当前播放内容的子文本，或者返回null
    CharSequence getCurrentSubText(Player player) {
        return null;
    }

    //返回当前播放内容的文本，或者返回null
    CharSequence getCurrentContentText(Player player) {
        CharSequence artist = player.getMediaMetadata().artist;
        if (!TextUtils.isEmpty(artist)) {
            return artist;
        }
        // With no artist text, albumArtist is returned unchanged, and it may be null or empty.
        return player.getMediaMetadata().albumArtist;
    }

    //返回当前播放内容的大图标，或者返回null
    Bitmap getCurrentLargeIcon(Player player, CustomNotificationManager.BitmapCallback callback) {
        byte[] artworkData = player.getMediaMetadata().artworkData;
        // With no embedded artwork bytes, no icon is returned.
        if (artworkData == null) {
            return null;
        }
        // Decodes the whole array on the calling thread; BitmapFactory returns null if the bytes
        // are not a decodable image.
        return BitmapFactory.decodeByteArray(artworkData, 0, artworkData.length);
    }
}
