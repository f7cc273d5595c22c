/*
 * Wires the dependencies for MyDownloadDaggerActivity. The Builder must receive both a
 * MyDownloadModule and a BaseComponent before build() succeeds. initialize() chains cached
 * providers from the concrete model, through the module's contract model and view, to the
 * presenter. inject() then fills the activity with that presenter. Because each provider is
 * DoubleCheck-wrapped, one component hands out a single presenter, model and view.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.fwb.mvp.contract.MyDownloadContract;
import com.p609915198.fwb.mvp.di.module.MyDownloadModule;
import com.p609915198.fwb.mvp.di.module.MyDownloadModule_ProvideMyDownloadModelFactory;
import com.p609915198.fwb.mvp.di.module.MyDownloadModule_ProvideMyDownloadViewFactory;
import com.p609915198.fwb.mvp.model.MyDownloadModel;
import com.p609915198.fwb.mvp.model.MyDownloadModel_Factory;
import com.p609915198.fwb.mvp.presenter.MyDownloadPresenter;
import com.p609915198.fwb.mvp.presenter.MyDownloadPresenter_Factory;
import com.app.fwb.mvp.ui.activity.MyDownloadDaggerActivity;
import com.app.fwb.mvp.ui.activity.MyDownloadDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyDownloadComponent implements MyDownloadComponent {
  private Provider<MyDownloadContract.View> provideMyDownloadViewProvider;

  private Provider<MyDownloadModel> myDownloadModelProvider;

  private Provider<MyDownloadContract.Model> provideMyDownloadModelProvider;

  private Provider<MyDownloadPresenter> myDownloadPresenterProvider;

  private MembersInjector<MyDownloadDaggerActivity> myDownloadDaggerActivityMembersInjector;

  private DaggerMyDownloadComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives provider references when it is created, so a provider
   * must be assigned before any line that passes it on.
   */
  private void initialize(final Builder builder) {

    // The model gets no member injection (noOp); DoubleCheck builds it once on first request and
    // reuses it afterwards.
    this.myDownloadModelProvider =
        DoubleCheck.provider(MyDownloadModel_Factory.create(MembersInjectors.noOp()));

    // The module decides which object serves as the contract Model, using the cached concrete
    // model as its input.
    this.provideMyDownloadModelProvider =
        DoubleCheck.provider(
            MyDownloadModule_ProvideMyDownloadModelFactory.create(
                builder.myDownloadModule, myDownloadModelProvider));

    this.provideMyDownloadViewProvider =
        DoubleCheck.provider(
            MyDownloadModule_ProvideMyDownloadViewFactory.create(builder.myDownloadModule));

    // The presenter is built lazily on first injection from the cached model and view, and is then
    // cached for this component.
    this.myDownloadPresenterProvider =
        DoubleCheck.provider(
            MyDownloadPresenter_Factory.create(
                MembersInjectors.noOp(),
                provideMyDownloadModelProvider,
                provideMyDownloadViewProvider));

    this.myDownloadDaggerActivityMembersInjector =
        MyDownloadDaggerActivity_MembersInjector.create(myDownloadPresenterProvider);
  }

  /**
   * Repeated calls on one component inject the same presenter instance into each activity.
   */
  @Override
  public void inject(MyDownloadDaggerActivity activity) {
    myDownloadDaggerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MyDownloadModule myDownloadModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * A missing module or base component throws IllegalStateException with the class name; each
     * successful call creates an independent component.
     */
    public MyDownloadComponent build() {
      if (myDownloadModule == null) {
        throw new IllegalStateException(
            MyDownloadModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyDownloadComponent(this);
    }

    /**
     * Null is rejected immediately with NullPointerException; calling again overwrites the stored
     * module.
     */
    public Builder myDownloadModule(MyDownloadModule myDownloadModule) {
      this.myDownloadModule = Preconditions.checkNotNull(myDownloadModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
