/*
 * Shows a room's ranking list. newInstance puts the room id into the arguments, and initData reads
 * it back and calls the injected Api with it and the values 0 and 50. Each response builds a fresh
 * adapter over the returned list and attaches it with a vertical LinearLayoutManager. Until a
 * response arrives, the RecyclerView has neither adapter nor layout manager.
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
import com.p609915198.fwb.mvp.contract.RoomAwardBangContract;
import com.p609915198.fwb.mvp.di.component.DaggerRoomAwardBangComponent;
import com.p609915198.fwb.mvp.di.module.RoomAwardBangModule;
import com.p609915198.fwb.mvp.presenter.RoomAwardBangPresenter;
import com.p609915198.fwb.mvp.ui.FloatViewBaseFragment;
import com.app.fwb.mvp.ui.adapter.RoomAwardBangAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * 房间打赏榜
 */
public class RoomAwardBangFragment extends FloatViewBaseFragment<RoomAwardBangPresenter> implements RoomAwardBangContract.View {
    /**
     * Package-private so RoomAwardBangFragment_ViewBinding can assign it.
     */
    RecyclerView mRecyclerView;
    /**
     * Set by RoomAwardBangFragment_MembersInjector, so it is non-null only after
     * setupFragmentComponent has injected this fragment.
     */
    @Inject
    Api mApi;
    private RoomAwardBangAdapter mAdapter;

    private String roomId;

    /**
     * The fragment must be created here, or be given arguments holding roomId, because initData
     * reads them back.
     */
    public static RoomAwardBangFragment newInstance(String roomId) {
        Bundle args = new Bundle();
        RoomAwardBangFragment fragment = new RoomAwardBangFragment();
        args.putString("roomId", roomId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(BaseComponent appComponent) {
        // inject(this) fills both mPresenter and mApi, and initData needs mApi.
        DaggerRoomAwardBangComponent
                .builder()
                .baseComponent(appComponent)
                .roomAwardBangModule(new RoomAwardBangModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        // getArguments() is null if no Bundle was attached, which throws here. A Bundle without
        // the key yields the default "".
        roomId = getArguments().getString("roomId", "");
        // The request is composed with RxUtils.bindToLifecycle(this) before subscribing, and the
        // list is built only in onNext.
        mApi.roomAwardBang(roomId, 0, 50)
                .compose(RxUtils.bindToLifecycle(this))
                .subscribe(
                        new ProgressSubscriber(
                                new SubscriberOnNextListener<List<RoomGiftBangResponse>>() {
                                    @Override
                                    protected void onNext(List<RoomGiftBangResponse> roomGiftBangResponseList) {
                                        // Every onNext replaces mAdapter and sets a new layout
                                        // manager, so the latest response fully replaces the shown
                                        // list.
                                        mAdapter = new RoomAwardBangAdapter(roomGiftBangResponseList);
                                        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                        mRecyclerView.setAdapter(mAdapter);
                                    }
                                },
                                getActivity(),
                                false
                        )
                );
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_room_award_bang;
    }

}
