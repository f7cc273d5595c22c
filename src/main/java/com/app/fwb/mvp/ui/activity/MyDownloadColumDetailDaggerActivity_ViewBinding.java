/*
 * Binds clicks for the download detail activity. The constructor finds four required views by id
 * and routes each debounced click to the activity's onViewClicked. unbind detaches those listeners
 * before the superclass clears its own bindings; calling it a second time throws.
 */
package com.app.fwb.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.p609915198.fwb.R;
import com.p609915198.fwb.mvp.ui.FloatViewBaseDaggerActivity_ViewBinding;

/**
 * Binds MyDownloadColumDetailDaggerActivity's click handler (its @OnClick views); its other views are looked up
 * in code.
 */
public class MyDownloadColumDetailDaggerActivity_ViewBinding extends FloatViewBaseDaggerActivity_ViewBinding {
  private MyDownloadColumDetailDaggerActivity target;

  private View[] views;

  public MyDownloadColumDetailDaggerActivity_ViewBinding(MyDownloadColumDetailDaggerActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyDownloadColumDetailDaggerActivity_ViewBinding(final MyDownloadColumDetailDaggerActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // All four ids share one handler, which receives the clicked view as its argument.
    int[] ids = {R.id.tv_sort, R.id.tv_download_more, R.id.tv_list_delete, R.id.tv_back};
    views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // findRequiredView throws if an id is missing from the layout and names the method in the
      // message.
      views[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      // The debouncing listener drops a click that comes too quickly after another one.
      views[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    for (View view : views) view.setOnClickListener(null);
    views = null;

    super.unbind();
  }
}
