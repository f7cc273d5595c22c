/*
 * Assembles the providers that MySubscribeDaggerActivity needs, from a MySubscribeModule and a
 * BaseComponent collected by the Builder. Construction runs initialize() once: it wraps
 * BaseComponent.api() as a provider, caches the model, the module's contract model and view, and
 * the presenter with DoubleCheck, then hands the presenter and Api providers to the activity's
 * members injector. inject() only forwards the activity to that injector, so one component
 * instance yields one presenter shared by every activity it injects.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.MySubscribeContract;
import com.p609915198.fwb.mvp.di.module.MySubscribeModule;
import com.p609915198.fwb.mvp.di.module.MySubscribeModule_ProvideMySubscribeModelFactory;
import com.p609915198.fwb.mvp.di.module.MySubscribeModule_ProvideMySubscribeViewFactory;
import com.p609915198.fwb.mvp.model.MySubscribeModel;
import com.p609915198.fwb.mvp.model.MySubscribeModel_Factory;
import com.p609915198.fwb.mvp.presenter.MySubscribePresenter;
import com.p609915198.fwb.mvp.presenter.MySubscribePresenter_Factory;
import com.app.fwb.mvp.ui.activity.MySubscribeDaggerActivity;
import com.app.fwb.mvp.ui.activity.MySubscribeDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMySubscribeComponent implements MySubscribeComponent {
  private Provider<Api> apiProvider;

  private Provider<MySubscribeModel> mySubscribeModelProvider;

  private Provider<MySubscribeContract.Model> provideMySubscribeModelProvider;

  private Provider<MySubscribeContract.View> provideMySubscribeViewProvider;

  private Provider<MySubscribePresenter> mySubscribePresenterProvider;

  private MembersInjector<MySubscribeDaggerActivity> mySubscribeDaggerActivityMembersInjector;

  private DaggerMySubscribeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The Api provider is set first here, but nothing before the activity injector reads it, so it
   * only needs to stay ahead of that last step.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.apiProvider =
        new com_p609915198_basemodule_di_component_BaseComponent_api(builder.baseComponent);

    this.mySubscribeModelProvider =
        DoubleCheck.provider(
            MySubscribeModel_Factory.create(
                MembersInjectors.<MySubscribeModel>noOp()));

    // The module factory reads the cached MySubscribeModel provider assigned just above, so that
    // step has to come first.
    this.provideMySubscribeModelProvider =
        DoubleCheck.provider(
            MySubscribeModule_ProvideMySubscribeModelFactory.create(
                builder.mySubscribeModule, mySubscribeModelProvider));

    // Depends only on the module instance, not on any other provider.
    this.provideMySubscribeViewProvider =
        DoubleCheck.provider(
            MySubscribeModule_ProvideMySubscribeViewFactory.create(
                builder.mySubscribeModule));

    this.mySubscribePresenterProvider =
        DoubleCheck.provider(
            MySubscribePresenter_Factory.create(
                MembersInjectors.<MySubscribePresenter>noOp(),
                provideMySubscribeModelProvider,
                provideMySubscribeViewProvider));

    // The only consumer of apiProvider in this component; it receives the same presenter provider
    // the DoubleCheck above memoizes.
    this.mySubscribeDaggerActivityMembersInjector =
        MySubscribeDaggerActivity_MembersInjector.create(
            mySubscribePresenterProvider, apiProvider);
  }

  @Override
  public void inject(MySubscribeDaggerActivity activity) {
    mySubscribeDaggerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MySubscribeModule mySubscribeModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * Rejects an incomplete builder with IllegalStateException; the module is checked before the
     * BaseComponent, so the message names the module when both are missing.
     */
    public MySubscribeComponent build() {
      if (mySubscribeModule == null) {
        throw new IllegalStateException(
            MySubscribeModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(
                BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMySubscribeComponent(this);
    }

    public Builder mySubscribeModule(MySubscribeModule mySubscribeModule) {
      this.mySubscribeModule = Preconditions.checkNotNull(mySubscribeModule);
      return this;
    }

    /**
     * checkNotNull throws NullPointerException on a null argument, so a null is reported here
     * rather than at build().
     */
    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  private static class com_p609915198_basemodule_di_component_BaseComponent_api
      implements Provider<Api> {
    private final BaseComponent baseComponent;

    com_p609915198_basemodule_di_component_BaseComponent_api(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    /**
     * Returns whatever the BaseComponent supplies on each call, without caching, after a non-null
     * check.
     */
    @Override
    public Api get() {
      return Preconditions.checkNotNull(
          baseComponent.api(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
