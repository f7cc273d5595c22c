package com.p609915198.fwb.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.app.fwb.mvp.ui.activity.AdvertiseDaggerActivity;
import com.p609915198.basemodule.net.response.HomeAdResponse;

/**
 * Opens an ad: its web page when it has one, otherwise the advert page showing its content.
 */
public class AdvertiseUtil {

    public static void toAdvertisePage(Context context, HomeAdResponse ad) {
        if (!TextUtils.isEmpty(ad.getUrl())) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getUrl())));
        } else {
            context.startActivity(new Intent(context, AdvertiseDaggerActivity.class)
                    .putExtra(AdvertiseDaggerActivity.URL, ad.getContent()));
        }
    }
}
