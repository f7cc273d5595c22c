package com.p609915198.basemodule.net;

/**
 * Local folders of the audio: the downloaded files, and the files being played. BaseApplication sets
 * them under the app's files folder.
 */
public class UrlConstant {
    public static String DOWNLOAD_AUDIO_ADDRESS;
    public static String PLAY_AUDIO_ADDRESS;
}
