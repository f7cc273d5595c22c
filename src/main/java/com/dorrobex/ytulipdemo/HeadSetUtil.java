/*
 * Turns headset hook and play/pause button presses into click, double-click and triple-click
 * callbacks. open creates one active media session. Its callback counts key releases and restarts
 * a 600 ms main-thread timer on each one; when the timer fires, report hands the count to the
 * listener and resets it. The singleton holds the session and the count, so the listener set last
 * receives every report.
 */
package com.dorrobex.ytulipdemo;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;

/**
 * Headset button: presses within 600 ms of each other are counted and reported as one, two or
 * three (or more) clicks when no press follows for 600 ms.
 */
public class HeadSetUtil {
    private static final long CLICK_WINDOW = 600;
    private static HeadSetUtil instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnHeadSetListener headSetListener;
    private MediaSessionCompat session;
    private int clickCount;

    private final Runnable report = () -> {
        // The count is read and cleared first, so later presses start a new group. Any count of 3
        // or more goes to onThreeClick; for example, four quick presses give one triple click.
        int count = clickCount;
        clickCount = 0;
        if (headSetListener == null) return;
        if (count == 1) headSetListener.onClick();
        else if (count == 2) headSetListener.onDoubleClick();
        else headSetListener.onThreeClick();
    };

    public static synchronized HeadSetUtil getInstance() {
        if (instance == null) instance = new HeadSetUtil();
        return instance;
    }

    public void setOnHeadSetListener(OnHeadSetListener listener) {
        headSetListener = listener;
    }

    // Starts listening; later calls keep the first session.
    public void open(Context context) {
        // A second call returns early, so the session and context from the first call are kept.
        if (session != null) return;
        // The application context keeps the session from holding on to the calling activity.
        session = new MediaSessionCompat(context.getApplicationContext(), "HeadSetUtil");
        session.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
                KeyEvent event = mediaButtonEvent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                if (event == null) return false;
                int code = event.getKeyCode();
                // Other media keys return false and fall through to the default handling.
                if (code != KeyEvent.KEYCODE_HEADSETHOOK && code != KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) return false;
                // Only releases are counted, so a press and its release make one click; key-down
                // events are still consumed below.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    clickCount++;
                    // Removing the pending report before reposting restarts the 600 ms window from
                    // the latest release.
                    handler.removeCallbacks(report);
                    handler.postDelayed(report, CLICK_WINDOW);
                }
                return true;
            }
        });
        session.setActive(true);
    }

    public interface OnHeadSetListener {
        void onClick();

        void onDoubleClick();

        void onThreeClick();
    }
}
