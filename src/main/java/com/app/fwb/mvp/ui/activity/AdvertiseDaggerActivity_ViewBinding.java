/*
 * Binds an AdvertiseDaggerActivity's header views and two image views to its fields, after the
 * parent binding has loaded the shared bitmaps. tv_left is both stored in a field and given a
 * debounced click that finishes the activity through onViewClicked. unbind clears every field it
 * set, detaches the click listener and then calls the parent's unbind.
 */
package com.app.fwb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.p609915198.fwb.R;
import com.p609915198.fwb.mvp.ui.FloatViewBaseDaggerActivity_ViewBinding;

public class AdvertiseDaggerActivity_ViewBinding extends FloatViewBaseDaggerActivity_ViewBinding {
    private AdvertiseDaggerActivity target;

    private View view_id_public_header_run_tv_left;

    public AdvertiseDaggerActivity_ViewBinding(AdvertiseDaggerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AdvertiseDaggerActivity_ViewBinding(final AdvertiseDaggerActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        View view;
        // One lookup serves both the mTvLeft field and the click listener, so the view is found
        // only once.
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'onViewClicked'");
        // castView throws if the view with id tv_left is not a TextView.
        target.mTvLeft = Utils.castView(view, R.id.tv_left, "field 'mTvLeft'", TextView.class);
        // The view is kept here so that unbind can remove the listener after the activity's field
        // has been nulled.
        view_id_public_header_run_tv_left = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // Each findRequiredViewAsType throws if the id is missing or the view has the wrong type,
        // so binding fails at once rather than leaving a null field.
        target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvCenter'", TextView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
        target.mImageView_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'mImageView_1'", ImageView.class);
        target.mImageView_2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'mImageView_2'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after this.target has already been nulled.
        AdvertiseDaggerActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields means the activity no longer holds its views after unbind.
        target.mTvLeft = null;
        target.mTvCenter = null;
        target.mIvRight = null;
        target.mTvRight = null;
        target.mImageView_1 = null;
        target.mImageView_2 = null;

        view_id_public_header_run_tv_left.setOnClickListener(null);
        view_id_public_header_run_tv_left = null;

        // The parent is unbound last, after this class's bindings are cleared.
        super.unbind();
    }
}
