/*
 * Shows a list of NormalBean items in a vertical RecyclerView with dividers. The list arrives
 * through the fragment's arguments bundle. newInstance stores it under the "data" key, and
 * setupFragmentComponent builds the Dagger component that injects this fragment. initData later
 * reads the same key back and wires up the adapter. initData needs the fragment's view to exist
 * already, because it looks up the RecyclerView by id from getView().
 */
package com.p609915198.fwb.mvp.ui.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.response.BangResponse;
import com.p609915198.basemodule.widget.divider.DividerItemDecoration;
import com.p609915198.fwb.R;
import com.p609915198.fwb.mvp.contract.AllBangContract;
import com.p609915198.fwb.mvp.di.component.DaggerAllBangComponent;
import com.p609915198.fwb.mvp.di.module.AllBangModule;
import com.p609915198.fwb.mvp.presenter.AllBangPresenter;
import com.p609915198.fwb.mvp.ui.FloatViewBaseFragment;
import com.app.fwb.mvp.ui.adapter.AllBangAdapter;

import java.util.ArrayList;

public class AllBangFragment extends FloatViewBaseFragment<AllBangPresenter> implements AllBangContract.View {
    private AllBangAdapter mAdapter;
    private ArrayList<BangResponse.DataBean.NormalBean> data;

    RecyclerView rv;

    /**
     * Use this to create the fragment so that initData finds its list under the "data" key.
     */
    public static AllBangFragment newInstance(ArrayList<BangResponse.DataBean.NormalBean> data) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("data", data);
        AllBangFragment fragment = new AllBangFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(BaseComponent baseComponent) {
        DaggerAllBangComponent
                .builder()
                .baseComponent(baseComponent)
                .allBangModule(new AllBangModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        // The key must match the one written in newInstance.
        data = getArguments().getParcelableArrayList("data");
        rv = getView().findViewById(R.id.rv);
        // When no list was passed, the RecyclerView gets no layout manager or adapter, so it shows
        // nothing.
        if (data != null) {
            mAdapter = new AllBangAdapter(data);
            rv.setLayoutManager(new LinearLayoutManager(mActivity));
            rv.addItemDecoration(new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL));
            rv.setAdapter(mAdapter);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_all_bang;
    }
}
