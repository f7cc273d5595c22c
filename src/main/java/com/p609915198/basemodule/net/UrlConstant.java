package com.p609915198.basemodule.net;

/**
 * Local folders of the audio: the downloaded files, and the files being played. BaseApplication sets
 * them under the app's files folder. And the address of the audio files.
 */
public class UrlConstant {
    public static String DOWNLOAD_AUDIO_ADDRESS;
    public static String PLAY_AUDIO_ADDRESS;

    // Where the audio files are served: system property fwb.audio.url (a stand-in server's), else the given host.
    public static String audioUrl() {
        return System.getProperty("fwb.audio.url", "http://static.media.example/audio/");
    }
}
