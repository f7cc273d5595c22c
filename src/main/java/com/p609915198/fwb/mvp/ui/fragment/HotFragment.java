/*
 * Shows a vertical list whose adapter the presenter supplies, with a header ad carousel, a footer
 * ad carousel and a menu row of text links. Once injection has set mPresenter, initData asks the
 * presenter to set up the views through the HotContract.View methods. Each getXView inflates a
 * layout and keeps it in a field, and the matching setXView later finds the banner inside that
 * layout, so getHeaderView must run before setHeaderView and getFooterView before setFooterView.
 * Both banners rotate only while the fragment is resumed. Menu taps open a book-list screen with
 * an id and title, or the money screen for a logged-in user.
 */
package com.p609915198.fwb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.response.HomeAdResponse;
import com.p609915198.fwb.R;
import com.p609915198.fwb.app.AppConfig;
import com.p609915198.fwb.entity.local.LocalImageHolderView;
import com.p609915198.fwb.entity.local.MyOnItemClickListener;
import com.p609915198.fwb.mvp.contract.HotContract;
import com.p609915198.fwb.mvp.di.component.DaggerHotComponent;
import com.p609915198.fwb.mvp.di.module.HotModule;
import com.p609915198.fwb.mvp.presenter.HotPresenter;
import com.p609915198.fwb.mvp.ui.FloatViewBaseFragment;
import com.p609915198.fwb.ui.home.HomeActivityMoreBookListActivity;
import com.p609915198.fwb.ui.mine.MoneyActivity;
import com.app.fwb.mvp.ui.adapter.HotAdapter;

import java.util.List;

import butterknife.BindView;

/**
 * 热播面板
 */
public class HotFragment extends FloatViewBaseFragment<HotPresenter> implements HotContract.View, View.OnClickListener {

    /**
     * HotFragment_ViewBinding fills this from the fragment's layout, and it is null again after
     * unbind.
     */
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Kept so that setHeaderView and setFooterView can look up their banners inside the layouts
     * these getters inflated.
     */
    private View footerView,headerView,menuView;
    /**
     * Both stay null until their setXView runs, which is why onResume and onPause check them
     * before use.
     */
    private ConvenientBanner headerBanner,footerBanner;



    /**
     * The arguments Bundle is empty, so the fragment reads no arguments at creation.
     */
    public static HotFragment newInstance() {
        Bundle args = new Bundle();
        HotFragment fragment = new HotFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_hot;
    }

    @Override
    protected void setupFragmentComponent(BaseComponent appComponent) {
        // HotModule gets this fragment as its view, and inject fills mPresenter, which initData
        // needs.
        DaggerHotComponent.builder()
                .baseComponent(appComponent)
                .hotModule(new HotModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        mPresenter.initViews();
    }

    @Override
    public void setAdapter(HotAdapter mAdapter) {
        // A LinearLayoutManager with no orientation given lays items out vertically.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Inflated with a null root and attachToRoot false, so the caller decides where the view goes
     * and which layout params it gets.
     */
    @Override
    public View getHeaderView() {
        //获取头广告 初始化Banner 加载本地数据
        headerView  = LayoutInflater.from(mActivity).inflate(R.layout.view_ad_header, null, false);
        return headerView;
    }
    @Override
    public void setHeaderView(List<HomeAdResponse> mLocalImages) {
        // headerView is null unless getHeaderView ran first, and then this lookup throws a
        // NullPointerException.
        headerBanner = headerView.findViewById(R.id.ad_header);
        // The same list feeds both the pages and the click listener, so a tapped position maps to
        // the matching ad item. The indicator array gives the normal dot first and the selected
        // dot second.
        headerBanner.setPages(
                () -> new LocalImageHolderView(),mLocalImages)
                //设置轮播图片默认圆点指示器图片
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                //设置点击监听事件
                .setOnItemClickListener(new MyOnItemClickListener(getActivity(), mLocalImages))
                //设置指示器的方向
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
    }

    @Override
    public View getFooterView() {
        //获取尾广告 初始化Banner  加载网络数据
        footerView = LayoutInflater.from(mActivity).inflate(R.layout.view_ad_footer, null, false);
        return footerView;
    }
    @Override
    public void setFooterView(List<HomeAdResponse>  mHomeAdResponses) {
        footerBanner = footerView.findViewById(R.id.ad_footer);
        // The footer carousel is set up the same way as the header, with its own list used for
        // both the pages and the click handling.
        footerBanner.setPages(
                () -> new LocalImageHolderView(),mHomeAdResponses)
                .setOnItemClickListener(new MyOnItemClickListener(getActivity(), mHomeAdResponses))
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
    }

    /**
     * The three menu labels are set here in code, while tvTitle keeps its layout text. All four
     * views use this fragment as their click listener.
     */
    @Override
    public View getMenuView() {
        //获取菜单 设置点击事件 初始化TextView
        menuView  = LayoutInflater.from(mActivity).inflate(R.layout.view_menu, null, false);
        TextView tvMustListen = menuView.findViewById(R.id.tv_must_listen);
        TextView tvGodList = menuView.findViewById(R.id.tv_god_list);
        TextView tvNewList = menuView.findViewById(R.id.tv_new_list);
        TextView tvTitle = menuView.findViewById(R.id.tv_title);

        tvMustListen.setText("热榜必听");
        tvGodList.setText("大神热榜");
        tvNewList.setText("新品排行榜");
        tvMustListen.setOnClickListener(this);
        tvGodList.setOnClickListener(this);
        tvNewList.setOnClickListener(this);
        tvTitle.setOnClickListener(this);
        return  menuView;
    }

    @Override
    public void onClick(View view) {
        // intent stays null for any view with no matching case, and then nothing is launched.
        Intent intent=null;
        switch (view.getId()) {
            case R.id.tv_must_listen:  //标签点击事件
                //传入 标签名称,标签id
                intent = new Intent(mActivity, HomeActivityMoreBookListActivity.class);
                // Each menu entry passes a fixed activityId and a short title to the same
                // book-list screen. For example, tv_god_list sends 8 and "大神".
                intent.putExtra("activityId",7);
                intent.putExtra("activityTitle","必听");
                break;
            case R.id.tv_god_list:  //标签点击事件
                intent = new Intent(mActivity, HomeActivityMoreBookListActivity.class);
                intent.putExtra("activityId",8);
                intent.putExtra("activityTitle","大神");
                break;
            case R.id.tv_new_list:
                intent = new Intent(mActivity, HomeActivityMoreBookListActivity.class);
                intent.putExtra("activityId",9);
                intent.putExtra("activityTitle","新品");

                break;
            case R.id.tv_title:
                // A logged-out user falls through to default with intent still null, so tapping
                // the title does nothing.
                if (AppConfig.isLogin()){
                    intent = new Intent(mActivity, MoneyActivity.class);
                    break;
                }
            default:
                break;
        }
        if (intent!=null){
            launchActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rotation starts only when both banners exist; if only one of them has been set, neither
        // turns. 5000 is the page interval in milliseconds.
        if (headerBanner!=null&&footerBanner!=null){
            headerBanner.startTurning(5000);
            footerBanner.startTurning(5000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 停止翻页
        if (headerBanner!=null&&footerBanner!=null){
            // Stopping here matches the start in onResume, so the carousels do not keep paging
            // while the fragment is not in the foreground.
            headerBanner.stopTurning();
            footerBanner.stopTurning();
        }
    }
}
