package com.p609915198.fwb.app.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.p609915198.fwb.app.AppConfig;
import com.p609915198.fwb.app.service.PlayService;

/**
 * 耳机或者其他音频输出断开的接收
 */
public class NoisyAudioStreamReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Pauses, never plays (the player may have paused on this broadcast already).
        PlayService service = AppConfig.getPlayService();
        if (service != null) service.pause();
    }
}
