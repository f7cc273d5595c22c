/*
 * Loads the play and pause icons from resources into a FloatViewBaseDaggerActivity when the
 * binding is created. Every constructor ends in the Context one, which does the decoding.
 */
package com.p609915198.fwb.mvp.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.view.View;

import butterknife.Unbinder;

import com.p609915198.fwb.R;

public class FloatViewBaseDaggerActivity_ViewBinding implements Unbinder {

    public FloatViewBaseDaggerActivity_ViewBinding(FloatViewBaseDaggerActivity target) {
        // The activity serves both as the binding target and as the Context that supplies
        // resources.
        this(target, target);
    }

    @Deprecated
    public FloatViewBaseDaggerActivity_ViewBinding(FloatViewBaseDaggerActivity target, View source) {
        // Only the source view's Context is used; the view itself is never searched.
        this(target, source.getContext());
    }

    public FloatViewBaseDaggerActivity_ViewBinding(FloatViewBaseDaggerActivity target, Context context) {
        Resources res = context.getResources();
        // Each construction decodes new bitmaps and replaces any set by an earlier binding.
        target.iconPlay = BitmapFactory.decodeResource(res, R.mipmap.icon_play);
        target.iconPause = BitmapFactory.decodeResource(res, R.mipmap.icon_pause);
    }

    @Override
    public void unbind() {
    }
}
