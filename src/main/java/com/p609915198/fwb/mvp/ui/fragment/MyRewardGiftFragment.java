/*
 * Shows the current user's received gifts in a vertical list. setupFragmentComponent builds the
 * Dagger component that fills mPresenter and mApi. initData then calls mApi directly with the user
 * id from AppConfig and, once the response arrives, builds an adapter over it and attaches
 * divider, layout manager and adapter to the RecyclerView. Nothing in the shown code sends the
 * presenter a request.
 */
package com.p609915198.fwb.mvp.ui.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.basemodule.net.ProgressSubscriber;
import com.p609915198.basemodule.net.SubscriberOnNextListener;
import com.p609915198.basemodule.net.response.MyReceiveGiftResponse;
import com.p609915198.basemodule.utils.RxUtils;
import com.p609915198.fwb.R;
import com.p609915198.fwb.app.AppConfig;
import com.p609915198.fwb.mvp.contract.MyRewardGiftContract;
import com.p609915198.fwb.mvp.di.component.DaggerMyRewardGiftComponent;
import com.p609915198.fwb.mvp.di.module.MyRewardGiftModule;
import com.p609915198.fwb.mvp.presenter.MyRewardGiftPresenter;
import com.p609915198.fwb.mvp.ui.FloatViewBaseFragment;
import com.app.fwb.mvp.ui.adapter.MyRewardGiftAdapter;

import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;

public class MyRewardGiftFragment extends FloatViewBaseFragment<MyRewardGiftPresenter> implements MyRewardGiftContract.View {

    /**
     * Bound by annotation, but initData also looks it up again from the fragment's view before
     * using it.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Must already be injected when initData runs, since the request there goes straight through
     * it.
     */
    @Inject
    Api mApi;

    public static MyRewardGiftFragment newInstance() {
        Bundle args = new Bundle();
        MyRewardGiftFragment fragment = new MyRewardGiftFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(BaseComponent appComponent) {
        // The module receives this fragment as the contract View, and inject(this) fills both the
        // presenter and mApi in one step.
        DaggerMyRewardGiftComponent
                .builder()
                .baseComponent(appComponent)
                .myRewardGiftModule(new MyRewardGiftModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void initData() {
        // getView() must be non-null here, so initData only works after the fragment's view has
        // been created.
        rv = getView().findViewById(R.id.rv);
        // The user id comes from AppConfig, and the fixed arguments 0 and 100 go with every call.
        // The stream is composed with the fragment-bound lifecycle helper before it is subscribed.
        mApi.myReceiveGift(AppConfig.getUserId(),0,100)
                .compose(RxUtils.<List<MyReceiveGiftResponse>>bindToLifecycle(this))
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<List<MyReceiveGiftResponse>>() {
                    @Override
                    protected void onNext(List<MyReceiveGiftResponse> giftResponses) {
                        // The list gets its layout manager, divider and adapter only here, so it
                        // has no adapter until the request succeeds.
                        MyRewardGiftAdapter giftAdapter = new MyRewardGiftAdapter(giftResponses);
                        rv.addItemDecoration(new DividerItemDecoration(mActivity,DividerItemDecoration.VERTICAL));
                        rv.setLayoutManager(new LinearLayoutManager(mActivity));
                        rv.setAdapter(giftAdapter);
                    }
                },mActivity,false));
    }



    @Override
    protected int getLayoutRes() {
        // This layout has to contain R.id.rv, because initData looks that id up.
        return R.layout.fragment_my_reward_gift;
    }
}
