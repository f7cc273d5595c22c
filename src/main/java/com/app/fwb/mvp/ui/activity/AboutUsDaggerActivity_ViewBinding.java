/*
 * Binds an AboutUsDaggerActivity to its inflated views. The parent binding first loads the shared
 * play and pause bitmaps, and then tv_left gets a debounced click listener that calls the
 * activity's onViewClicked. unbind reverses this: it clears the target, detaches the listener and
 * then lets the parent finish.
 */
package com.app.fwb.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.p609915198.fwb.R;
import com.p609915198.fwb.mvp.ui.FloatViewBaseDaggerActivity_ViewBinding;

public final class AboutUsDaggerActivity_ViewBinding extends FloatViewBaseDaggerActivity_ViewBinding {
    private AboutUsDaggerActivity target;

    private View view_id_public_header_run_tv_left;

    public AboutUsDaggerActivity_ViewBinding(AboutUsDaggerActivity target) {
        // The window's decor view is the search root, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public AboutUsDaggerActivity_ViewBinding(final AboutUsDaggerActivity target, View source) {
        super(target, source.getContext());
        this.target = target;

        // findRequiredView throws if tv_left is missing; the text only names the binding in that
        // error.
        view_id_public_header_run_tv_left = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
        view_id_public_header_run_tv_left.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // target is nulled on the first call, so a second unbind throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        view_id_public_header_run_tv_left.setOnClickListener(null);
        view_id_public_header_run_tv_left = null;

        super.unbind();
    }
}
