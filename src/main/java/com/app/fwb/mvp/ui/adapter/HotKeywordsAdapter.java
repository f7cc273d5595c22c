/*
 * Turns hot search keywords into tags for a flow layout. Each tag is a TextView inflated from a
 * layout and given the keyword text.
 */
package com.app.fwb.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.p609915198.basemodule.net.response.HotKeywordsResponse;
import com.p609915198.fwb.R;
import com.p609915198.fwb.widget.flowLayout.FlowLayout;
import com.p609915198.fwb.widget.flowLayout.TagAdapter;

import java.util.List;

public class HotKeywordsAdapter extends TagAdapter<HotKeywordsResponse> {
    private Context mContext;

    public HotKeywordsAdapter(List<HotKeywordsResponse> data, Context context) {
        super(data);
        this.mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, HotKeywordsResponse hotKeywordsResponse) {
        // The cast requires the layout's root to be a TextView. With a null root nothing is
        // attached, so the flow layout adds the returned view itself.
        TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_tag_adapter, null, false);
        textView.setText(hotKeywordsResponse.getKeywords());
        return textView;
    }
}
