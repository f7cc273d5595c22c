/*
 * Runs a recommendation page made of a RecyclerView list, an ad banner header, an ad banner footer
 * and a four-entry menu whose entries each open HomeActivityMoreBookListActivity. initData only
 * asks the presenter to initViews. The RecommendContract.View methods let a caller install the
 * adapter, obtain the header, footer and menu views, and fill the two banners. getHeaderView must
 * be called before setHeaderView, and getFooterView before setFooterView, because each setter
 * looks up its banner inside the view its getter inflated and stored. Both banners turn every 5000
 * while the fragment is resumed, but only once both have been filled.
 */
package com.p609915198.fwb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.response.HomeAdResponse;
import com.p609915198.fwb.R;
import com.p609915198.fwb.entity.local.LocalImageHolderView;
import com.p609915198.fwb.entity.local.MyOnItemClickListener;
import com.p609915198.fwb.mvp.contract.RecommendContract;
import com.p609915198.fwb.mvp.di.component.DaggerRecommendComponent;
import com.p609915198.fwb.mvp.di.module.RecommendModule;
import com.p609915198.fwb.mvp.presenter.RecommendPresenter;
import com.p609915198.fwb.mvp.ui.FloatViewBaseFragment;
import com.p609915198.fwb.ui.home.HomeActivityMoreBookListActivity;
import com.app.fwb.mvp.ui.adapter.RecommendAdapter;

import java.util.List;

public class RecommendFragment extends FloatViewBaseFragment<RecommendPresenter> implements RecommendContract.View, View.OnClickListener {

    /**
     * Package-private, not private, because RecommendFragment_ViewBinding assigns it directly from
     * the layout.
     */
    RecyclerView mRecyclerView;
    /**
     * Kept from getHeaderView so setHeaderView can find the banner inside the same inflated view;
     * it stays null until getHeaderView runs.
     */
    private LinearLayout headerView;
    /**
     * Both banners stay null until their setters run, and onResume and onPause rely on that to
     * skip the turning calls.
     */
    private ConvenientBanner headerBanner;
    private View footerView;
    private ConvenientBanner footerBanner;

    /**
     * Attaches an empty Bundle, so getArguments() returns non-null even though this fragment reads
     * no arguments.
     */
    public static RecommendFragment newInstance() {
        Bundle args = new Bundle();
        RecommendFragment fragment = new RecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(BaseComponent appComponent) {
        // Must complete before initData, which dereferences mPresenter; the module receives this
        // fragment as its view.
        DaggerRecommendComponent
                .builder()
                .baseComponent(appComponent)
                .recommendModule(new RecommendModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        mPresenter.initViews();
    }

    @Override
    public void setAdapter(RecommendAdapter mAdapter) {
        // setHasFixedSize(true) tells RecyclerView that adapter content changes do not change its
        // own size. With nested scrolling off, it does not dispatch nested scroll events to a
        // parent.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public View getHeaderView() {
        // Inflated with a null root, so no parent layout params are applied. The cast throws
        // ClassCastException if the layout's root is not a LinearLayout.
        headerView = (LinearLayout) View.inflate(mActivity, R.layout.view_ad_header, null);
        return headerView;
    }

    @Override
    public View getMenuView() {
        // All four entries share this fragment as their click listener, and onClick tells them
        // apart by view id. The titles set here are the same strings onClick sends as
        // activityTitle.
        View view = View.inflate(mActivity, R.layout.view_menu, null);
        TextView recommendTextView = (TextView) view.findViewById(R.id.tv_recommend);
        TextView eliteTextView = (TextView) view.findViewById(R.id.tv_elite);
        TextView freeTextView = (TextView) view.findViewById(R.id.tv_free);
        TextView busyTextView = (TextView) view.findViewById(R.id.tv_busy);
        recommendTextView.setText("推荐榜");
        eliteTextView.setText("精品榜");
        freeTextView.setText("免费榜");
        busyTextView.setText("忙豆推荐");
        recommendTextView.setOnClickListener(this);
        eliteTextView.setOnClickListener(this);
        freeTextView.setOnClickListener(this);
        busyTextView.setOnClickListener(this);
        return view;
    }

    @Override
    public void setHeaderView(List<HomeAdResponse> homeAdResponseList) {
        // Throws NullPointerException if getHeaderView has not run yet. Pages and the click
        // listener get the same list, so a tapped page position indexes the item it shows.
        headerBanner = (ConvenientBanner) headerView.findViewById(R.id.ad_header);
        headerBanner.setPages(LocalImageHolderView::new, homeAdResponseList)
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                .setOnItemClickListener(new MyOnItemClickListener(getActivity(), homeAdResponseList))
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
    }

    @Override
    public View getFooterView() {
        footerView = View.inflate(mActivity, R.layout.view_ad_footer, null);
        return footerView;
    }

    @Override
    public void setFooterView(List<HomeAdResponse> homeAdResponseList) {
        // Same pattern as the header: requires getFooterView to have run first, and shares one
        // list between pages and clicks.
        footerBanner = (ConvenientBanner) footerView.findViewById(R.id.ad_footer);
        footerBanner.setPages(LocalImageHolderView::new, homeAdResponseList)
                .setOnItemClickListener(new MyOnItemClickListener(getActivity(), homeAdResponseList))
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        // Every entry opens the same activity with an int activityId and its own title. Any other
        // id leaves intent null, so nothing launches.
        switch (view.getId()) {
            // The four entries send activityId 19, 20, 21 and 22 in menu order, so tapping tv_free
            // sends 21 with the free-list title from getMenuView.
            case R.id.tv_recommend: {
                intent = new Intent(mActivity, HomeActivityMoreBookListActivity.class);
                intent.putExtra("activityId", 19);
                intent.putExtra("activityTitle", "推荐榜");
                break;
            }
            case R.id.tv_elite: {
                intent = new Intent(mActivity, HomeActivityMoreBookListActivity.class);
                intent.putExtra("activityId", 20);
                intent.putExtra("activityTitle", "精品榜");
                break;
            }
            case R.id.tv_free: {
                intent = new Intent(mActivity, HomeActivityMoreBookListActivity.class);
                intent.putExtra("activityId", 21);
                intent.putExtra("activityTitle", "免费榜");
                break;
            }
            case R.id.tv_busy: {
                intent = new Intent(mActivity, HomeActivityMoreBookListActivity.class);
                intent.putExtra("activityId", 22);
                intent.putExtra("activityTitle", "忙豆推荐");
                break;
            }
        }
        if (intent != null)
            launchActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both banners must be filled, so if only the header was set, neither banner turns.
        if (headerBanner != null && footerBanner != null) {
            headerBanner.startTurning(5000);
            footerBanner.startTurning(5000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume, so turning stops only when both banners exist.
        if (headerBanner != null && footerBanner != null) {
            headerBanner.stopTurning();
            footerBanner.stopTurning();
        }
    }
}
