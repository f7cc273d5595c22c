/*
 * Fills a "view more" list of rooms, loaded by a column id or by a secondary menu id. Each load is
 * bound to the view's lifecycle and shown through the adapter injected in the constructor. The
 * model call checks the response code and may set or clear an ad header on the view. A successful
 * load replaces the adapter's rows and sets a click listener that opens BookDetailsActivity with
 * the row's room id as the int extra "bookId".
 */
package com.p609915198.fwb.mvp.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.p609915198.basemodule.base.BasePresenter;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.basemodule.net.Api;
import com.p609915198.basemodule.net.ApiException;
import com.p609915198.basemodule.net.HttpResult;
import com.p609915198.basemodule.net.ProgressSubscriber;
import com.p609915198.basemodule.net.SubscriberOnNextListener;
import com.p609915198.basemodule.net.response.RoomsMoreResponse;
import com.p609915198.basemodule.utils.RxUtils;
import com.p609915198.fwb.mvp.contract.RoomsMoreContract;
import com.p609915198.fwb.ui.book.BookDetailsActivity;
import com.app.fwb.mvp.ui.adapter.RoomsMoreAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 查看更多 列表
 */
@ActivityScope
public class RoomsMorePresenter extends BasePresenter<RoomsMoreContract.Model, RoomsMoreContract.View> {
    @Inject
    Api mApi;
    /**
     * Supplied by the constructor rather than created here, so each load works on the same adapter
     * object.
     */
    private RoomsMoreAdapter adapter;

    @Inject
    public RoomsMorePresenter(RoomsMoreContract.Model model, RoomsMoreContract.View rootView, RoomsMoreAdapter adapter) {
        super(model, rootView);
        this.adapter = adapter;
    }


    /**
     * 查看更多-从标签列表
     *
     * @param menus_id      栏目id
     */
    public void initDatafromLabelId(String menus_id) {
        mModel.roomsMore(menus_id)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .map(result -> {
                    // Any code other than 200 becomes an ApiException, which ends the stream
                    // before a list is produced, so onNext only sees successful results.
                    if (result.getCode() != 200) {
                        throw new ApiException(result.getMsg());
                    }
                    // The ad header is set only when an ad object exists and its self_ad text is
                    // non-empty; otherwise the header is left as it was.
                    if (null != result.getAd() && !TextUtils.isEmpty(result.getAd().getSelf_ad())) {
                        mRootView.setAdHeaderView(result.getAd());
                    }
                    return result.getResult();
                })
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<List<RoomsMoreResponse>>() {
                    @Override
                    protected void onNext(List<RoomsMoreResponse> roomsMoreResponses) {
                        // replaceData swaps in the whole list, so repeated loads do not accumulate
                        // rows.
                        adapter.replaceData(roomsMoreResponses);
                        adapter.setOnItemClickListener((adapter1, view, position) -> {
                            Intent intent = new Intent(mRootView.getActivity(), BookDetailsActivity.class);
                            // The listener reads from this load's list. Integer.parseInt throws
                            // NumberFormatException if room_id is not a decimal integer.
                            intent.putExtra("bookId", Integer.parseInt(roomsMoreResponses.get(position).getRoom_id()));
                            mRootView.launchActivity(intent);
                        });
                    }
                }, mRootView.getActivity(), true));
    }

    /**
     * 查看更多-从标签类型
     *
     * @param labelType 标签type的id
     */
    public void initDataFromLabelType(String labelType) {
        mApi.list(labelType)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<HttpResult>() {

                    @Override
                    protected void onNext(HttpResult httpResult) {

                    }
                }, mRootView.getActivity()));
    }

    public void initDataFromSecondaryId(String secondaryId) {
        mModel.roomsMore(secondaryId)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .flatMap(result -> {
                    if (result.getCode() != 200) {
                        throw new ApiException(result.getMsg());
                    }
                    if (null != result.getAd() && !TextUtils.isEmpty(result.getAd().getSelf_ad())) {
                        mRootView.setAdHeaderView(result.getAd());
                    }else{
                        // Unlike initDatafromLabelId, a missing or empty ad clears the header by
                        // passing null.
                        mRootView.setAdHeaderView(null);
                    }
                    Map<String, String> map = new HashMap<>();
                    map.put("secondary_id",secondaryId); //二级菜单id
                    // The request always asks for the first page (page 0) with 9 rooms, with every
                    // value sent as a string in the map.
                    map.put("pagesize", "9"); //参数值：9
                    map.put("page", "0");//参数值：0

                    return mApi.secondaryRooms(map);
                })
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<List<RoomsMoreResponse>>(){
                    @Override
                    protected void onNext(List<RoomsMoreResponse> roomsMoreResponses) {
                        adapter.replaceData(roomsMoreResponses);
                        adapter.setOnItemClickListener((adapter1, view, position) -> {
                            Intent intent = new Intent(mRootView.getActivity(), BookDetailsActivity.class);
                            intent.putExtra("bookId", Integer.parseInt(roomsMoreResponses.get(position).getRoom_id()));
                            mRootView.launchActivity(intent);
                        });
                    }
                },mRootView.getActivity()));
    }
}
