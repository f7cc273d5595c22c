/*
 * Holds one audio of a room: its id, name, path, length, free flag, price and bought flag. It is
 * Serializable, so a whole Audio can be passed through Java serialization.
 */
package com.p609915198.basemodule.net.response;

import java.io.Serializable;

/**
 * An audio (chapter) of a room: audio_free "1" is free, is_buy 1 bought.
 */
public class Audio implements Serializable {
    private String audio_id;
    private String audio_name;
    private String audio_path;
    private String audio_length;
    /**
     * audio_free and price are Strings, so checks on them must compare text, such as "1", rather
     * than numbers.
     */
    private String audio_free;
    private String price;
    /**
     * is_buy is an int that reads 0 when never set, so an unset Audio looks not bought.
     */
    private int is_buy;

    public String getAudio_id() { return audio_id; }
    public void setAudio_id(String audio_id) { this.audio_id = audio_id; }
    public String getAudio_name() { return audio_name; }
    public void setAudio_name(String audio_name) { this.audio_name = audio_name; }
    public String getAudio_path() { return audio_path; }
    public void setAudio_path(String audio_path) { this.audio_path = audio_path; }
    public String getAudio_length() { return audio_length; }
    public void setAudio_length(String audio_length) { this.audio_length = audio_length; }
    public String getAudio_free() { return audio_free; }
    public void setAudio_free(String audio_free) { this.audio_free = audio_free; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public int getIs_buy() { return is_buy; }
    public void setIs_buy(int is_buy) { this.is_buy = is_buy; }
}
