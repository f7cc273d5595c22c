/*
 * Runs a fragment list screen that shows rooms from the Api, with ad views above and below them.
 * Only initViews is public, and it does the setup in order: it builds a QualityAdapter over the
 * data list, attaches the view's header, menu and footer views, and wires the two click handlers.
 * It then hands the adapter to the view and calls initData. initData gathers eight ad groups into
 * one shared list, and the view gets that list only after every group has finished. The room list
 * response is passed to the adapter separately.
 */
package com.p609915198.fwb.mvp.presenter;

import android.content.Intent;

import com.p609915198.basemodule.base.BaseFragment;
import com.p609915198.basemodule.base.BasePresenter;
import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.basemodule.net.Api;
import com.p609915198.basemodule.net.ProgressSubscriber;
import com.p609915198.basemodule.net.SubscriberOnNextListener;
import com.p609915198.basemodule.net.response.HomeAdResponse;
import com.p609915198.basemodule.net.response.RoomsListResponse;
import com.p609915198.basemodule.utils.RxUtils;
import com.p609915198.fwb.R;
import com.p609915198.fwb.mvp.contract.QualityContract;
import com.p609915198.fwb.ui.book.BookDetailsActivity;
import com.p609915198.fwb.ui.home.HomeActivityMoreBookListActivity;
import com.app.fwb.mvp.ui.adapter.QualityAdapter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class QualityPresenter extends BasePresenter<QualityContract.Model, QualityContract.View> {
    /**
     * Created in initViews. The room list subscriber in initData writes to it, which is why
     * initData runs only as the last step of initViews.
     */
    private QualityAdapter mAdapter;
    /**
     * Given to the adapter as its starting data, before any server response arrives.
     */
    private List<RoomsListResponse> data = new ArrayList<>();
    private static final String[] labels = {"忙豆推荐", "强烈推荐", "经典必听", "男生最爱", "女生最爱", "热度飙升", "人气风云", "赏金礼物"};
    private static final String[] labelIds = {"17", "18", "19", "20", "21", "22", "23", "24"};
    private int index = 0;
    /**
     * Filled by field injection after the constructor returns, so it is null inside the
     * constructor and ready by the time initViews runs.
     */
    @Inject
    Api mApi;

    @Inject
    public QualityPresenter(QualityContract.Model model, QualityContract.View rootView) {
        super(model, rootView);
    }

    public void initViews() {
        mAdapter = new QualityAdapter(data);
        mAdapter.setHeaderView(mRootView.getHeaderView());
        mAdapter.addHeaderView(mRootView.getMenuView());
        mAdapter.setFooterView(mRootView.getFooterView());
        // A room click opens the book details screen. room_id must be a decimal integer string, or
        // Integer.parseInt throws NumberFormatException inside the click.
        mAdapter.setClickListener(bean -> {
            // The cast requires the view to be a BaseFragment; any other view type throws
            // ClassCastException here and in initData.
            Intent intent = new Intent(((BaseFragment) mRootView).getActivity(), BookDetailsActivity.class);
            intent.putExtra("bookId", Integer.parseInt(bean.getRoom_id()));
            mRootView.launchActivity(intent);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ll_more: {
                    Intent intent = new Intent(((BaseFragment) mRootView).getActivity(), HomeActivityMoreBookListActivity.class);
                    // The label id and title are read from the adapter's current data at the
                    // clicked position, and the label id must parse as an int.
                    intent.putExtra("activityId", Integer.parseInt(mAdapter.getData().get(position).getLabelid()));
                    intent.putExtra("activityTitle", mAdapter.getData().get(position).getLabel());
                    mRootView.launchActivity(intent);
                }
            }
        });
        mRootView.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        // Shared by the ad subscriber, which appends each group, and the completion hook, which
        // hands the whole list to the view.
        List<HomeAdResponse> ad = new ArrayList<>();
        // concatArray subscribes to each ad request only after the previous one completes, so
        // groups 1 to 8 are appended in that order.
        Observable.concatArray(
                mModel.getAdData(1),
                mModel.getAdData(2),
                mModel.getAdData(3),
                mModel.getAdData(4),
                mModel.getAdData(5),
                mModel.getAdData(6),
                mModel.getAdData(7),
                mModel.getAdData(8)
        ).compose(RxUtils.bindToLifecycle(mRootView)).doOnComplete(() -> {
            // Runs only when all eight sources complete. If any request errors, the chain ends
            // without completing and neither view receives ads. The header and footer both get the
            // same combined list.
            mRootView.setHeaderView(ad);
            mRootView.setFooterView(ad);
        }).subscribe(new ProgressSubscriber(new SubscriberOnNextListener<List<HomeAdResponse>>() {
            @Override
            protected void onNext(List<HomeAdResponse> o) {
                ad.addAll(o);
            }
        }, ((BaseFragment) mRootView).getActivity(), false));
        // This request does not wait for the ad chain, and its result list is passed straight to
        // setNewData.
        mApi.roomsList(3)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<List<RoomsListResponse>>() {
                    @Override
                    protected void onNext(List<RoomsListResponse> o) {
                        mAdapter.setNewData(o);
                    }
                }, ((BaseFragment) mRootView).getActivity(),false));
    }
}
