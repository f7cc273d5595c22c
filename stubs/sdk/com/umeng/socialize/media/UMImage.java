// Stand-in for the Umeng share SDK (com.umeng.socialize), which the registry does not serve:
// the thumbnail of a shared card, by URL.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
