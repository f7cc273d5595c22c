package com.p609915198.base.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.p609915198.base.R;

/**
 * Image loading with Glide; a grey placeholder shows while loading and when the url fails or is null.
 */
public class UtilGlide {

    private static RequestBuilder<?> load(RequestManager glide, String url) {
        return glide.load(url).placeholder(R.drawable.base_img_placeholder).error(R.drawable.base_img_placeholder);
    }

    public static void loadImg(String url, ImageView imageView) {
        load(Glide.with(imageView), url).into(imageView);
    }

    public static void loadImg(Context context, String url, ImageView imageView) {
        load(Glide.with(context), url).into(imageView);
    }

    /** A banner (loop) image: cropped to fill the view. */
    public static void loadLoopImg(String url, ImageView imageView) {
        load(Glide.with(imageView), url).centerCrop().into(imageView);
    }
}
