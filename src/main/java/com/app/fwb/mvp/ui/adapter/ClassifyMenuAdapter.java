/*
 * Lists top-level categories, each row holding a nested three-column grid of its secondary
 * categories. Binding a row sets its title and adds an icon for the first two positions. It then
 * asks the injected Api for up to six secondary entries for that category. When the reply arrives,
 * a new child adapter is installed in the row's RecyclerView, and tapping a child opens the
 * more-books list for that secondary category. A per-bind token ties each reply to the binding
 * that requested it.
 */
package com.app.fwb.mvp.ui.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.p609915198.basemodule.base.BaseAdapter;
import com.p609915198.basemodule.net.Api;
import com.p609915198.basemodule.net.ProgressSubscriber;
import com.p609915198.basemodule.net.SubscriberOnNextListener;
import com.p609915198.basemodule.net.request.SecondaryCategoryRequest;
import com.p609915198.basemodule.net.response.CategoryResponse;
import com.p609915198.basemodule.net.response.SecondaryCategoryResponse;
import com.app.fwb.R;
import com.p609915198.fwb.ui.home.HomeActivityMoreBookListActivity;

import java.util.List;

public class ClassifyMenuAdapter extends BaseAdapter<CategoryResponse, BaseViewHolder> {

    /**
     * Supplied by the caller and used for every row's secondary-category request.
     */
    private Api api;

    /**
     * Indexed directly by adapter position, so only positions 0 and 1 can show an icon.
     */
    public static final int[] icons = new int[]{ R.mipmap.ic_book, R.mipmap.ic_bg};

    public ClassifyMenuAdapter(List<CategoryResponse> data, Api api) {
        super(R.layout.item_classify_menu, data);
        this.api = api;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryResponse item) {
        helper.setText(R.id.tv_title, item.getCategory_name());
        // Positions count from 0 here. Position 0 gets icons[0], position 1 gets icons[1], and
        // position 2 and later get no icon.
        if (helper.getAdapterPosition() <= icons.length - 1) {
            Drawable drawable = mContext.getResources().getDrawable(icons[helper.getAdapterPosition()]);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            TextView textView = helper.getView(R.id.tv_title);
            textView.setCompoundDrawables(null, drawable, null, null);
        }
        // A new token per bind is stored as the row's tag. If the holder is rebound to another
        // category before the reply arrives, the tag changes and the earlier reply is dropped
        // below, so it never fills the wrong row.
        final Object bindToken = new Object();
        helper.getView(R.id.rv).setTag(R.id.rv, bindToken);
        SecondaryCategoryRequest request = new SecondaryCategoryRequest();
        request.setCategory_id( item.getCategory_id() );
        // Asks for six entries, which fill two rows of the three-column grid set up below.
        request.setLength(6);
        api.secondaryCategory(request)
                .subscribe(new ProgressSubscriber<List<SecondaryCategoryResponse>>(new SubscriberOnNextListener<List<SecondaryCategoryResponse>>() {
                    @Override
                    protected void onNext(List<SecondaryCategoryResponse> secondaryCategoryResponses) {
                        RecyclerView recyclerView = helper.getView(R.id.rv);
                        // This is a reference comparison, so only the exact token from this bind
                        // lets the reply through.
                        if (recyclerView.getTag(R.id.rv) != bindToken) {
                            return;
                        }
                        // The layout manager and adapter are rebuilt on each reply, so a recycled
                        // row never reuses the previous category's child list.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                        gridLayoutManager.setSmoothScrollbarEnabled(true);
                        gridLayoutManager.setAutoMeasureEnabled(true);
                        recyclerView.setLayoutManager(gridLayoutManager);
                        recyclerView.setNestedScrollingEnabled(false);
                        recyclerView.setHasFixedSize(true);
                        ClassifyMenuChildAdapter classifyMenuChildAdapter = new ClassifyMenuChildAdapter(secondaryCategoryResponses);
                        classifyMenuChildAdapter.setOnItemClickListener((adapter, view, position) -> {
                            Intent intent = new Intent(mContext, HomeActivityMoreBookListActivity.class);
                            // The secondary id arrives as a string and is parsed to an int for the
                            // extra. A non-numeric id throws NumberFormatException at this point.
                            intent.putExtra("activityId", Integer.parseInt(classifyMenuChildAdapter.getData().get(position).getCategory_secondary_id()));
                            intent.putExtra("activityTitle", classifyMenuChildAdapter.getData().get(position).getCategory_secondary_name());
                            mContext.startActivity(intent);
                        });
                        recyclerView.setAdapter(classifyMenuChildAdapter);
                    }
                }, mContext, false));

    }
}
