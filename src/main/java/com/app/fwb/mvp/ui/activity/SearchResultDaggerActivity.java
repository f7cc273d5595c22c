/*
 * Shows a list of search results handed over in the launching intent as a three-column grid, and
 * opens a book details screen when a cell is tapped. Dagger injects the presenter in
 * setupActivityComponent and the view binding fills the view fields. initData relies on those view
 * fields, builds the adapter on mList and then fills that list from the intent.
 */
package com.app.fwb.mvp.ui.activity;

import android.content.Intent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.response.SearchResponse;
import com.p609915198.fwb.R;
import com.p609915198.fwb.mvp.contract.SearchResultContract;
import com.p609915198.fwb.mvp.di.component.DaggerSearchResultComponent;
import com.p609915198.fwb.mvp.di.module.SearchResultModule;
import com.p609915198.fwb.mvp.presenter.SearchResultPresenter;
import com.p609915198.fwb.mvp.ui.FloatViewBaseDaggerActivity;
import com.app.fwb.mvp.ui.adapter.SearchAdapter;
import com.p609915198.fwb.ui.book.BookDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe： 搜索结果
 */
public class SearchResultDaggerActivity extends FloatViewBaseDaggerActivity<SearchResultPresenter> implements SearchResultContract.View {
    TextView mTvLeft;
    TextView mTvCenter;
    ImageView mIvRight;
    TextView mTvRight;
    RecyclerView mRv;
    /**
     * The adapter keeps this same list, so it must be changed in place, not replaced, for
     * notifyDataSetChanged to show new items.
     */
    List<SearchResponse> mList = new ArrayList<>();
    SearchAdapter mSearchAdapter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_search_result;
    }

    @Override
    public void setupActivityComponent(BaseComponent baseComponent) {
        DaggerSearchResultComponent.builder()
                .baseComponent(baseComponent)
                .searchResultModule(new SearchResultModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void initData() {
        mTvCenter.setText("搜索结果");
        mTvCenter.setVisibility(View.VISIBLE);
        mSearchAdapter = new SearchAdapter(mList);
        mSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The room id is turned into text and parsed back, so a value whose text is not a
            // valid int makes parseInt throw NumberFormatException when the cell is tapped.
            Intent intent = new Intent(SearchResultDaggerActivity.this, BookDetailsActivity.class);
            // The position indexes mList because the adapter was built on it. The room id travels
            // as an int under the key "bookId".
            intent.putExtra("bookId", Integer.parseInt(String.valueOf(mList.get(position).getRoom_id())));
            launchActivity(intent);
        });
        mRv.setLayoutManager(new GridLayoutManager(this, 3));
        mRv.setAdapter(mSearchAdapter);

        // The extra is read twice. The null check keeps addAll from receiving null when the intent
        // carries no "data" list, and in that case the grid stays empty.
        ArrayList<SearchResponse> data = getIntent().getParcelableArrayListExtra("data");
        if (data != null) {
            mList.clear();
            mList.addAll(getIntent().getParcelableArrayListExtra("data"));
            mSearchAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Bound to the tv_left tap by the view binding, which passes no view because this is the
     * screen's only click target.
     */
    public void onViewClicked() {
        killMyself();
    }
}
