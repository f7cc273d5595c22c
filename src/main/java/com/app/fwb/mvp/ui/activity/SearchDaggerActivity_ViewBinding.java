/*
 * Wires SearchDaggerActivity's layout views and click handlers into its fields, and can undo that
 * wiring. The constructor looks up each required id in the source view and stores it on the
 * activity. Taps on tv_left and tv_search both go to the same onViewClicked(View), so the activity
 * tells them apart by the view it is passed. unbind may run only once, after construction; it
 * clears the fields, detaches both listeners, then lets the parent class undo its own bindings.
 */
package com.app.fwb.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.p609915198.fwb.R;
import com.p609915198.fwb.mvp.ui.FloatViewBaseDaggerActivity_ViewBinding;
import com.p609915198.fwb.widget.flowLayout.TagFlowLayout;

public class SearchDaggerActivity_ViewBinding extends FloatViewBaseDaggerActivity_ViewBinding {
  private SearchDaggerActivity target;

  /**
   * Kept so unbind can still detach the click listener after the activity's field has been
   * cleared.
   */
  private View viewTvLeft;

  private View viewTvSearch;

  public SearchDaggerActivity_ViewBinding(SearchDaggerActivity target) {
    // With no source given, the views are searched in the activity window's decor view, which
    // covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SearchDaggerActivity_ViewBinding(final SearchDaggerActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout without tv_left fails here rather
    // than leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'onViewClicked'");
    target.mTvLeft = Utils.castView(view, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    viewTvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvCenter'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'mFlowLayout'", TagFlowLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchDaggerActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLeft = null;
    target.mTvCenter = null;
    target.mIvRight = null;
    target.mTvRight = null;
    target.mEtSearch = null;
    target.mTvSearch = null;
    target.mFlowLayout = null;
    target.mRv = null;

    viewTvLeft.setOnClickListener(null);
    viewTvLeft = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;

    super.unbind();
  }
}
