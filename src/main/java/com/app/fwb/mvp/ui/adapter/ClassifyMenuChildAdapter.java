/*
 * Renders each secondary category as a single text cell showing its name. Taps go to whatever item
 * click listener the owner sets, as the menu adapter does when it creates this adapter.
 */
package com.app.fwb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.p609915198.basemodule.base.BaseAdapter;
import com.p609915198.basemodule.net.response.SecondaryCategoryResponse;
import com.app.fwb.R;

import java.util.List;

public class ClassifyMenuChildAdapter extends BaseAdapter<SecondaryCategoryResponse, BaseViewHolder> {

    public ClassifyMenuChildAdapter(List<SecondaryCategoryResponse> data) {
        super(R.layout.item_classify_menu_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondaryCategoryResponse item) {
        helper.setText(R.id.tv_title, item.getCategory_secondary_name());
    }
}
