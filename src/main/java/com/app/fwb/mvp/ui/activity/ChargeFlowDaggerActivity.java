/*
 * Shows the user's paged cash-flow list. initData sets the title, wires the adapter with a
 * load-more hook, adds a vertical divider and fetches page 1 with a fixed second argument. Each
 * response appends its rows, then either moves currentPage forward and re-arms load-more, or marks
 * the list as ended once the server's last_page is reached. The back text closes the screen.
 */
package com.app.fwb.mvp.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.basemodule.net.ProgressSubscriber;
import com.p609915198.basemodule.net.SubscriberOnNextListener;
import com.p609915198.basemodule.net.response.CashFlowHttpResult;
import com.p609915198.basemodule.utils.RxUtils;
import com.p609915198.basemodule.widget.divider.DividerItemDecoration;
import com.p609915198.fwb.R;
import com.p609915198.fwb.app.AppConfig;
import com.p609915198.fwb.mvp.contract.ChargeFlowContract;
import com.p609915198.fwb.mvp.di.component.DaggerChargeFlowComponent;
import com.p609915198.fwb.mvp.di.module.ChargeFlowModule;
import com.p609915198.fwb.mvp.presenter.ChargeFlowPresenter;
import com.p609915198.fwb.mvp.ui.FloatViewBaseDaggerActivity;
import com.app.fwb.mvp.ui.adapter.ChargeFlowAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChargeFlowDaggerActivity extends FloatViewBaseDaggerActivity<ChargeFlowPresenter> implements ChargeFlowContract.View {

    @Inject
    Api mApi;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * List handed to the adapter at creation; rows are added through mAdapter.addData, not here.
     */
    private List<CashFlowHttpResult.DataBean> data = new ArrayList<>();
    private ChargeFlowAdapter mAdapter;
    /**
     * Next page to request. It starts at 1 and moves up only after a response shows that more
     * pages remain.
     */
    private int currentPage = 1;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_charge_flow;
    }

    @Override
    public void setupActivityComponent(BaseComponent appComponent) {
        DaggerChargeFlowComponent
                .builder()
                .baseComponent(appComponent)
                .chargeFlowModule(new ChargeFlowModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void initData() {
        tvCenter.setText("充值记录");
        tvCenter.setVisibility(View.VISIBLE);

        mAdapter = new ChargeFlowAdapter(data);
        // Load-more reads the field when it fires, by which time onNext has already moved it on to
        // the next page.
        mAdapter.setOnLoadMoreListener(() -> getData(currentPage), rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new DividerItemDecoration(this, LinearLayout.VERTICAL));
        rv.setAdapter(mAdapter);
        // First fetch; with currentPage at 1 this loads page 1.
        getData(currentPage);
    }

    /**
     * The parameter shadows the field, so onNext updates the field through
     * ChargeFlowDaggerActivity.this.
     */
    public void getData(int currentPage) {
        mApi.cashFlow(AppConfig.getUserId(), "4", currentPage).compose(RxUtils.bindToLifecycle(this))
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<CashFlowHttpResult>() {
                    @Override
                    protected void onNext(CashFlowHttpResult cashFlowHttpResult) {
                        // Null or empty data adds nothing but still runs the paging check below.
                        if (null != cashFlowHttpResult.getData() && !cashFlowHttpResult.getData().isEmpty()) {
                            mAdapter.addData(cashFlowHttpResult.getData());
                        }
                        // Example with last_page 3: after page 1 the field becomes 2 and load-more
                        // stays on, and after page 2 it becomes 3. After page 3, 3 < 3 is false,
                        // so loadMoreEnd marks the end of the list.
                        if (ChargeFlowDaggerActivity.this.currentPage < cashFlowHttpResult.getLast_page()) {
                            ChargeFlowDaggerActivity.this.currentPage++;
                            mAdapter.loadMoreComplete();
                        } else {
                            mAdapter.loadMoreEnd();
                        }

                    }
                }, this));
    }

    @OnClick(R.id.tv_left)
    public void onViewClicked() {
        killMyself();
    }

}
