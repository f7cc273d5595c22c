/*
 * Loads a list of anchors for a sort key and hands the view a ready adapter. initData asks the
 * model for the list, composes it with RxUtils.bindToLifecycle on the root view, and subscribes
 * through a ProgressSubscriber built on the view's activity. When the list arrives, onNext builds
 * a fresh adapter and attaches two listeners. An item tap opens HostInfoActivity for that anchor,
 * and a tap on the subscribe button checks login first. The adapter then goes to the view.
 */
package com.p609915198.fwb.mvp.presenter;

import android.content.Intent;

import com.p609915198.basemodule.base.BasePresenter;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.basemodule.net.ProgressSubscriber;
import com.p609915198.basemodule.net.SubscriberOnNextListener;
import com.p609915198.basemodule.net.response.AnchorListResponse;
import com.p609915198.basemodule.net.response.AnchorMoreResponse;
import com.p609915198.basemodule.utils.RxUtils;
import com.p609915198.fwb.R;
import com.p609915198.fwb.app.AppConfig;
import com.p609915198.fwb.mvp.contract.AnchorMoreContract;
import com.p609915198.fwb.ui.book.HostInfoActivity;
import com.app.fwb.mvp.ui.adapter.AnchorMoreAdapter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AnchorMorePresenter extends BasePresenter<AnchorMoreContract.Model, AnchorMoreContract.View> {

    /**
     * Replaced with a new adapter on every successful response, so it always wraps the most
     * recently delivered list.
     */
    private AnchorMoreAdapter adapter;

    @Inject
    public AnchorMorePresenter(AnchorMoreContract.Model model, AnchorMoreContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The result arrives asynchronously, so the view gets its adapter later inside onNext, not by
     * the time this method returns.
     */
    public void initData(String sort,String pageSize) {
        mModel.anchorMore(sort)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe( new ProgressSubscriber(new SubscriberOnNextListener<List<AnchorMoreResponse>>() {

                    @Override
                    protected void onNext(List<AnchorMoreResponse> list) {

                        adapter = new AnchorMoreAdapter(list);

                        // Opens the anchor detail page for the tapped item
                        adapter.setOnItemClickListener((adapter, view, position) -> {
                            // The host page reads this DataBean's id; only head,
                            // id, name and summary are copied over and every other field stays
                            // unset.
                            AnchorListResponse.DataBean dataBean = new AnchorListResponse.DataBean();
                            // The listener captures this response's list, so position indexes the
                            // same items the adapter was built from.
                            dataBean.setUser_head(list.get(position).getUser_head());
                            dataBean.setUser_id(list.get(position).getUser_id());
                            dataBean.setUser_name(list.get(position).getUser_name());
                            dataBean.setUser_summary(list.get(position).getUser_summary());
                            // The id is converted with Integer.parseInt below, which throws
                            // NumberFormatException for a null or non-numeric user_id such as
                            // "12a", so the host page is then never launched.
                            Intent intent = new Intent(mRootView.getActivity(), HostInfoActivity.class);
                            // Extras are looked up by key, so renaming "hostId" needs the same
                            // change wherever the detail page reads it.
                            intent.putExtra("hostId", Integer.parseInt(dataBean.getUser_id()));
                            mRootView.launchActivity(intent);
                        });

                        adapter.setOnItemChildClickListener((adapter, view, position) -> {
                            switch (view.getId()){
                                case R.id.tv_subscribe:
                                    // While logged out, a tap on the subscribe button shows a
                                    // login prompt and returns early; taps on any other child view
                                    // fall through to default.
                                    if(!AppConfig.isLogin()){
                                        mRootView.showToast("请先登录！");
                                        return;
                                    }
                                    break;
                                default:
                                    break;
                            }

                        });

                        // The view receives the adapter only after both listeners are attached, so
                        // the first taps already reach them.
                        mRootView.setAdapter(adapter);
                    }

                },mRootView.getActivity()));
    }

    public void subscribe( ) {

    }
}
