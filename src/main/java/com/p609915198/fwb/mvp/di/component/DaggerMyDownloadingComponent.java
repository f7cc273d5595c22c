/*
 * Wires the dependencies for MyDownloadingFragment. The Builder is given a MyDownloadingModule and
 * a BaseComponent, and build() refuses to proceed without both. initialize() links cached
 * providers from the concrete model, through the module's contract model and view, to the
 * presenter. inject() places that presenter into the fragment. DoubleCheck wrapping means one
 * component creates each of these objects at most once.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.fwb.mvp.contract.MyDownloadingContract;
import com.p609915198.fwb.mvp.di.module.MyDownloadingModule;
import com.p609915198.fwb.mvp.di.module.MyDownloadingModule_ProvideMyDownloadingModelFactory;
import com.p609915198.fwb.mvp.di.module.MyDownloadingModule_ProvideMyDownloadingViewFactory;
import com.p609915198.fwb.mvp.model.MyDownloadingModel;
import com.p609915198.fwb.mvp.model.MyDownloadingModel_Factory;
import com.p609915198.fwb.mvp.presenter.MyDownloadingPresenter;
import com.p609915198.fwb.mvp.presenter.MyDownloadingPresenter_Factory;
import com.p609915198.fwb.mvp.ui.fragment.MyDownloadingFragment;
import com.p609915198.fwb.mvp.ui.fragment.MyDownloadingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyDownloadingComponent implements MyDownloadingComponent {
  private Provider<MyDownloadingContract.View> provideMyDownloadingViewProvider;

  private Provider<MyDownloadingModel> myDownloadingModelProvider;

  private Provider<MyDownloadingContract.Model> provideMyDownloadingModelProvider;

  private Provider<MyDownloadingPresenter> myDownloadingPresenterProvider;

  /**
   * Holds the presenter provider only; this is the single path by which inject() reaches the
   * fragment.
   */
  private MembersInjector<MyDownloadingFragment> myDownloadingFragmentMembersInjector;

  private DaggerMyDownloadingComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are passed by reference into the next factory at creation, so every input must be
   * assigned before the line that uses it, or that factory would capture null.
   */
  private void initialize(final Builder builder) {

    // noOp() leaves the new model's fields untouched; DoubleCheck ensures later requests get the
    // same model.
    this.myDownloadingModelProvider =
        DoubleCheck.provider(MyDownloadingModel_Factory.create(MembersInjectors.noOp()));

    // Exposes the concrete model as the contract Model through the module, which receives the
    // cached provider as its argument.
    this.provideMyDownloadingModelProvider =
        DoubleCheck.provider(
            MyDownloadingModule_ProvideMyDownloadingModelFactory.create(
                builder.myDownloadingModule, myDownloadingModelProvider));

    this.provideMyDownloadingViewProvider =
        DoubleCheck.provider(
            MyDownloadingModule_ProvideMyDownloadingViewFactory.create(
                builder.myDownloadingModule));

    // The presenter takes the contract model and view providers; being DoubleCheck-wrapped, it is
    // created on first use and then shared.
    this.myDownloadingPresenterProvider =
        DoubleCheck.provider(
            MyDownloadingPresenter_Factory.create(
                MembersInjectors.noOp(),
                provideMyDownloadingModelProvider,
                provideMyDownloadingViewProvider));

    this.myDownloadingFragmentMembersInjector =
        MyDownloadingFragment_MembersInjector.create(myDownloadingPresenterProvider);
  }

  /**
   * Injecting several fragments through one component gives all of them the same presenter.
   */
  @Override
  public void inject(MyDownloadingFragment fragment) {
    myDownloadingFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MyDownloadingModule myDownloadingModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming whichever required input is unset; otherwise returns
     * a new component with its own caches.
     */
    public MyDownloadingComponent build() {
      if (myDownloadingModule == null) {
        throw new IllegalStateException(
            MyDownloadingModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyDownloadingComponent(this);
    }

    /**
     * Rejects null with NullPointerException at once; a repeat call replaces the previous module.
     */
    public Builder myDownloadingModule(MyDownloadingModule myDownloadingModule) {
      this.myDownloadingModule = Preconditions.checkNotNull(myDownloadingModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
