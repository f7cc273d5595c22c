/*
 * Assembles the object graph that gives a PlayActivity its presenter and Api. build requires a
 * PlayModule and a BaseComponent. initialize then chains the providers: the model feeds the
 * module's model provider, that and the module's view provider feed the presenter factory, and the
 * presenter and Api providers feed the activity's members injector. Api comes from the
 * BaseComponent on each request through ApiProvider, while the model, view and presenter providers
 * are DoubleCheck-wrapped and so made at most once per component.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.PlayContract;
import com.p609915198.fwb.mvp.di.module.PlayModule;
import com.p609915198.fwb.mvp.di.module.PlayModule_ProvidePlayModelFactory;
import com.p609915198.fwb.mvp.di.module.PlayModule_ProvidePlayViewFactory;
import com.p609915198.fwb.mvp.model.PlayModel;
import com.p609915198.fwb.mvp.model.PlayModel_Factory;
import com.p609915198.fwb.mvp.presenter.PlayPresenter;
import com.p609915198.fwb.mvp.presenter.PlayPresenter_Factory;
import com.p609915198.fwb.mvp.presenter.PlayPresenter_MembersInjector;
import com.app.fwb.mvp.ui.activity.PlayActivity;
import com.app.fwb.mvp.ui.activity.PlayActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPlayComponent implements PlayComponent {
  private Provider<PlayModel> playModelProvider;

  private Provider<PlayContract.Model> providePlayModelProvider;

  private Provider<PlayContract.View> providePlayViewProvider;

  private Provider<PlayPresenter> playPresenterProvider;

  private MembersInjector<PlayActivity> playActivityMembersInjector;

  private MembersInjector<PlayPresenter> playPresenterMembersInjector;

  private Provider<Api> apiProvider;

  private DaggerPlayComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Created first because both the presenter members injector and the activity injector are
    // handed this provider; creating it later would pass them null.
    this.apiProvider = new ApiProvider(builder.baseComponent);
    // After the presenter is constructed, this injector fills in its Api member, so the presenter
    // receives Api through injection rather than its constructor.
    this.playPresenterMembersInjector = PlayPresenter_MembersInjector.create(apiProvider);
    this.playModelProvider =
        DoubleCheck.provider(
            PlayModel_Factory.create(MembersInjectors.<PlayModel>noOp()));

    this.providePlayModelProvider =
        DoubleCheck.provider(
            PlayModule_ProvidePlayModelFactory.create(
                builder.playModule, playModelProvider));

    this.providePlayViewProvider =
        DoubleCheck.provider(PlayModule_ProvidePlayViewFactory.create(builder.playModule));

    this.playPresenterProvider =
        DoubleCheck.provider(
            PlayPresenter_Factory.create(
                playPresenterMembersInjector, providePlayModelProvider, providePlayViewProvider));

    this.playActivityMembersInjector =
        PlayActivity_MembersInjector.create(playPresenterProvider, apiProvider);
  }

  /**
   * Sets the activity's presenter and Api members; repeated injections through one component share
   * one presenter.
   */
  @Override
  public void inject(PlayActivity activity) {
    playActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PlayModule playModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for a missing module before it checks the base component.
     */
    public PlayComponent build() {
      if (playModule == null) {
        throw new IllegalStateException(PlayModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPlayComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException; a second call replaces the earlier
     * module.
     */
    public Builder playModule(PlayModule playModule) {
      this.playModule = Preconditions.checkNotNull(playModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  private static class ApiProvider implements Provider<Api> {
    private final BaseComponent baseComponent;

    ApiProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    /**
     * Asks the base component on every call, without caching, and throws NullPointerException with
     * this message if it returns null.
     */
    @Override
    public Api get() {
      return Preconditions.checkNotNull(
          baseComponent.api(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
