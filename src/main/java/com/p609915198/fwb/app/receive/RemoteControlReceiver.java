/*
 * Turns a headset or media-button broadcast into a play-pause, next or previous command for
 * PlayService via startCommand; other keys are ignored.
 */
package com.p609915198.fwb.app.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.p609915198.fwb.app.service.PlayService;

/**
 * 耳机按键操作接收
 */
public class RemoteControlReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        // Only the key release is acted on, so a press, which arrives as a down then an up event,
        // sends one command; a broadcast without a key event does nothing.
        if (keyEvent == null || keyEvent.getAction() != KeyEvent.ACTION_UP) {
            return;
        }
        switch (keyEvent.getKeyCode()) {
            // Hook, play, pause and play-pause keys all send the same play-pause action rather
            // than separate play and pause ones.
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_MEDIA_PLAY:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                PlayService.startCommand(context, "com.p609915198.fwb.app.ACTION_MEDIA_PLAY_PAUSE");
                break;
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                PlayService.startCommand(context, "com.p609915198.fwb.app.ACTION_MEDIA_NEXT");
                break;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                PlayService.startCommand(context, "com.p609915198.fwb.app.ACTION_MEDIA_PREVIOUS");
                break;

        }
    }
}
