/*
 * Builder collects the ids, adapter and dispatcher, creates the notification channel on Android O
 * and later when a name resource is set, and returns the manager. setPlayer attaches a player
 * listener and, on the first non-null player, registers a receiver for the seven button actions;
 * setting null removes both. Every setter and each relevant player event posts update() to the
 * main looper, which cancels when there is no player and otherwise asks the adapter for a cover
 * and posts at once. post() builds the button list, remembers indices for the compact view and
 * notifies; each button is a broadcast PendingIntent that actionReceiver turns back into player or
 * dispatcher calls.
 */
package com.p609915198.fwb.ui.player;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.android.exoplayer2.Player;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放通知：显示MediaDescriptionAdapter提供的内容，按钮（上一集、倒退、播放/暂停、快进、下一集、停止）
 * 作用于播放器和MusicControlDispatcher。通知发出或取消时告知NotificationListener。
 */
public class CustomNotificationManager {

    /**
     * Both callbacks run on the main looper, since update() and the cover callback reach them only
     * through mainHandler.
     */
    public interface NotificationListener {
        /** ongoing: the player is playing or about to, so the service should be in the foreground. */
        void onNotificationPosted(int notificationId, Notification notification, boolean ongoing);

        /**
         * Fired only when a shown notification is removed because the player became null.
         */
        void onNotificationCancelled(int notificationId);
    }

