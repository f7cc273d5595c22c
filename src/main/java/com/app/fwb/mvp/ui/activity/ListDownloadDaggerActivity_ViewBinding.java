/*
 * Butter Knife binding that looks up the activity's views by resource id under a root view and
 * stores them in the activity's fields. It also routes clicks on tv_left, tv_right, tv_choose and
 * tv_download to target.onViewClicked through debouncing listeners. The one-argument constructor
 * uses the window's decor view as that root. unbind clears the fields, detaches the four listeners
 * and then unbinds the superclass. It works once per binding, since a second call finds target
 * null and throws.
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

public class ListDownloadDaggerActivity_ViewBinding extends FloatViewBaseDaggerActivity_ViewBinding {
  /**
   * Non-null until unbind; a null value marks the bindings as already cleared.
   */
  private ListDownloadDaggerActivity target;

  /**
   * The four View fields keep the clickable views so unbind can remove their listeners after the
   * target's own fields have been nulled.
   */
  private View tvLeftView;

  private View tvRightView;

  private View tvChooseView;

  private View tvDownloadView;

  public ListDownloadDaggerActivity_ViewBinding(ListDownloadDaggerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ListDownloadDaggerActivity_ViewBinding(final ListDownloadDaggerActivity target,
      View source) {
    // The superclass receives the root's Context, not the root view itself.
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView.
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // The debouncing listener ignores a click that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same method with the clicked view, so onViewClicked must
        // tell the clicks apart by the view it receives.
        target.onViewClicked(v);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose, "field 'tvChoose' and method 'onViewClicked'");
    target.tvChoose = Utils.castView(view, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    tvChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv_1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv_2, "field 'rv2'", RecyclerView.class);
    // cbChooseAll is bound as an ImageView.
    target.cbChooseAll = Utils.findRequiredViewAsType(source, R.id.cb_choose_all, "field 'cbChooseAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onViewClicked'");
    target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
    tvDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvChooseAll = Utils.findRequiredViewAsType(source, R.id.tv_choose_all, "field 'tvChooseAll'", TextView.class);
  }

  @Override
  public void unbind() {
    ListDownloadDaggerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other fields, so any later unbind call hits the guard above.
    this.target = null;

    target.tvLeft = null;
    target.tvCenter = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvTotalNum = null;
    target.tvChoose = null;
    target.rv1 = null;
    target.rv2 = null;
    target.cbChooseAll = null;
    target.tvDownload = null;
    target.tvChooseAll = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // activity reachable.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvChooseView.setOnClickListener(null);
    tvChooseView = null;
    tvDownloadView.setOnClickListener(null);
    tvDownloadView = null;

    // The superclass bindings are released only after this class's own.
    super.unbind();
  }
}
