package com.p609915198.basemodule.net.response;

/**
 * An ad: its picture, the web page it opens (may be empty) and its own page's content (HTML).
 */
public class HomeAdResponse {
    private String image;
    private String url;
    private String content;

    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
