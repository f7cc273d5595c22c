/*
 * Fills the flow layout from a TagAdapter. setAdapter registers changeAdapter as the adapter's
 * change callback and runs it once. Each run removes all views and asks the adapter for one view
 * per item, wiring a click that reports the item's position.
 */
package com.p609915198.fwb.widget.flowLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A FlowLayout showing the views of a TagAdapter; tells the listener which tag was tapped.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter mAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        mAdapter = adapter;
        // Registering here makes the adapter's notifyDataChanged rebuild this layout. The callback
        // is a single slot, so an adapter set on two layouts only rebuilds the last one.
        adapter.setOnDataChanged(this::changeAdapter);
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mAdapter;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        // An adapter with null data reports count 0, which leaves the layout empty.
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View tag = mAdapter.getView(this, i, mAdapter.getItem(i));
            final int position = i;
            // The listener field is read at click time, so a listener set after setAdapter still
            // receives taps.
            tag.setOnClickListener(v -> {
                if (mOnTagClickListener != null) mOnTagClickListener.onTagClick(v, position, this);
            });
            addView(tag);
        }
    }

    public interface OnTagClickListener {
        void onTagClick(View view, int position, FlowLayout parent);
    }
}
