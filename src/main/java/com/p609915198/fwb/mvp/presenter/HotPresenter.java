/*
 * Drives the hot rooms screen. initViews builds a HotAdapter with an ad header, a menu header and
 * an ad footer, wires room taps and more-button taps to open other screens, gives the adapter to
 * the view and starts loading. Loading fetches eight ad lists in sequence and merges them into one
 * list used for both header and footer. It separately fetches the room list for the adapter's
 * rows.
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
import com.p609915198.fwb.mvp.contract.HotContract;
import com.p609915198.fwb.ui.book.BookDetailsActivity;
import com.p609915198.fwb.ui.home.HomeActivityMoreBookListActivity;
import com.app.fwb.mvp.ui.adapter.HotAdapter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class HotPresenter extends BasePresenter<HotContract.Model, HotContract.View> {

    private List<RoomsListResponse> data = new ArrayList<>();
    private HotAdapter mAdapter;

    @Inject
    public HotPresenter(HotContract.Model model, HotContract.View rootView) {
        super(model, rootView);
    }

    public void initViews(){
        // The adapter is created here and used by the subscribers in initData, so this method must
        // run before loading. The casts to BaseFragment require the view to be one.
        mAdapter = new HotAdapter(data);
        //头部广告
        mAdapter.setHeaderView(mRootView.getHeaderView());
        //菜单按钮
        mAdapter.addHeaderView(mRootView.getMenuView());
        //尾部广告
        mAdapter.setFooterView(mRootView.getFooterView());

        // Tapping a room opens the book details screen keyed by that room's room_id.
        mAdapter.setClickListener(bean -> {
            Intent intent = new Intent(((BaseFragment) mRootView).getActivity(), BookDetailsActivity.class);
            // room_id must parse as a decimal integer, or Integer.parseInt throws
            // NumberFormatException.
            intent.putExtra("bookId", Integer.parseInt(bean.getRoom_id()));
            mRootView.launchActivity(intent);
        });

        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
                switch (view.getId()) {
                    case R.id.ll_more:
                        Intent intent = new Intent(((BaseFragment) mRootView).getActivity(), HomeActivityMoreBookListActivity.class);
                        // The tapped row at position i supplies both the numeric activity id,
                        // parsed from labelid, and its title.
                        intent.putExtra("activityId", Integer.parseInt(mAdapter.getData().get(i).getLabelid()));
                        intent.putExtra("activityTitle", mAdapter.getData().get(i).getLabel());
                        mRootView.launchActivity(intent);
                        break;
                }
            });

        mRootView.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        // Collects every ad list emitted by the eight requests; the lambdas below capture it.
        List<HomeAdResponse> ad = new ArrayList<>();
        // concatArray subscribes to each getAdData call only after the previous one completes, so
        // lists arrive in argument order 1 to 8. If one fails, the chain ends with an error and
        // the later calls are never requested.
        Observable.concatArray(
                mModel.getAdData(1)
                ,mModel.getAdData(2)
                ,mModel.getAdData(3)
                ,mModel.getAdData(4)
                ,mModel.getAdData(5)
                ,mModel.getAdData(6)
                ,mModel.getAdData(7)
                ,mModel.getAdData(8))
                .compose(RxUtils.bindToLifecycle(mRootView))
                .doOnComplete(() -> {
                    mRootView.setHeaderView(ad);
                    mRootView.setFooterView(ad);
                })
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<List<HomeAdResponse>>() {
                    @Override
                    protected void onNext(List<HomeAdResponse> list) {
                        ad.addAll(list);
                    }
                }, ((BaseFragment) mRootView).getActivity(), false));

        // The room list request runs independently of the ad chain and replaces the adapter's rows
        // when it answers.
        mModel.getData(2).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<List<RoomsListResponse>>() {
                    @Override
                    protected void onNext(List<RoomsListResponse> list) {
                        mAdapter.setNewData(list);
                    }
                }, ((BaseFragment) mRootView).getActivity(), false));
    }

}
