package com.p609915198.fwb.entity.local;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.p609915198.basemodule.net.response.HomeAdResponse;

/**
 * A banner page: the ad's picture, filling the page.
 */
public class LocalImageHolderView implements Holder<HomeAdResponse> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, HomeAdResponse data) {
        Glide.with(context).load(data.getImage()).into(imageView);
    }
}
