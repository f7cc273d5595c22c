/*
 * Binds PlayListDialog's recycler view, close label and mode icon, and routes taps on close, the
 * mode icon and the mode label to onViewClicked, which tells them apart by id. There is only the
 * constructor that takes an explicit root view, which bindView supplies with the inflated layout.
 * unbind nulls the three fields and detaches all three listeners, and throws if called twice. Each
 * lookup is required, so a layout missing any of these ids throws during binding.
 */
package com.p609915198.fwb.mvp.ui.dialog;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.p609915198.fwb.R;

public class PlayListDialog_ViewBinding implements Unbinder {
    private PlayListDialog target;

    /**
     * Held only so unbind can remove the listeners it set.
     */
    private View closeView;
    private View ivModeView;
    private View tvModeView;

    public PlayListDialog_ViewBinding(PlayListDialog target, View source) {
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_close, "field 'mTvClose' and method 'onViewClicked'");
        target.mTvClose = Utils.castView(view, R.id.tv_close, "field 'mTvClose'", TextView.class);
        closeView = view;
        // The debouncing listener ignores a click that follows too closely on one already handled,
        // so a double tap on close calls dismiss once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mode, "field 'mIvMode' and method 'onViewClicked'");
        target.mIvMode = Utils.castView(view, R.id.iv_mode, "field 'mIvMode'", ImageView.class);
        ivModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The mode label is looked up only for its click; no dialog field receives it.
        view = Utils.findRequiredView(source, R.id.tv_mode, "method 'onViewClicked'");
        tvModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PlayListDialog target = this.target;
        // Clearing target first means a repeated unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.mTvClose = null;
        target.mIvMode = null;

        // Each anonymous listener captures the dialog, so detaching them keeps a retained view
        // from holding on to it.
        closeView.setOnClickListener(null);
        closeView = null;
        ivModeView.setOnClickListener(null);
        ivModeView = null;
        tvModeView.setOnClickListener(null);
        tvModeView = null;
    }
}
