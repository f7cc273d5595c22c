/*
 * Drives a paged comment list for a room detail screen. initView builds the adapter over the
 * shared data list, adds the header and hooks load-more to initCommon(false); initCommon then
 * fetches one page per request and appends it. A click on a comment offers a delete or pin dialog
 * only when the AppConfig user id equals the room's user_id, and those choices call replyDelete or
 * replayTop. initView must run before initCommon, because the network callbacks use
 * mRoomDetailAdapter.
 */
package com.p609915198.fwb.mvp.presenter;

import androidx.fragment.app.Fragment;

import com.p609915198.basemodule.base.BasePresenter;
import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.basemodule.net.Api;
import com.p609915198.basemodule.net.ProgressSubscriber;
import com.p609915198.basemodule.net.SubscriberOnNextListener;
import com.p609915198.basemodule.net.response.ReplyListResponse;
import com.p609915198.basemodule.utils.RxUtils;
import com.p609915198.fwb.app.AppConfig;
import com.p609915198.fwb.mvp.contract.RoomDetailContract;
import com.app.fwb.mvp.ui.adapter.RoomDetailAdapter;
import com.p609915198.fwb.mvp.ui.dialog.CommonDialog;
import com.p609915198.fwb.utils.ButtonUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class RoomDetailPresenter extends BasePresenter<RoomDetailContract.Model, RoomDetailContract.View> {
    @Inject
    Api mApi;

    /**
     * Created in initView and null until then. Every callback below calls methods on it.
     */
    RoomDetailAdapter mRoomDetailAdapter;

    /**
     * initView passes this list to the adapter, and the callbacks change it and then notify the
     * adapter.
     */
    private List<ReplyListResponse> data = new ArrayList<>(); //页面数据源
    /**
     * Index of the next page to request, starting at 0. It advances only after a non-empty page
     * arrives, so an empty or failed request leaves it where it was.
     */
    private int currentPage = 0;  //当前页
    private int pageSize = 10;  //每页显示条数

    @Inject
    public RoomDetailPresenter(RoomDetailContract.Model model, RoomDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 是否刷新数据
     *
     * @param isRefresh
     */
    public void initCommon(boolean isRefresh) {
        // A refresh restarts at page 0 and empties the list, so the first page is not appended
        // after old rows.
        if (isRefresh) {
            currentPage = 0;
            data.clear();
        }
        //评论列表
        mApi.replyList(mRootView.getRoomId(), currentPage, pageSize)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<List<ReplyListResponse>>() {
                    @Override
                    protected void onNext(List<ReplyListResponse> replyListResponses) {
                        // An empty page is taken as the end of the list. For example, with
                        // pageSize 10 and 23 comments, pages 0, 1 and 2 bring 10, 10 and 3 rows
                        // and currentPage becomes 3. If page 3 then comes back empty, the toast
                        // shows and load-more ends.
                        if (!replyListResponses.isEmpty()) {
                            data.addAll(replyListResponses);
                            mRoomDetailAdapter.notifyDataSetChanged();
                            currentPage++;
                            mRoomDetailAdapter.loadMoreComplete();
                        } else {
                            //已经是最后一个了！
                            mRootView.showToast("已经到最后一页了！");
                            mRoomDetailAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The page number is not advanced on error, so a later load-more asks for
                        // the same page again.
                        mRoomDetailAdapter.loadMoreFail();
                    }
                }, mRootView.getViewActivity()));
    }

    public void initView() {
        mRoomDetailAdapter = new RoomDetailAdapter(data);
        mRoomDetailAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The short fast-click check drops repeated taps. The dialog is offered only to the
            // user whose AppConfig id matches the room detail's user_id.
            if (!ButtonUtils.isShortFastClick()) {
                if (AppConfig.getUserId().equals(mRootView.getRoomDetail().getUser_id())) {
                    CommonDialog dialog = CommonDialog.newInstance();
                    dialog.setCallback(new CommonDialog.CommonSetCallback() {
                        @Override
                        public void delete() {
                            // The reply id is read from the adapter's data at the clicked position
                            // when the dialog button is pressed, not at the time of the tap.
                            replyDelete(position, mRoomDetailAdapter.getData().get(position).getReply_id());
                        }

                        @Override
                        public void setTop() {
                            replayTop(mRoomDetailAdapter.getData().get(position).getReply_id());
                        }
                    });
                    // Casting the view to Fragment to get its fragment manager means this
                    // presenter needs a view that is a Fragment.
                    dialog.setFragmentManager(((Fragment) mRootView).getFragmentManager());
                    dialog.show();
                }
            }
        });
        mRoomDetailAdapter.setHeaderView(mRootView.providerHeader());
        // Load-more passes false, so currentPage and the rows already loaded are kept and the next
        // page is appended.
        mRoomDetailAdapter.setOnLoadMoreListener(() -> initCommon(false), mRootView.getRV());
        mRootView.setAdapter(mRoomDetailAdapter);
    }

    /**
     * 删除
     */
    final void replyDelete(final int position, String replyId) {
        // The long fast-click window drops repeated delete requests before any network call is
        // made.
        if (ButtonUtils.isLongFastClick()) return;
        mApi.replyDelete(replyId)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener() {
                    @Override
                    protected void onNext(Object o) {
                        // The adapter index is position + 1 because initView put a header view
                        // ahead of the data rows. For example, data index 2 is adapter item 3.
                        mRoomDetailAdapter.notifyItemRemoved(position + 1);
                        data.remove(position);
                        mRootView.showToast("评论删除成功!");
                    }
                }, mRootView.getViewActivity()));
    }

    /**
     * 置顶
     */
    final void replayTop(String replyId) {
        if (ButtonUtils.isLongFastClick()) return;
        mApi.replyToTop(replyId)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener() {
                    @Override
                    protected void onNext(Object o) {
                        // Instead of moving the row locally, the view's freshData is called once
                        // the server accepts the pin.
                        mRootView.freshData();
                        mRootView.showToast("评论置顶成功!");
                    }
                }, mRootView.getViewActivity()));
    }
}
