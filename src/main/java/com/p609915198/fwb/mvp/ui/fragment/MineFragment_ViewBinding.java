/*
 * Binds the views of the MineFragment layout found under source into the fragment's fields, and
 * sends their clicks to the fragment's handler methods. The constructor finds each required view
 * and casts it into the target's field. It also keeps each clickable view in a private field of
 * its own, so that unbind can later remove that view's listener. Calling unbind clears the
 * target's view fields and every listener, and a second call throws.
 */
package com.p609915198.fwb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.p609915198.basemodule.widget.CircleImageView;
import com.p609915198.fwb.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind. That null is how a later unbind detects
   * that the bindings were already cleared.
   */
  private MineFragment target;

  /**
   * Each View field below holds a clickable view found in the constructor. It is kept only so
   * unbind can remove that view's click listener and then drop the reference.
   */
  private View headView;

  private View historyView;

  private View subscribeView;

  private View downloadView;

  private View loginView;

  private View tv3View;

  private View tv5View;

  private View tv61View;

  private View tv62View;

  private View tv7View;

  private View tv8View;

  private View tv9View;

  private View userAgreementView;

  private View privateAgreementView;

  private View accountBindView;

  /**
   * Every lookup here is required. If an id is absent from source, or a view has the wrong class,
   * the Utils call throws and uses the quoted field or method description in its message. The
   * fragment therefore fails at bind time rather than later with a null field.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The head image is both a field and a click source. It is found as a plain View first and
    // then cast, so the same reference serves the field, the listener and unbind.
    view = Utils.findRequiredView(source, R.id.civ_head, "field 'mCivHead' and method 'onViewClicked'");
    target.mCivHead = Utils.castView(view, R.id.civ_head, "field 'mCivHead'", CircleImageView.class);
    headView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself. A
    // quick double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These five views only display data. They are bound to fields with no listener, so they need
    // no View field for unbind.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mIvVip'", ImageView.class);
    target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'mIvTitle'", ImageView.class);
    target.mTvCare = Utils.findRequiredViewAsType(source, R.id.tv_care, "field 'mTvCare'", TextView.class);
    target.mTvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'mTvFans'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'mTvHistory', method 'mySubscribe', and method 'onViewClicked'");
    target.mTvHistory = Utils.castView(view, R.id.tv_history, "field 'mTvHistory'", TextView.class);
    historyView = view;
    // The history entry runs two handlers in order: mySubscribe first, then onViewClicked. Both
    // receive the same clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.mySubscribe(clicked);
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subscribe, "field 'mTvSubscribe' and method 'mySubscribe'");
    target.mTvSubscribe = Utils.castView(view, R.id.tv_subscribe, "field 'mTvSubscribe'", TextView.class);
    subscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.mySubscribe(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'mTvDownload' and method 'mySubscribe'");
    target.mTvDownload = Utils.castView(view, R.id.tv_download, "field 'mTvDownload'", TextView.class);
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.mySubscribe(clicked);
      }
    });
    // The login row is the only view wired to loginClicked.
    view = Utils.findRequiredView(source, R.id.ll_login, "field 'llLogin' and method 'loginClicked'");
    target.llLogin = Utils.castView(view, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.loginClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv_3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5, "field 'tv5' and method 'onViewClicked'");
    target.tv5 = Utils.castView(view, R.id.tv_5, "field 'tv5'", TextView.class);
    tv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_6_1, "field 'tv61' and method 'onViewClicked'");
    target.tv61 = Utils.castView(view, R.id.tv_6_1, "field 'tv61'", TextView.class);
    tv61View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_6_2, "field 'tv62' and method 'onViewClicked'");
    target.tv62 = Utils.castView(view, R.id.tv_6_2, "field 'tv62'", TextView.class);
    tv62View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_7, "field 'tv7' and method 'onViewClicked'");
    target.tv7 = Utils.castView(view, R.id.tv_7, "field 'tv7'", TextView.class);
    tv7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_8, "field 'tv8' and method 'onViewClicked'");
    target.tv8 = Utils.castView(view, R.id.tv_8, "field 'tv8'", TextView.class);
    tv8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv9 alone goes to setClick instead of the shared onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.tv_9, "field 'tv9' and method 'setClick'");
    target.tv9 = Utils.castView(view, R.id.tv_9, "field 'tv9'", TextView.class);
    tv9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClick(clicked);
      }
    });
    // The two agreement links and the account-bind row have no field on the target. They are
    // looked up only to attach a listener, and their private View fields are the only references
    // this class keeps to them.
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'mySubscribe'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.mySubscribe(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private_agreement, "method 'mySubscribe'");
    privateAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.mySubscribe(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_bind, "method 'onViewClicked'");
    accountBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field, so the lines below can still clear it.
    // The null left behind makes a second unbind throw IllegalStateException instead of touching
    // views that were already released.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields releases the fragment's hold on the views it was bound to.
    target.mCivHead = null;
    target.mTvName = null;
    target.mIvVip = null;
    target.mIvTitle = null;
    target.mTvCare = null;
    target.mTvFans = null;
    target.mTvHistory = null;
    target.mTvSubscribe = null;
    target.mTvDownload = null;
    target.llLogin = null;
    target.tv3 = null;
    target.tv5 = null;
    target.tv61 = null;
    target.tv62 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // target, so any view that outlives the binding would otherwise keep the fragment reachable.
    headView.setOnClickListener(null);
    headView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    subscribeView.setOnClickListener(null);
    subscribeView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv5View.setOnClickListener(null);
    tv5View = null;
    tv61View.setOnClickListener(null);
    tv61View = null;
    tv62View.setOnClickListener(null);
    tv62View = null;
    tv7View.setOnClickListener(null);
    tv7View = null;
    tv8View.setOnClickListener(null);
    tv8View = null;
    tv9View.setOnClickListener(null);
    tv9View = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    privateAgreementView.setOnClickListener(null);
    privateAgreementView = null;
    accountBindView.setOnClickListener(null);
    accountBindView = null;
  }
}
