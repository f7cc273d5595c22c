/*
 * Runs the search screen's two network calls through the injected Api: one fetches hot keywords
 * and hands a new adapter to the view, the other runs a keyword search and either shows a toast or
 * opens the result activity. Both requests are bound to the view's lifecycle. Both report through
 * a ProgressSubscriber built with the view's activity. mApi is filled by member injection after
 * the constructor, so neither method may run before injection has finished.
 */
package com.p609915198.fwb.mvp.presenter;

import android.content.Intent;

import com.p609915198.basemodule.base.BasePresenter;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.basemodule.net.Api;
import com.p609915198.basemodule.net.ProgressSubscriber;
import com.p609915198.basemodule.net.SubscriberOnNextListener;
import com.p609915198.basemodule.net.response.HotKeywordsResponse;
import com.p609915198.basemodule.net.response.SearchResponse;
import com.p609915198.basemodule.utils.RxUtils;
import com.p609915198.fwb.mvp.contract.SearchContract;
import com.app.fwb.mvp.ui.activity.SearchResultDaggerActivity;
import com.app.fwb.mvp.ui.adapter.HotKeywordsAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> {

    @Inject
    public SearchPresenter(SearchContract.Model model, SearchContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Package-visible so the members injector can assign it; null between construction and
     * injection.
     */
    @Inject
    Api mApi;

    /**
     * 初始化布局
     */
    public void initViews() {
        // Asks for 10 hot keywords. Each successful reply builds a fresh adapter, replacing
        // whatever adapter the view held before.
        mApi.hotKeywords(10)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<List<HotKeywordsResponse>>() {
                    @Override
                    protected void onNext(List<HotKeywordsResponse> responses) {
                        HotKeywordsAdapter hotKeywordsAdapter = new HotKeywordsAdapter(responses, mRootView.getActivity());
                        mRootView.setAdapter(hotKeywordsAdapter);
                    }
                }, mRootView.getActivity()));
    }

    /**
     * 搜索
     */
    public void search(String content) {
        // The query text goes out with the fixed arguments 0 and 30, so every search sends the
        // same values for those two parameters.
        mApi.search(content, 0, 30)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<ArrayList<SearchResponse>>() {
                    @Override
                    protected void onNext(ArrayList<SearchResponse> searchResponses) {
                        // The search record is refreshed on every successful reply, before the
                        // empty check, so a query that finds nothing is still recorded.
                        mRootView.freshSearchRecord(content);
                        // An empty list shows a toast and stays on this screen. Otherwise the
                        // results are passed under the "data" key, so the result activity must
                        // read that same key and SearchResponse must stay Parcelable.
                        if (searchResponses.isEmpty()) {
                            mRootView.showToast("搜索结果为空！");
                        } else {
                            Intent intent = new Intent(mRootView.getActivity(), SearchResultDaggerActivity.class);
                            intent.putParcelableArrayListExtra("data", searchResponses);
                            mRootView.launchActivity(intent);
                        }

                    }
                }, mRootView.getActivity()));
    }
}
