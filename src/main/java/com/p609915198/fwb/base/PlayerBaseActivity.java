/*
 * Base activity that follows the music service through BaseMusicViewModel and forwards playback
 * commands to it. It turns the service's LiveData into protected notify hooks that subclasses
 * override. Each playback state updates the cached state and chapter, fires notifyInit once, then
 * dispatches by state. Extras bundles with a timer model become notifyTimer or notifyTimerStop,
 * and positive book ids become notifyListenHistoryChanged.
 */
package com.p609915198.fwb.base;

import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.p609915198.base.base.BaseActivity;
import com.p609915198.fwb.common.UserManager;
import com.p609915198.fwb.db.vo.DBChapter;
import com.p609915198.fwb.ui.player.MusicServiceConnectHelper;

/**
 * An activity that follows the music service, the activity counterpart of PlayerBaseFragment:
 * its notify callbacks carry the state's extras.
 */
public abstract class PlayerBaseActivity extends BaseActivity {

    private BaseMusicViewModel viewModel;
    /**
     * Both fields are set only by updatePlaybackState, from states that have extras, and stay null
     * until such a state arrives.
     */
    private PlaybackStateCompat lastPlaybackState;
    private DBChapter currentPlayChapter;
    /**
     * Guards notifyInit so it fires only for the first state with extras, once per activity
     * instance.
     */
    private boolean isNotifyInit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseMusicViewModel.Factory factory = new BaseMusicViewModel.Factory(
                MusicServiceConnectHelper.Companion.getInstance(getApplicationContext()));
        // ViewModelProvider keeps one view model per activity across configuration changes, so a
        // rotation reuses the same one.
        viewModel = new ViewModelProvider(this, factory).get(BaseMusicViewModel.class);
        viewModel.getListenHistoryChanged().observe(this, bookId -> {
            // Null or non-positive ids, such as 0, are ignored.
            if (bookId != null && bookId > 0) {
                notifyListenHistoryChanged(bookId);
            }
        });
        viewModel.getExtrasChanged().observe(this, bundle -> {
            if (bundle == null) {
                return;
            }
            // Only the two timer models are handled; any other model value, or a missing one, is
            // ignored.
            String model = bundle.getString("model");
            if (TextUtils.equals(model, "MUSIC_TIMER_START")) {
                notifyTimer(bundle.getInt("timer"), bundle.getInt("timerPosition"), bundle.getInt("timerStatus"));
            } else if (TextUtils.equals(model, "MUSIC_TIMER_STOP")) {
                notifyTimerStop();
            }
        });
        viewModel.getLastPlaybackState().observe(this, this::updatePlaybackState);
    }

    private void updatePlaybackState(PlaybackStateCompat state) {
        Bundle extras = state.getExtras();
        // A state without extras is dropped entirely: it neither replaces the cached state nor
        // counts as the init state.
        if (extras == null) {
            return;
        }
        lastPlaybackState = state;
        currentPlayChapter = extras.getParcelable("vo");
        if (!isNotifyInit) {
            isNotifyInit = true;
            notifyInit(currentPlayChapter);
        }
        // STOPPED, NONE and ERROR call notifyStop even when the chapter is null. Pause, play and
        // rewinding fire only when the extras held a chapter under "vo". Other states, such as
        // buffering, fire nothing.
        DBChapter vo = currentPlayChapter;
        // getLong gives 0 when totalTime is absent.
        long totalTime = extras.getLong("totalTime");
        switch (state.getState()) {
            case PlaybackStateCompat.STATE_NONE:
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_ERROR:
                notifyStop(vo);
                break;
            case PlaybackStateCompat.STATE_PAUSED:
                if (vo != null) {
                    notifyPause(vo, totalTime, extras);
                }
                break;
            case PlaybackStateCompat.STATE_PLAYING:
                if (vo != null) {
                    notifyPlay(vo, totalTime, extras);
                }
                break;
            case PlaybackStateCompat.STATE_REWINDING:
                if (vo != null) {
                    notifyRewinding(vo, extras);
                }
                break;
            default:
                break;
        }
    }

    public PlaybackStateCompat getLastPlaybackState() {
        return lastPlaybackState;
    }

    public DBChapter getCurrentPlayChapter() {
        return currentPlayChapter;
    }

    public void play() {
        viewModel.play();
    }

    public void pause() {
        viewModel.pause();
    }

    /**
     * Plays this chapter of its book.
     */
    public void play(DBChapter chapter) {
        // Example: a chapter with bookId 5, chapterId 12 and page 2 gives bookId=5, chapterId=12,
        // page=2, plus userId when the user is logged in.
        Bundle bundle = new Bundle();
        bundle.putInt("bookId", chapter.getBookId());
        bundle.putInt("chapterId", chapter.getChapterId());
        bundle.putInt("page", chapter.getPage());
        playFromSearch(bundle);
    }

    /**
     * Plays from a bundle of bookId, chapterId and page; the logged-in user is added.
     */
    public void playFromSearch(Bundle bundle) {
        // "-1" marks a logged-out user, and then the bundle carries no userId at all. The caller's
        // bundle is changed in place.
        String userId = UserManager.INSTANCE.getUserId(this);
        if (!"-1".equals(userId)) {
            bundle.putString("userId", userId);
        }
        viewModel.playFromSearch(bundle);
    }

    public void skipToNext() {
        viewModel.skipToNext();
    }

    public void skipToPrevious() {
        viewModel.skipToPrevious();
    }

    public void seekTo(long position) {
        viewModel.seekTo(position);
    }

    public void sendCustomAction(String action, Bundle extras) {
        viewModel.sendCustomAction(action, extras);
    }

    /**
     * The first state from the service, with its chapter (null before any was played).
     */
    protected void notifyInit(DBChapter vo) {
    }

    /**
     * A chapter is being prepared.
     */
    protected void notifyRewinding(DBChapter chapter, Bundle bundle) {
    }

    /**
     * Called for each PLAYING state with a chapter; duration is totalTime from the extras.
     */
    protected void notifyPlay(DBChapter chapterVO, long duration, Bundle bundle) {
    }

    protected void notifyPause(DBChapter vo, long duration, Bundle bundle) {
    }

    /**
     * Called even when no chapter is known, so vo may be null.
     */
    protected void notifyStop(DBChapter vo) {
    }

    /**
     * The sleep timer started: seconds left (by time) or chapters left (by chapter).
     */
    protected void notifyTimer(int time, int timerPosition, int timerStatus) {
    }

    protected void notifyTimerStop() {
    }

    protected void notifyListenHistoryChanged(int bookId) {
    }
}
