/*
 * Drives the anchor list screen. initViews builds a HostAdapter over an empty list, attaches the
 * view's header and footer, wires two tap handlers that open other screens, gives the adapter to
 * the view and then starts loading. Loading sends three separate requests through the model: one
 * for top ads, one for the anchor list and one for bottom ads. Each request is bound to the view's
 * lifecycle and updates its own part of the screen when it answers.
 */
package com.p609915198.fwb.mvp.presenter;

import android.content.Intent;

import com.p609915198.basemodule.base.BaseFragment;
import com.p609915198.basemodule.base.BasePresenter;
import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.basemodule.net.ProgressSubscriber;
import com.p609915198.basemodule.net.SubscriberOnNextListener;
import com.p609915198.basemodule.net.response.AnchorListResponse;
import com.p609915198.basemodule.net.response.HomeAdResponse;
import com.p609915198.basemodule.utils.RxUtils;
import com.p609915198.fwb.R;
import com.p609915198.fwb.mvp.contract.HostContract;
import com.p609915198.fwb.ui.book.HostInfoActivity;
import com.p609915198.fwb.ui.home.HotHostListActivity;
import com.app.fwb.mvp.ui.adapter.HostAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 主播列表
 */
@FragmentScope
public class HostPresenter extends BasePresenter<HostContract.Model, HostContract.View> {

    /**
     * Initial item list handed to the adapter; later results replace the adapter's data through
     * setNewData.
     */
    private List<AnchorListResponse> data = new ArrayList<>();
    private HostAdapter hostAdapter;


    @Inject
    public HostPresenter(HostContract.Model model, HostContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Must run before any loading, because the subscribers in initData write into hostAdapter,
     * which is only created here. The view must also be a BaseFragment, or the casts below throw
     * ClassCastException.
     */
    public void initViews(){
        hostAdapter = new HostAdapter(data);
        hostAdapter.setHeaderView(mRootView.getHeaderView());
        hostAdapter.setFooterView(mRootView.getFooterView());
        hostAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.ll_more) {
                Intent intent = new Intent(((BaseFragment) mRootView).getActivity(), HotHostListActivity.class);
                // Position i indexes the adapter's current data, so the label id and label come
                // from the tapped row.
                intent.putExtra("labelId", ((AnchorListResponse) hostAdapter.getData().get(i)).getLabelid());
                intent.putExtra("label", ((AnchorListResponse) hostAdapter.getData().get(i)).getLabel());
                mRootView.launchActivity(intent);
            }
        });

        // Tapping an anchor opens its host page by the bean's user id.
        hostAdapter.setCallBack(bean -> {
            Intent intent = new Intent(mRootView.getActivityImpl(), HostInfoActivity.class);
            // user_id must hold a decimal integer, because Integer.parseInt throws
            // NumberFormatException otherwise; for example "42" gives hostId 42.
            intent.putExtra("hostId", Integer.parseInt(bean.getUser_id()));
            mRootView.launchActivity(intent);
        });
        mRootView.setAdapter(hostAdapter);
        initData();
    }

    private void initData() {
        //顶部广告
        mModel.getAdData(8)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<List<HomeAdResponse>>() {
                    @Override
                    protected void onNext(List<HomeAdResponse> list) {
                        mRootView.setHeaderView(list);
                    }
                }, ((BaseFragment) mRootView).getActivity(), false));
        //内容
        mModel.getData()
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<List<AnchorListResponse>>() {
                    @Override
                    protected void onNext(List<AnchorListResponse> list) {
                        hostAdapter.setNewData(list);
                    }
                }, ((BaseFragment) mRootView).getActivity(), false));
        //底部广告
        mModel.getAdData(7)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<List<HomeAdResponse>>() {
                    @Override
                    protected void onNext(List<HomeAdResponse> list) {
                        mRootView.setFooterView(list);
                    }
                }, ((BaseFragment) mRootView).getActivity(), false));
    }


}
