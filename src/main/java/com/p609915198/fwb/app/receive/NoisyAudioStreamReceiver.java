package com.p609915198.fwb.app.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.p609915198.fwb.app.service.PlayService;

/**
 * 耳机或者其他音频输出断开的接收
 */
public class NoisyAudioStreamReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any intent reaching here, whatever its action, sends the same play/pause command the
        // headset button sends.
        PlayService.startCommand(context, "com.p609915198.fwb.app.ACTION_MEDIA_PLAY_PAUSE");
    }
}
