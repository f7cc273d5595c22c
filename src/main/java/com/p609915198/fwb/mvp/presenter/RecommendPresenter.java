/*
 * Runs a fragment list screen of rooms supplied by the model, with ad views above and below them.
 * initViews builds a RecommendAdapter over the data list, puts the header and menu views at fixed
 * header positions, adds the footer, and wires the two click handlers. It then gives the adapter
 * to the view and starts initData. initData gathers eight ad groups into one shared list, which
 * the view gets once every group has finished, while the room list response goes to the adapter.
 */
package com.p609915198.fwb.mvp.presenter;

import android.content.Intent;

import com.p609915198.basemodule.base.BaseFragment;
import com.p609915198.basemodule.base.BasePresenter;
import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.basemodule.net.ProgressSubscriber;
import com.p609915198.basemodule.net.SubscriberOnNextListener;
import com.p609915198.basemodule.net.response.HomeAdResponse;
import com.p609915198.basemodule.net.response.RoomsListResponse;
import com.p609915198.basemodule.utils.RxUtils;
import com.p609915198.fwb.R;
import com.p609915198.fwb.mvp.contract.RecommendContract;
import com.p609915198.fwb.ui.book.BookDetailsActivity;
import com.p609915198.fwb.ui.home.HomeActivityMoreBookListActivity;
import com.app.fwb.mvp.ui.adapter.RecommendAdapter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class RecommendPresenter extends BasePresenter<RecommendContract.Model, RecommendContract.View> {
    /**
     * Created in initViews before initData subscribes, because the room list subscriber writes to
     * it.
     */
    private RecommendAdapter mAdapter;
    /**
     * The adapter's starting data until the model's room list arrives.
     */
    private List<RoomsListResponse> data = new ArrayList<>();

    @Inject
    public RecommendPresenter(RecommendContract.Model model, RecommendContract.View rootView) {
        super(model, rootView);
    }

    public void initViews() {
        mAdapter = new RecommendAdapter(data);
        // Explicit indexes 0 and 1 place the header view first and the menu view second among the
        // headers.
        mAdapter.addHeaderView(mRootView.getHeaderView(), 0);
        mAdapter.addHeaderView(mRootView.getMenuView(), 1);
        mAdapter.setFooterView(mRootView.getFooterView());
        // A room click opens book details. room_id must be a decimal integer string, or
        // Integer.parseInt throws NumberFormatException.
        mAdapter.setClickListener(bean -> {
            Intent intent = new Intent(((BaseFragment) mRootView).getActivity(), BookDetailsActivity.class);
            intent.putExtra("bookId", Integer.parseInt(bean.getRoom_id()));
            mRootView.launchActivity(intent);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ll_more: {
                    Intent intent = new Intent(((BaseFragment) mRootView).getActivity(), HomeActivityMoreBookListActivity.class);
                    // The label id and title come from the adapter's current data at the clicked
                    // position, and the label id must parse as an int.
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
        // Shared between the ad subscriber, which appends each group, and the completion hook,
        // which hands the full list to the view.
        List<HomeAdResponse> ad = new ArrayList<>();
        // concatArray subscribes to the eight ad requests one after another, so groups 1 to 8 are
        // appended in that order.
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
            // Runs only if all eight requests complete. Any error ends the chain without
            // completing, and the header and footer then get no ads.
            mRootView.setHeaderView(ad);
            mRootView.setFooterView(ad);
        }).subscribe(new ProgressSubscriber(new SubscriberOnNextListener<List<HomeAdResponse>>() {
            @Override
            protected void onNext(List<HomeAdResponse> o) {
                ad.addAll(o);
            }
        }, ((BaseFragment) mRootView).getActivity(), false));
        // Unlike the ads, the room list comes from the model's getData with argument 4 rather than
        // from the Api, and it does not wait for the ad chain.
        mModel.getData(4).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<List<RoomsListResponse>>() {
                    @Override
                    protected void onNext(List<RoomsListResponse> o) {
                        mAdapter.setNewData(o);
                    }
                }, ((BaseFragment) mRootView).getActivity(), false));
    }
}
