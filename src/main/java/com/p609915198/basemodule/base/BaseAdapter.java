/*
 * Base list adapter that runs each new row view through AutoUtils.auto before BaseQuickAdapter
 * wraps it in a view holder; subclasses only supply layouts and data.
 */
package com.p609915198.basemodule.base;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public abstract class BaseAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T,K>
{

    public BaseAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public BaseAdapter(List<T> data) {
        super(data);
    }

    public BaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected K createBaseViewHolder(View view) {
        // Runs before the super call, so the view is already adjusted when the holder is created
        // from it.
        AutoUtils.auto(view);
        return super.createBaseViewHolder(view);
    }
}
