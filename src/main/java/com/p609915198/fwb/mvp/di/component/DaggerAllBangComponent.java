/*
 * Wires the AllBang fragment's presenter from a model and a view and injects it into the fragment.
 * The Builder takes an AllBangModule and a BaseComponent, and build() refuses to continue unless
 * both are set. initialize wraps every provider in DoubleCheck. Requesting the presenter for the
 * first time therefore creates and caches the model and the view, which are reused for every later
 * injection through this component.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.fwb.mvp.contract.AllBangContract;
import com.p609915198.fwb.mvp.di.module.AllBangModule;
import com.p609915198.fwb.mvp.di.module.AllBangModule_ProvideAllBangModelFactory;
import com.p609915198.fwb.mvp.di.module.AllBangModule_ProvideAllBangViewFactory;
import com.p609915198.fwb.mvp.model.AllBangModel;
import com.p609915198.fwb.mvp.model.AllBangModel_Factory;
import com.p609915198.fwb.mvp.presenter.AllBangPresenter;
import com.p609915198.fwb.mvp.presenter.AllBangPresenter_Factory;
import com.p609915198.fwb.mvp.ui.fragment.AllBangFragment;
import com.p609915198.fwb.mvp.ui.fragment.AllBangFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAllBangComponent implements AllBangComponent {
  /**
   * Plain model, built with a no-op members injector and cached once per component.
   */
  private Provider<AllBangModel> allBangModelProvider;

  private Provider<AllBangContract.Model> provideAllBangModelProvider;

  private Provider<AllBangContract.View> provideAllBangViewProvider;

  private Provider<AllBangPresenter> allBangPresenterProvider;

  /**
   * Gives the fragment its presenter, which is the only member this component fills.
   */
  private MembersInjector<AllBangFragment> allBangFragmentMembersInjector;

  private DaggerAllBangComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The steps must keep this order because each factory receives provider fields assigned above
    // it. Moving a step up would hand a null provider to its factory.
    this.allBangModelProvider =
        DoubleCheck.provider(
                AllBangModel_Factory.create(
                MembersInjectors.<AllBangModel>noOp()));

    this.provideAllBangModelProvider =
        DoubleCheck.provider(
                AllBangModule_ProvideAllBangModelFactory.create(
                builder.allBangModule, allBangModelProvider));

    this.provideAllBangViewProvider =
        DoubleCheck.provider(
                AllBangModule_ProvideAllBangViewFactory.create(
                builder.allBangModule));

    // Cached, so fragments injected by one component share a single presenter together with its
    // model and view.
    this.allBangPresenterProvider =
        DoubleCheck.provider(
                AllBangPresenter_Factory.create(
                MembersInjectors.<AllBangPresenter>noOp(),
                provideAllBangModelProvider,
                provideAllBangViewProvider));

    this.allBangFragmentMembersInjector =
        AllBangFragment_MembersInjector.create(allBangPresenterProvider);
  }

  @Override
  public void inject(AllBangFragment fragment) {
    // May run on each new fragment instance. Because of the cache they all get the same presenter
    // rather than fresh ones.
    allBangFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AllBangModule allBangModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * AllBangModule is checked first, then BaseComponent. Either missing one throws
     * IllegalStateException with that type's name.
     */
    public AllBangComponent build() {
      if (allBangModule == null) {
        throw new IllegalStateException(AllBangModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAllBangComponent(this);
    }

    /**
     * Null fails immediately with NullPointerException.
     */
    public Builder allBangModule(AllBangModule allBangModule) {
      this.allBangModule = Preconditions.checkNotNull(allBangModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
