package com.p609915198.basemodule.net.request;

/**
 * Request of the ads of one place (1 to 8) on a page.
 */
public class HomeadRequest {
    private int position;

    public HomeadRequest(int position) {
        this.position = position;
    }

    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
}
