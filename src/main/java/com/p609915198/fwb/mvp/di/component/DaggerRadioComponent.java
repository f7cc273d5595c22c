/*
 * Assembles the object graph that gives a RadioFragment its presenter. build requires a
 * RadioModule and a BaseComponent. initialize then links the model factory to the module's model
 * provider, joins that with the module's view provider in the presenter factory, and passes the
 * presenter provider to the fragment's members injector. Each provider is wrapped in DoubleCheck,
 * so a component instance makes its model, view and presenter at most once.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.fwb.mvp.contract.RadioContract;
import com.p609915198.fwb.mvp.di.module.RadioModule;
import com.p609915198.fwb.mvp.di.module.RadioModule_ProvideRadioModelFactory;
import com.p609915198.fwb.mvp.di.module.RadioModule_ProvideRadioViewFactory;
import com.p609915198.fwb.mvp.model.RadioModel;
import com.p609915198.fwb.mvp.model.RadioModel_Factory;
import com.p609915198.fwb.mvp.presenter.RadioPresenter;
import com.p609915198.fwb.mvp.presenter.RadioPresenter_Factory;
import com.p609915198.fwb.mvp.ui.fragment.RadioFragment;
import com.p609915198.fwb.mvp.ui.fragment.RadioFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRadioComponent implements RadioComponent {
  private Provider<RadioModel> radioModelProvider;

  private Provider<RadioContract.Model> provideRadioModelProvider;

  private Provider<RadioContract.View> provideRadioViewProvider;

  private Provider<RadioPresenter> radioPresenterProvider;

  private MembersInjector<RadioFragment> radioFragmentMembersInjector;

  private DaggerRadioComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // No-op members injectors here and for the presenter mean both are fully set up by their
    // constructors, with no fields injected afterwards.
    this.radioModelProvider =
        DoubleCheck.provider(
            RadioModel_Factory.create(MembersInjectors.<RadioModel>noOp()));

    this.provideRadioModelProvider =
        DoubleCheck.provider(
            RadioModule_ProvideRadioModelFactory.create(
                builder.radioModule, radioModelProvider));

    this.provideRadioViewProvider =
        DoubleCheck.provider(RadioModule_ProvideRadioViewFactory.create(builder.radioModule));

    // Must follow the model and view providers, since create stores the provider references passed
    // in at this moment.
    this.radioPresenterProvider =
        DoubleCheck.provider(
            RadioPresenter_Factory.create(
                MembersInjectors.<RadioPresenter>noOp(),
                provideRadioModelProvider,
                provideRadioViewProvider));

    this.radioFragmentMembersInjector =
        RadioFragment_MembersInjector.create(radioPresenterProvider);
  }

  /**
   * Fragments injected through the same component share one presenter because its provider caches
   * the first instance.
   */
  @Override
  public void inject(RadioFragment fragment) {
    radioFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private RadioModule radioModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * The module is checked before the base component; a missing one raises IllegalStateException
     * with its class name.
     */
    public RadioComponent build() {
      if (radioModule == null) {
        throw new IllegalStateException(RadioModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRadioComponent(this);
    }

    public Builder radioModule(RadioModule radioModule) {
      this.radioModule = Preconditions.checkNotNull(radioModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
