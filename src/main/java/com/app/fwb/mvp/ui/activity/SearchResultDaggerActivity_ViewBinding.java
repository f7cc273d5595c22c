/*
 * Binds SearchResultDaggerActivity's title bar views and result list to its fields. Only tv_left
 * gets a click handler, and it calls the no-argument onViewClicked. The other views are looked up
 * and typed but take no clicks. unbind clears those fields, removes the listener and hands over to
 * the parent class, and it may be called only once.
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

public class SearchResultDaggerActivity_ViewBinding extends FloatViewBaseDaggerActivity_ViewBinding {
  private SearchResultDaggerActivity target;

  private View viewTvLeft;

  public SearchResultDaggerActivity_ViewBinding(SearchResultDaggerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchResultDaggerActivity_ViewBinding(final SearchResultDaggerActivity target,
      View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // The lookup throws if the layout lacks tv_left, and castView throws if the view is not a
    // TextView, so a mismatched layout fails while binding.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'onViewClicked'");
    target.mTvLeft = Utils.castView(view, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    viewTvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvCenter'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchResultDaggerActivity target = this.target;
    // Clearing target first makes any later unbind throw here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLeft = null;
    target.mTvCenter = null;
    target.mIvRight = null;
    target.mTvRight = null;
    target.mRv = null;

    viewTvLeft.setOnClickListener(null);
    viewTvLeft = null;

    super.unbind();
  }
}
