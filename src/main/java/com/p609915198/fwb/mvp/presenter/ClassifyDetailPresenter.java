/*
 * Fetches the secondary categories under one category id and gives the view an adapter over them.
 * secondCategory requests the list from the model, composes it with RxUtils.bindToLifecycle on the
 * root view, and subscribes through a ProgressSubscriber on the view's activity. In onNext it
 * stores a new adapter in mAdapter and wires each item tap to open
 * HomeActivityMoreBookListActivity for that category. The adapter then goes to the view.
 */
package com.p609915198.fwb.mvp.presenter;

import android.content.Intent;

import com.p609915198.basemodule.base.BasePresenter;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.basemodule.net.ProgressSubscriber;
import com.p609915198.basemodule.net.SubscriberOnNextListener;
import com.p609915198.basemodule.net.response.SecondaryCategoryResponse;
import com.p609915198.basemodule.utils.RxUtils;
import com.p609915198.fwb.mvp.contract.ClassifyDetailContract;
import com.p609915198.fwb.ui.home.HomeActivityMoreBookListActivity;
import com.app.fwb.mvp.ui.adapter.SecondaryCategoryAdapter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ClassifyDetailPresenter extends BasePresenter<ClassifyDetailContract.Model, ClassifyDetailContract.View> {

    /**
     * Replaced on each successful response. The tap listener reads this field's data rather than
     * the captured list, so a tap always indexes the adapter built most recently.
     */
    private SecondaryCategoryAdapter mAdapter;

    @Inject
    public ClassifyDetailPresenter(ClassifyDetailContract.Model model, ClassifyDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The list arrives asynchronously; the view's adapter is set inside onNext, not by the time
     * this method returns.
     */
    public void secondCategory(String categoryId) {
          mModel.secondaryCategory(categoryId)
                  .compose(RxUtils.bindToLifecycle(mRootView))
                 .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<List<SecondaryCategoryResponse>>() {
                     @Override
                     protected void onNext(List<SecondaryCategoryResponse> list) {
                         mAdapter = new SecondaryCategoryAdapter(list);

                         // Opens the room list of the tapped secondary category
                         mAdapter.setOnItemClickListener((adapter, view, position) -> {
                             // Integer.parseInt below throws NumberFormatException for a null or
                             // non-numeric category_secondary_id, so a malformed id ends the tap
                             // before launchActivity.
                             Intent intent = new Intent(mRootView.getActivity(), HomeActivityMoreBookListActivity.class);
                             // The tapped category's id and name travel under the keys
                             // "activityId" and "activityTitle", the keys the book list reads.
                             intent.putExtra("activityId",Integer.parseInt(mAdapter.getData().get(position).getCategory_secondary_id()));
                             intent.putExtra("activityTitle",mAdapter.getData().get(position).getCategory_secondary_name());
                             mRootView.launchActivity(intent);
                         });

                         // The click listener is attached before the adapter reaches the view, so
                         // taps work as soon as the list is shown.
                         mRootView.setAdapter(mAdapter);
                     }
                 },mRootView.getActivity(),true));
    }

}
