/*
 * Binds a LogoutDialog's hint, cancel and OK text views from its view tree, routes taps on cancel
 * and OK to the dialog's onViewClicked, and undoes all of it in unbind. Every lookup is required
 * and throws if its id is absent, so the dialog's content must be set before the constructor runs.
 */
package com.p609915198.fwb.mvp.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.p609915198.fwb.R;

public class LogoutDialog_ViewBinding implements Unbinder {
    private LogoutDialog target;

    /**
     * Kept so unbind can detach the click listeners set below.
     */
    private View cancelView;
    private View okView;

    public LogoutDialog_ViewBinding(LogoutDialog target) {
        // Searches from the window's decor view, so the dialog must already have a window with its
        // layout in place.
        this(target, target.getWindow().getDecorView());
    }

    public LogoutDialog_ViewBinding(final LogoutDialog target, View source) {
        this.target = target;

        target.mTvHint = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvHint'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        cancelView = view;
        // ButterKnife's debouncing listener ignores a click that follows too closely on one
        // already handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onViewClicked'");
        target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LogoutDialog target = this.target;
        // Clearing target first makes a second unbind fail here instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvHint = null;
        target.mTvCancel = null;
        target.mTvOk = null;

        // Removing the listeners drops their hold on the dialog, since each anonymous listener
        // captures target.
        cancelView.setOnClickListener(null);
        cancelView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
