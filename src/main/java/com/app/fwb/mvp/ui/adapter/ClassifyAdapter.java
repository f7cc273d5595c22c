/*
 * Grid of top-level categories. Each cell shows the category name, and the first seven positions
 * also get an icon above the text, chosen by position rather than by category.
 */
package com.app.fwb.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.p609915198.basemodule.base.BaseAdapter;
import com.p609915198.basemodule.net.response.CategoryResponse;
import com.app.fwb.R;

import java.util.List;

public class ClassifyAdapter extends BaseAdapter<CategoryResponse, BaseViewHolder> {

    /**
     * Icons in display order; the length of this array limits which positions get an icon.
     */
    public static final int[] icons = new int[]{ R.mipmap.ic_child, R.mipmap.ic_love,
            R.mipmap.ic_life, R.mipmap.ic_earn_money,
            R.mipmap.ic_tuijian, R.mipmap.ic_listen_friend,
            R.mipmap.ic_host };

    public ClassifyAdapter(List<CategoryResponse> data) {
        super(R.layout.item_classify, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryResponse item) {
        helper.setText(R.id.tv_title, item.getCategory_name());
        // Positions count from 1 here. Position p, up to icons.length, uses icons[p - 1]. So
        // position 1 shows the first icon, position 7 shows the last, and position 8 onward shows
        // text only.
        if (helper.getAdapterPosition() <= icons.length) {
            Drawable drawable = mContext.getResources().getDrawable(icons[helper.getAdapterPosition() - 1]);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            TextView textView = helper.getView(R.id.tv_title);
            textView.setCompoundDrawables(null, drawable, null, null);
        }
    }
}
