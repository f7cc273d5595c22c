package com.p609915198.fwb.app;

import android.content.Context;

import com.p609915198.base.util.UtilSPutil;
import com.p609915198.basemodule.base.BaseApplication;
import com.p609915198.basemodule.net.response.Audio;
import com.p609915198.basemodule.net.response.RoomDetailResponse;
import com.p609915198.fwb.app.service.PlayService;
import com.p609915198.fwb.common.AppSetting;
import com.p609915198.fwb.common.UserManager;

import java.util.List;

/**
 * Login and settings of the older screens: the same store the current app uses (UserManager, AppSetting).
 */
public class AppConfig {
    public static AppConfig instance = new AppConfig();
    // The running player (MusicService), null while it is not running.
    public static PlayService playService;
    // The room, its detail and audio list last opened for playing.
    public static String roomId;
    public static RoomDetailResponse roomDetail;
    public static List<Audio> audioCache;
    // Mobile network allowed for this session only.
    public static boolean net_work;

    public static AppConfig getInstance() {
        return instance;
    }

    public static PlayService getPlayService() {
        return playService;
    }

    private static UtilSPutil sp() {
        return UtilSPutil.getInstance(context());
    }

    private static Context context() {
        return BaseApplication.getBaseComponent().application();
    }

    // "-1" when logged out.
    public static String getUserId() {
        return UserManager.INSTANCE.getUserId(context());
    }

    public static void setUserId(String userId) {
        sp().setString("userId", userId);
    }

    public static void setToken(String token) {
        sp().setString("token", token);
    }

    public static boolean isLogin() {
        return UserManager.INSTANCE.isLogin(context());
    }

    public static String getRoomId() {
        return roomId;
    }

    public static List<Audio> getAudioCache() {
        return audioCache;
    }

    public static void setAudioCache(List<Audio> audios) {
        audioCache = audios;
    }

    // The chapter the player holds, null when it is not running.
    public Audio getPlayingAudio() {
        return playService == null ? null : playService.getPlayingAudio();
    }

    public boolean get2gDownload() {
        return sp().getBoolean("2gDownload", false);
    }

    public void set2gDownload(boolean allow) {
        sp().setBoolean("2gDownload", allow);
    }

    public int getPlayMode() {
        return sp().getInt("playMode", PlayModeEnum.LOOP.value());
    }

    public void setPlayMode(int mode) {
        sp().setInt("playMode", mode);
    }

    public void setFirstEnter(boolean firstEnter) {
        sp().setBoolean("firstEnter", firstEnter);
    }

    public float getPlaySpeed() {
        return AppSetting.INSTANCE.getSpeed();
    }

    public void savePlaySpeed(float speed) {
        AppSetting.INSTANCE.setSpeed(speed);
        sp().setFloat("speed", speed);
    }

    public void savePlayPosition(int position) {
        sp().setInt("playPosition", position);
    }
}
