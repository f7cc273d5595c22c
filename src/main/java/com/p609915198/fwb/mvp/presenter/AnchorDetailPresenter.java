/*
 * Loads the anchor detail for a user id and turns its classic works into a clickable list. init
 * asks the model for the data, composes the stream with RxUtils.bindToLifecycle for the root view,
 * and subscribes with a ProgressSubscriber built on the view's activity. When data arrives, a new
 * adapter wraps the works, each click opens BookDetailsActivity, and the adapter is handed to the
 * view.
 */
package com.p609915198.fwb.mvp.presenter;

import android.content.Intent;

import com.p609915198.basemodule.base.BasePresenter;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.basemodule.net.ProgressSubscriber;
import com.p609915198.basemodule.net.SubscriberOnNextListener;
import com.p609915198.basemodule.net.response.AnchorDetailResponse;
import com.p609915198.basemodule.utils.RxUtils;
import com.p609915198.fwb.mvp.contract.AnchorDetailContract;
import com.p609915198.fwb.ui.book.BookDetailsActivity;
import com.app.fwb.mvp.ui.adapter.AnchorDetailAdapter;

import javax.inject.Inject;

@ActivityScope
public class AnchorDetailPresenter extends BasePresenter<AnchorDetailContract.Model, AnchorDetailContract.View> {

    /**
     * Replaced on each successful response, so calling init again builds a fresh adapter rather
     * than updating the old one.
     */
    private AnchorDetailAdapter mAnchorDetailAdapter;

    @Inject
    public AnchorDetailPresenter(AnchorDetailContract.Model model, AnchorDetailContract.View rootView) {
        super(model, rootView);
    }

    public void init(String userId) {
        // The user id is passed to the model unchanged; nothing here checks it for null or
        // emptiness.
        mModel.anchorDetail(userId)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<AnchorDetailResponse>(new SubscriberOnNextListener<AnchorDetailResponse>() {
                    @Override
                    protected void onNext(AnchorDetailResponse data) {
                        mAnchorDetailAdapter = new AnchorDetailAdapter(data.getClassics_works());
                        // The listener reads from data, the response captured when this adapter
                        // was built, so position indexes getClassics_works() of that same
                        // response.
                        mAnchorDetailAdapter.setOnItemClickListener((adapter, view, position) -> {
                            // The room id string goes through Integer.parseInt, so a null or
                            // non-numeric id throws NumberFormatException when the item is
                            // clicked.
                            Intent intent = new Intent(mRootView.getActivity(), BookDetailsActivity.class);
                            // The room id of the clicked work is passed under the "bookId" key,
                            // which the opened screen must read by the same name.
                            intent.putExtra("bookId", Integer.parseInt(data.getClassics_works().get(position).getRoom_id()));
                            mRootView.launchActivity(intent);
                        });
                        // The view receives the adapter only after its click listener has been
                        // attached.
                        mRootView.setAdapter(mAnchorDetailAdapter);
                    }
                }, mRootView.getActivity(), true));
    }
}
