/*
 * Lists past search terms as plain text rows. Each row has a delete icon whose taps go to the
 * adapter's child click listener, which the host handles.
 */
package com.app.fwb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.p609915198.basemodule.base.BaseAdapter;
import com.p609915198.fwb.R;

import java.util.List;

public class SearchRecordAdapter extends BaseAdapter<String, BaseViewHolder> {
    public SearchRecordAdapter(List<String> data) {
        super(R.layout.item_search_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item)
                .addOnClickListener(R.id.iv_delete);
    }
}
