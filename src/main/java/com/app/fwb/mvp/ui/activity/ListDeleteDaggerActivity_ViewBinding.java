/*
 * Binds ListDeleteDaggerActivity's layout views to its fields by id and sends clicks on the back
 * and delete views to onViewClicked. unbind nulls those fields, detaches both listeners and then
 * releases the superclass binding. Only tv_left and tv_delete get listeners here, so the activity
 * must attach the select-all image's click handler itself.
 */
package com.app.fwb.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.p609915198.fwb.R;
import com.p609915198.fwb.mvp.ui.FloatViewBaseDaggerActivity_ViewBinding;

public class ListDeleteDaggerActivity_ViewBinding extends FloatViewBaseDaggerActivity_ViewBinding {
  private ListDeleteDaggerActivity target;

  private View tvLeftView;

  /**
   * Only views given a listener are kept as raw views, so unbind can clear their listeners; the
   * other bound views need no such field.
   */
  private View tvDeleteView;

  public ListDeleteDaggerActivity_ViewBinding(ListDeleteDaggerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ListDeleteDaggerActivity_ViewBinding(final ListDeleteDaggerActivity target, View source) {
    super(target, source.getContext());
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Each lookup throws if its id is missing from the layout, so the activity never receives a
    // null view field from a successful bind.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is bound after both click views, so if cb_choose_all is missing, the throw happens
    // after tv_left and tv_delete already have listeners.
    target.cbChooseAll = Utils.findRequiredViewAsType(source, R.id.cb_choose_all, "field 'cbChooseAll'", ImageView.class);
  }

  @Override
  public void unbind() {
    ListDeleteDaggerActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvCenter = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rv = null;
    target.tvDelete = null;
    target.cbChooseAll = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;

    super.unbind();
  }
}
