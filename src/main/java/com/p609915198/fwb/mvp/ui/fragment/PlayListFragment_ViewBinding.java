/*
 * Connects a PlayListFragment to views found under a source view and disconnects them in unbind.
 * The constructor fills four view fields and attaches click listeners to the download, buy and
 * choose views. All three listeners forward to the same onViewClicked, which must tell them apart
 * by the view it receives. unbind clears the fields and listeners and may run once.
 */
package com.p609915198.fwb.mvp.ui.fragment;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.p609915198.fwb.R;

public class PlayListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it, and a second unbind sees null and throws.
   */
  private PlayListFragment target;

  /**
   * The views that got listeners are kept so unbind can detach those listeners later.
   */
  private View tvListDownloadView;

  private View tvBuyView;

  private View tvChooseView;

  @UiThread
  public PlayListFragment_ViewBinding(final PlayListFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or not a TextView; the quoted description is used in that error
    // message.
    target.mTvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'mTvTotalNum'", TextView.class);
    // The same found view serves as both the mTvListDownload field and the click source.
    view = Utils.findRequiredView(source, R.id.tv_list_download, "field 'mTvListDownload' and method 'onViewClicked'");
    target.mTvListDownload = Utils.castView(view, R.id.tv_list_download, "field 'mTvListDownload'", TextView.class);
    tvListDownloadView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before doClick forwards the view
    // to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'mTvBuy' and method 'onViewClicked'");
    target.mTvBuy = Utils.castView(view, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has no fragment field; only its listener is bound, so the saved reference is the
    // only handle unbind has to remove it.
    view = Utils.findRequiredView(source, R.id.tv_choose, "method 'onViewClicked'");
    tvChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlayListFragment target = this.target;
    // Guards against double unbind; target is cleared first so a later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTotalNum = null;
    target.mTvListDownload = null;
    target.mRv = null;
    target.mTvBuy = null;

    // Detaching listeners stops clicks from calling into the fragment after unbind.
    tvListDownloadView.setOnClickListener(null);
    tvListDownloadView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    tvChooseView.setOnClickListener(null);
    tvChooseView = null;
  }
}
