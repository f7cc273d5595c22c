/*
 * Binds SortDaggerActivity's views and clicks through ButterKnife's helpers. The constructor looks
 * up the list, the three title texts and the right image under the given root, failing if any
 * required view is missing. Debounced clicks on the left and right title texts go to
 * onViewClicked. Those two views are kept in fields so unbind can detach their listeners. unbind
 * also nulls the activity's view fields and the target, throws if called twice, and ends with the
 * parent's unbind.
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

public class SortDaggerActivity_ViewBinding extends FloatViewBaseDaggerActivity_ViewBinding {
  private SortDaggerActivity target;

  private View view2131296664;

  private View view2131296704;

  /**
   * With no root given, the activity window's decor view is searched, so the whole view tree is
   * covered.
   */
  public SortDaggerActivity_ViewBinding(SortDaggerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SortDaggerActivity_ViewBinding(final SortDaggerActivity target, View source) {
    // The parent binding runs first, before any field here is set.
    super(target, source.getContext());

    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'onViewClicked'");
    target.mTvLeft = Utils.castView(view, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    view2131296664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvCenter'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    view2131296704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SortDaggerActivity target = this.target;
    // target is nulled right after this check, so a second call always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mTvLeft = null;
    target.mTvCenter = null;
    target.mIvRight = null;
    target.mTvRight = null;

    view2131296664.setOnClickListener(null);
    view2131296664 = null;
    view2131296704.setOnClickListener(null);
    view2131296704 = null;

    super.unbind();
  }
}
