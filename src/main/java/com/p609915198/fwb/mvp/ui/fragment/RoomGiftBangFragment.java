/*
 * Loads and shows the gift list for one room. A fragment made through newInstance carries the room
 * id in its arguments. setupFragmentComponent injects the presenter and the Api, and must run
 * before initData, which uses mApi. initData sends roomGiftBang with the fixed arguments 0 and 50,
 * tied to the fragment's lifecycle through RxUtils.bindToLifecycle. On success it builds the
 * adapter from the returned list and attaches it to the bound RecyclerView.
 */
package com.p609915198.fwb.mvp.ui.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.basemodule.net.ProgressSubscriber;
import com.p609915198.basemodule.net.SubscriberOnNextListener;
import com.p609915198.basemodule.net.response.RoomGiftBangResponse;
import com.p609915198.basemodule.utils.RxUtils;
import com.p609915198.fwb.R;
import com.p609915198.fwb.mvp.contract.RoomGiftContract;
import com.p609915198.fwb.mvp.di.component.DaggerRoomGiftComponent;
import com.p609915198.fwb.mvp.di.module.RoomGiftModule;
import com.p609915198.fwb.mvp.presenter.RoomGiftPresenter;
import com.p609915198.fwb.mvp.ui.FloatViewBaseFragment;
import com.app.fwb.mvp.ui.adapter.RoomGiftBangAdapter;

import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;

/**
 * 礼物榜单
 */
public class RoomGiftBangFragment extends FloatViewBaseFragment<RoomGiftPresenter> implements RoomGiftContract.View {

    /**
     * Null until inject in setupFragmentComponent sets it from the component's Api provider.
     */
    @Inject
    Api mApi;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private RoomGiftBangAdapter mAdapter;
    /**
     * Set from the arguments in initData; empty when the argument is absent or null.
     */
    private String roomId;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_room_gift;
    }

    /**
     * The key "roomId" must match the one read in initData; a null roomId is stored as null and
     * later read back as the empty-string default.
     */
    public static RoomGiftBangFragment newInstance(String roomId) {
        Bundle bundle = new Bundle();
        RoomGiftBangFragment fragment = new RoomGiftBangFragment();
        bundle.putString("roomId", roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(BaseComponent appComponent) {
        // The module receives this fragment as the contract view, so the presenter the component
        // builds talks back to it.
        DaggerRoomGiftComponent
                .builder()
                .baseComponent(appComponent)
                .roomGiftModule(new RoomGiftModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        // getArguments() is non-null only when the fragment was created through newInstance or
        // given arguments elsewhere; otherwise this line throws a NullPointerException.
        roomId = getArguments().getString("roomId", "");
        mApi.roomGiftBang(roomId, 0, 50)
                .compose(RxUtils.bindToLifecycle(this))
                .subscribe(new ProgressSubscriber<List<RoomGiftBangResponse>>(new SubscriberOnNextListener<List<RoomGiftBangResponse>>() {
                    @Override
                    protected void onNext(List<RoomGiftBangResponse> roomGiftResponses) {
                        // Adapter, layout manager and adapter binding happen only here, so the
                        // list stays empty until a successful response arrives, and a second
                        // emission would replace the adapter.
                        mAdapter = new RoomGiftBangAdapter(roomGiftResponses);
                        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        mRecyclerView.setAdapter(mAdapter);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error handling is left entirely to ProgressSubscriber; no list is
                        // attached on failure.
                        super.onError(e);
                    }
                }, getActivity(), false));
    }

}