    public interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }

    /**
     * Each action string is both the intent action of a button's PendingIntent and an entry in the
     * receiver's filter; a new button needs the constant, the filter array in setPlayer and a case
     * in actionReceiver.
     */
    private static final String ACTION_PREVIOUS = "com.p609915198.fwb.player.PREVIOUS";
    private static final String ACTION_REWIND = "com.p609915198.fwb.player.REWIND";
    private static final String ACTION_PLAY = "com.p609915198.fwb.player.PLAY";
    private static final String ACTION_PAUSE = "com.p609915198.fwb.player.PAUSE";
    private static final String ACTION_FAST_FORWARD = "com.p609915198.fwb.player.FAST_FORWARD";
    private static final String ACTION_NEXT = "com.p609915198.fwb.player.NEXT";
    private static final String ACTION_STOP = "com.p609915198.fwb.player.STOP";
    /** Seek step of the rewind and fast-forward actions, the same 15 s as the player screen. */
    private static final long SEEK_STEP_MS = 15_000;

    public static class Builder {
        private final Context context;
        private final int notificationId;
        private final String channelId;
        private final MediaDescriptionAdapter adapter;
        private final MusicControlDispatcher dispatcher;
        /**
         * Zero means unset; then build() creates no channel, so on Android O and later the channel
         * id must already exist for the notification to appear.
         */
        private int channelNameResourceId;
        private int channelDescriptionResourceId;
        private NotificationListener listener;

        public Builder(Context context, int notificationId, String channelId,
                       MediaDescriptionAdapter adapter, MusicControlDispatcher dispatcher) {
            this.context = context;
            this.notificationId = notificationId;
            this.channelId = channelId;
            this.adapter = adapter;
            this.dispatcher = dispatcher;
        }

        public Builder setChannelNameResourceId(int resId) {
            channelNameResourceId = resId;
            return this;
        }

        public Builder setChannelDescriptionResourceId(int resId) {
            channelDescriptionResourceId = resId;
            return this;
        }

        public Builder setNotificationListener(NotificationListener listener) {
            this.listener = listener;
            return this;
        }

        public CustomNotificationManager build() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && channelNameResourceId != 0) {
                // IMPORTANCE_LOW shows the notification without sound, which suits one that is
                // reposted on every playback change.
                NotificationChannel channel = new NotificationChannel(channelId,
                        context.getString(channelNameResourceId), NotificationManager.IMPORTANCE_LOW);
                if (channelDescriptionResourceId != 0) {
                    channel.setDescription(context.getString(channelDescriptionResourceId));
                }
                context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
            }
            return new CustomNotificationManager(this);
        }
    }

    private final Context context;
    private final int notificationId;
    private final String channelId;
    private final MediaDescriptionAdapter adapter;
    private final MusicControlDispatcher dispatcher;
    @Nullable
    private final NotificationListener listener;
    private final NotificationManagerCompat notificationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Only state, play-when-ready and media item changes repost; position progress alone does not.
     */
    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onEvents(Player player, Player.Events events) {
            if (events.containsAny(Player.EVENT_PLAYBACK_STATE_CHANGED,
                    Player.EVENT_PLAY_WHEN_READY_CHANGED, Player.EVENT_MEDIA_ITEM_TRANSITION)) {
                postUpdate();
            }
        }
    };
    private final BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Read once into a local so the null check and the calls below use the same player
            // even if setPlayer runs meanwhile.
            Player p = player;
            String action = intent.getAction();
            if (p == null || action == null) {
                return;
            }
            switch (action) {
                case ACTION_PREVIOUS:
                    dispatcher.previous();
                    break;
                case ACTION_REWIND:
                    // Clamped at zero: at 10 000 ms a rewind gives max(0, -5 000) = 0.
                    p.seekTo(Math.max(0, p.getCurrentPosition() - SEEK_STEP_MS));
                    break;
                case ACTION_PLAY:
                    p.play();
                    break;
                case ACTION_PAUSE:
                    p.pause();
                    break;
                case ACTION_FAST_FORWARD:
                    // Not clamped here; a target past the duration is handed to the player
                    // unchanged.
                    p.seekTo(p.getCurrentPosition() + SEEK_STEP_MS);
                    break;
                case ACTION_NEXT:
                    dispatcher.next();
                    break;
                case ACTION_STOP:
                    dispatcher.stop(p);
                    break;
                default:
                    break;
            }
        }
    };

    @Nullable
    private Player player;
    @Nullable
    private MediaSessionCompat.Token mediaSessionToken;
    private int smallIconResourceId;
    private boolean useStopAction;
    private boolean useFastForwardAction;
    private boolean useRewindAction;
    /**
     * Lets update() cancel and notify the listener once, not on every update that finds no player.
     */
    private boolean isNotificationShown;
    /** Counts updates, so a cover that loads after a newer update does not replace it. */
    private int updateCount;

    private CustomNotificationManager(Builder builder) {
        // The application context outlives any activity, and the receiver is registered and
        // unregistered on this same context.
        context = builder.context.getApplicationContext();
        notificationId = builder.notificationId;
        channelId = builder.channelId;
        adapter = builder.adapter;
        dispatcher = builder.dispatcher;
        listener = builder.listener;
        notificationManager = NotificationManagerCompat.from(context);
    }

    /**
     * Each setter posts an update so the change shows without waiting for a player event.
     */
    public void setMediaSessionToken(MediaSessionCompat.Token token) {
        mediaSessionToken = token;
        postUpdate();
    }

    public void setSmallIcon(int resId) {
        smallIconResourceId = resId;
        postUpdate();
    }

    public void setUseStopAction(boolean useStopAction) {
        this.useStopAction = useStopAction;
        postUpdate();
    }

    public void setUseFastForwardAction(boolean useFastForwardAction) {
        this.useFastForwardAction = useFastForwardAction;
        postUpdate();
    }

    public void setUseRewindAction(boolean useRewindAction) {
        this.useRewindAction = useRewindAction;
        postUpdate();
    }

    /**
     * Shows the notification for this player, refreshed from the adapter (also when the same player
     * is set again); null cancels it.
     */
    public void setPlayer(@Nullable Player player) {
        // Transitions: null to a player registers the receiver and adds the listener; one player
        // to another moves the listener and keeps the receiver; a player to null removes the
        // listener and unregisters. Setting the same player skips this block.
        if (this.player != player) {
            if (this.player != null) {
                this.player.removeListener(playerListener);
            } else if (player != null) {
                IntentFilter filter = new IntentFilter();
                for (String action : new String[]{ACTION_PREVIOUS, ACTION_REWIND, ACTION_PLAY,
                        ACTION_PAUSE, ACTION_FAST_FORWARD, ACTION_NEXT, ACTION_STOP}) {
                    filter.addAction(action);
                }
                // RECEIVER_NOT_EXPORTED exists from API 33; it keeps broadcasts from other apps
                // away from this receiver.
                if (Build.VERSION.SDK_INT >= 33) {
                    context.registerReceiver(actionReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    context.registerReceiver(actionReceiver, filter);
                }
            }
            if (player != null) {
                player.addListener(playerListener);
            } else {
                context.unregisterReceiver(actionReceiver);
            }
            this.player = player;
        }
        postUpdate();
    }

    private void postUpdate() {
        // Defers update() to the main looper, so it always runs there, after the caller's current
        // work.
        mainHandler.post(this::update);
    }

    private void update() {
        Player p = player;
        if (p == null) {
            if (isNotificationShown) {
                isNotificationShown = false;
                // Drops pending updates and queued cover callbacks, so nothing reposts after the
                // cancel.
                mainHandler.removeCallbacksAndMessages(null);
                notificationManager.cancel(notificationId);
                if (listener != null) {
                    listener.onNotificationCancelled(notificationId);
                }
            }
            return;
        }
        // Example: update 3 starts a cover load and update 4 runs before it arrives; the late
        // callback sees count 3 against updateCount 4 and is dropped.
        final int count = ++updateCount;
        // The returned bitmap, possibly null, is posted at once so text and buttons appear without
        // waiting; a bitmap delivered later through the callback reposts with the current player.
        Bitmap largeIcon = adapter.getCurrentLargeIcon(p, bitmap -> mainHandler.post(() -> {
            if (count == updateCount && player != null) {
                post(player, bitmap);
            }
        }));
        post(p, largeIcon);
    }

    private void post(Player p, @Nullable Bitmap largeIcon) {
        int state = p.getPlaybackState();
        // Playing or about to play: true while buffering with playWhenReady set, false when
        // paused, idle or ended.
        boolean ongoing = p.getPlayWhenReady() && state != Player.STATE_IDLE && state != Player.STATE_ENDED;
        List<NotificationCompat.Action> actions = new ArrayList<>();
        actions.add(action(android.R.drawable.ic_media_previous, "上一集", ACTION_PREVIOUS));
        if (useRewindAction) {
            actions.add(action(android.R.drawable.ic_media_rew, "后退", ACTION_REWIND));
        }
        // Indices for the compact view: previous is always 0; play/pause is 1, or 2 with rewind;
        // next is 2 with neither seek button and 4 with both.
        int playPauseIndex = actions.size();
        actions.add(ongoing
                ? action(android.R.drawable.ic_media_pause, "暂停", ACTION_PAUSE)
                : action(android.R.drawable.ic_media_play, "播放", ACTION_PLAY));
        if (useFastForwardAction) {
            actions.add(action(android.R.drawable.ic_media_ff, "快进", ACTION_FAST_FORWARD));
        }
        int nextIndex = actions.size();
        actions.add(action(android.R.drawable.ic_media_next, "下一集", ACTION_NEXT));
        if (useStopAction) {
            actions.add(action(android.R.drawable.ic_menu_close_clear_cancel, "停止", ACTION_STOP));
        }

        // The compact view shows previous, play/pause and next, whatever optional buttons come
        // before them.
        androidx.media.app.NotificationCompat.MediaStyle style =
                new androidx.media.app.NotificationCompat.MediaStyle()
                        .setShowActionsInCompactView(0, playPauseIndex, nextIndex);
        if (mediaSessionToken != null) {
            style.setMediaSession(mediaSessionToken);
        }
        // Swiping the notification away sends STOP, which reaches the dispatcher only while the
        // receiver has a player; while ongoing it cannot be swiped away, and only the first
        // posting alerts, so reposts stay silent.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(smallIconResourceId)
                .setContentTitle(adapter.getCurrentContentTitle(p))
                .setContentText(adapter.getCurrentContentText(p))
                .setSubText(adapter.getCurrentSubText(p))
                .setLargeIcon(largeIcon)
                .setContentIntent(adapter.createCurrentContentIntent(p))
                .setDeleteIntent(broadcast(ACTION_STOP))
                .setStyle(style)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setCategory(NotificationCompat.CATEGORY_TRANSPORT)
                .setOngoing(ongoing)
                .setShowWhen(false)
                .setOnlyAlertOnce(true);
        for (NotificationCompat.Action action : actions) {
            builder.addAction(action);
        }
        Notification notification = builder.build();
        notificationManager.notify(notificationId, notification);
        // Set after notify so a later update without a player knows there is something to cancel.
        isNotificationShown = true;
        if (listener != null) {
            listener.onNotificationPosted(notificationId, notification, ongoing);
        }
    }

    private NotificationCompat.Action action(int icon, String title, String action) {
        return new NotificationCompat.Action(icon, title, broadcast(action));
    }

    private PendingIntent broadcast(String action) {
        // setPackage limits delivery to this app, matching the non-exported receiver.
        Intent intent = new Intent(action).setPackage(context.getPackageName());
        // FLAG_IMMUTABLE is added from M up; apps targeting Android 12 or later must give every
        // PendingIntent a mutability flag.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // All buttons share notificationId as request code; their PendingIntents stay distinct
        // because their intent actions differ.
        return PendingIntent.getBroadcast(context, notificationId, intent, flags);
    }
}
