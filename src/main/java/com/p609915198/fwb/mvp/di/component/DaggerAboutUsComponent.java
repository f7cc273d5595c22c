/*
 * Wires the about-us screen's objects together. A Builder collects an AboutUsModule and a
 * BaseComponent, and build() refuses to continue if either is missing. The constructor then sets
 * up a chain of providers: the model, the module's model and view, and the presenter are each
 * wrapped in DoubleCheck so that one instance is kept per component. The presenter factory reads
 * the model and view providers, and the members injector pairs the presenter with an Api taken
 * from BaseComponent. inject() hands the activity to that injector.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.AboutUsContract;
import com.p609915198.fwb.mvp.di.module.AboutUsModule;
import com.p609915198.fwb.mvp.di.module.AboutUsModule_ProvideAboutUsModelFactory;
import com.p609915198.fwb.mvp.di.module.AboutUsModule_ProvideAboutUsViewFactory;
import com.p609915198.fwb.mvp.model.AboutUsModel;
import com.p609915198.fwb.mvp.model.AboutUsModel_Factory;
import com.p609915198.fwb.mvp.presenter.AboutUsPresenter;
import com.p609915198.fwb.mvp.presenter.AboutUsPresenter_Factory;
import com.app.fwb.mvp.ui.activity.AboutUsDaggerActivity;
import com.app.fwb.mvp.ui.activity.AboutUsDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAboutUsComponent implements AboutUsComponent {
  private Provider<AboutUsModel> aboutUsModelProvider;

  private Provider<AboutUsContract.Model> provideAboutUsModelProvider;

  private Provider<AboutUsContract.View> provideAboutUsViewProvider;

  private Provider<AboutUsPresenter> aboutUsPresenterProvider;

  private Provider<Api> apiProvider;

  private MembersInjector<AboutUsDaggerActivity> aboutUsDaggerActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already checked both
   * dependencies.
   */
  private DaggerAboutUsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The noOp members injector means the model receives nothing beyond what its constructor
    // takes.
    this.aboutUsModelProvider = DoubleCheck.provider(AboutUsModel_Factory.create(MembersInjectors.<AboutUsModel>noOp()));

    // Reads aboutUsModelProvider, so this must be assigned after it. The assignments here follow
    // dependency order.
    this.provideAboutUsModelProvider =
        DoubleCheck.provider(
            AboutUsModule_ProvideAboutUsModelFactory.create(builder.aboutUsModule, aboutUsModelProvider));

    this.provideAboutUsViewProvider =
        DoubleCheck.provider(AboutUsModule_ProvideAboutUsViewFactory.create(builder.aboutUsModule));

    // Assigned after the model and view providers because it reads both fields; moving it up would
    // pass null providers to the factory.
    this.aboutUsPresenterProvider =
        DoubleCheck.provider(
            AboutUsPresenter_Factory.create(
                MembersInjectors.<AboutUsPresenter>noOp(),
                provideAboutUsModelProvider,
                provideAboutUsViewProvider));

    // Not wrapped in DoubleCheck, so each get() asks baseComponent for the Api again.
    this.apiProvider = new ApiProvider(builder.baseComponent);
    this.aboutUsDaggerActivityMembersInjector =
        AboutUsDaggerActivity_MembersInjector.create(aboutUsPresenterProvider, apiProvider);
  }

  @Override
  public void inject(AboutUsDaggerActivity activity) {
    aboutUsDaggerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AboutUsModule aboutUsModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * Both setters must run first. If only aboutUsModule(...) was called, this throws
     * IllegalStateException with BaseComponent's canonical name followed by "must be set".
     */
    public AboutUsComponent build() {
      if (aboutUsModule == null) {
        throw new IllegalStateException(AboutUsModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutUsComponent(this);
    }

    public Builder aboutUsModule(AboutUsModule aboutUsModule) {
      // checkNotNull fails at once on null, so a null argument is caught here rather than at
      // build().
      this.aboutUsModule = Preconditions.checkNotNull(aboutUsModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  /**
   * Adapts BaseComponent.api() to the Provider type, so the members injector can take it like the
   * other providers.
   */
  private static class ApiProvider implements Provider<Api> {
    private final BaseComponent baseComponent;

    ApiProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Api get() {
      // A null from api() throws with this message instead of being injected into the activity.
      return Preconditions.checkNotNull(
          baseComponent.api(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
