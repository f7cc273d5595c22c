/*
 * Shows an advertisement screen whose content arrives as an HTML string in the URL intent extra.
 * initData titles the header, cuts each fragment of the string down to an image URL and hands the
 * first two non-empty URLs to Glide for the two image views. The presenter comes from a component
 * built in setupActivityComponent, and a tap on the header's left view closes the screen.
 */
package com.app.fwb.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.fwb.R;
import com.p609915198.fwb.mvp.contract.AdvertiseContract;
import com.p609915198.fwb.mvp.di.component.DaggerAdvertiseComponent;
import com.p609915198.fwb.mvp.di.module.AdvertiseModule;
import com.p609915198.fwb.mvp.presenter.AdvertisePresenter;
import com.p609915198.fwb.mvp.ui.FloatViewBaseDaggerActivity;

public class AdvertiseDaggerActivity extends FloatViewBaseDaggerActivity<AdvertisePresenter> implements AdvertiseContract.View {

    TextView mTvLeft;
    TextView mTvCenter;
    ImageView mIvRight;
    TextView mTvRight;
    ImageView mImageView_1;
    ImageView mImageView_2;
    /**
     * Intent extra key under which a caller passes the advertisement HTML.
     */
    public static final String URL = "URL";

    @Override
    public void setupActivityComponent(BaseComponent baseComponent) {
        // Builds the per-screen component with this activity as the module's view and injects its
        // presenter.
        DaggerAdvertiseComponent
                .builder()
                .baseComponent(baseComponent)
                .advertiseModule(new AdvertiseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_advertise;
    }

    @Override
    public void initData() {
        mTvCenter.setVisibility(View.VISIBLE);
        mTvCenter.setText("广告");
        Intent intent = getIntent();
        String url = intent.getStringExtra(URL);
        // Each fragment of the HTML snippet holds one image URL between "http" and "jpg"
        String[] split = url.split("><");
        for (int i = 0; i < split.length; i++) {
            // Adding "jpg".length() (3) to the end index keeps the extension in the URL. The first
            // "http" and the first "jpg" in each fragment are used; a fragment without them (another tag, text) is skipped.
            int from = split[i].indexOf("http"), to = split[i].indexOf("jpg");
            String src = from < 0 || to < from ? "" : split[i].substring(from, to + "jpg".length());
            split[i] = src;
        }
        if (split != null) {
            // shown counts only non-empty URLs, so empty fragments don't use up an image slot and
            // any URL after the second is ignored.
            int shown = 0;
            for (int i = 0; i < split.length; i++) {
                String src = split[i];
                if (!TextUtils.isEmpty(src)) {
                    switch (shown++) {
                        case 0:
                            // Glide loads the image asynchronously and sets it on the view once it
                            // is ready.
                            Glide.with(this).load(src.replace("\" alt=\"\" />", ""))
                                    .into(mImageView_1);
                            break;
                        case 1:
                            Glide.with(this).load(src.replace("\" alt=\"\" />", ""))
                                    .into(mImageView_2);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Wired to the tv_left click by the view binding.
     */
    public void onViewClicked() {
        finish();
    }
}
