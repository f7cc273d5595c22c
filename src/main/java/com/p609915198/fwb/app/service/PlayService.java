package com.p609915198.fwb.app.service;

import android.content.Context;
import android.content.Intent;

import androidx.media.MediaBrowserServiceCompat;

import com.p609915198.basemodule.net.response.Audio;
import com.p609915198.fwb.ui.player.MusicService;

/**
 * The player as the older code sees it; MusicService is the one implementation.
 */
public abstract class PlayService extends MediaBrowserServiceCompat {

    // Sends an action (ACTION_MEDIA_PLAY_PAUSE, _NEXT, _PREVIOUS) to the player.
    public static void startCommand(Context context, String action) {
        context.startService(new Intent(context, MusicService.class).setAction(action));
    }

    // The current chapter as an Audio, null when none.
    public abstract Audio getPlayingAudio();

    public abstract boolean isPlaying();

    public abstract void pause();

    public abstract void playPause();
}
