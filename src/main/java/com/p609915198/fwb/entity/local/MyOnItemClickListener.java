/*
 * Handles clicks on the ad banner by looking up the clicked ad in the list it was given and
 * passing that ad and the stored context to AdvertiseUtil.
 */
package com.p609915198.fwb.entity.local;

import android.content.Context;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.p609915198.basemodule.net.response.HomeAdResponse;
import com.p609915198.fwb.utils.AdvertiseUtil;

import java.util.List;

/**
 * 广告轮播图的点击回调
 */
public class MyOnItemClickListener implements OnItemClickListener {
    /**
     * Held by reference, so later changes to the caller's list change which ad a position maps to.
     */
    private List<HomeAdResponse> data;
    private Context mContext;

    public MyOnItemClickListener(Context context, List<HomeAdResponse> data) {
        this.data = data;
        mContext = context;
    }

    @Override
    public void onItemClick(int position) {
        //获取到当前点击的广告，然后跳转到广告页
        HomeAdResponse advertiseResponse = data.get(position);
        AdvertiseUtil.toAdvertisePage(mContext, advertiseResponse);
    }
}
