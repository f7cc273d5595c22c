/*
 * Builds the title screen's object graph and injects both a presenter and an Api into
 * TitleDaggerActivity. A Builder collects a TitleModule and a BaseComponent, build() checks both,
 * and initialize runs once from the constructor. The presenter side chains the concrete model, the
 * module's model and view bindings and the presenter through DoubleCheck providers, so each is
 * created once per component. The Api comes from the BaseComponent through a small adapter
 * provider that is not memoized here. The activity's members injector combines the presenter
 * provider and the Api provider.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.TitleContract;
import com.p609915198.fwb.mvp.di.module.TitleModule;
import com.p609915198.fwb.mvp.di.module.TitleModule_ProvideTitleModelFactory;
import com.p609915198.fwb.mvp.di.module.TitleModule_ProvideTitleViewFactory;
import com.p609915198.fwb.mvp.model.TitleModel;
import com.p609915198.fwb.mvp.model.TitleModel_Factory;
import com.p609915198.fwb.mvp.presenter.TitlePresenter;
import com.p609915198.fwb.mvp.presenter.TitlePresenter_Factory;
import com.app.fwb.mvp.ui.activity.TitleDaggerActivity;
import com.app.fwb.mvp.ui.activity.TitleDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerTitleComponent implements TitleComponent {
    private Provider<TitleModel> titleModelProvider;

    private Provider<TitleContract.Model> provideTitleModelProvider;

    private Provider<TitleContract.View> provideTitleViewProvider;

    private Provider<TitlePresenter> titlePresenterProvider;

    private MembersInjector<TitleDaggerActivity> titleDaggerActivityMembersInjector;

    private Provider<Api> apiProvider;

    private DaggerTitleComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order follows dependencies. Factories keep the provider references handed to
     * them, so a provider must exist before any factory that takes it is created.
     */
    private void initialize(final Builder builder) {
        this.titleModelProvider =
                DoubleCheck.provider(TitleModel_Factory.create(MembersInjectors.<TitleModel>noOp()));

        // The module's model binding is built from the memoized concrete model provider.
        this.provideTitleModelProvider =
                DoubleCheck.provider(
                        TitleModule_ProvideTitleModelFactory.create(
                                builder.titleModule, titleModelProvider));

        this.provideTitleViewProvider =
                DoubleCheck.provider(TitleModule_ProvideTitleViewFactory.create(builder.titleModule));

        // The no-op members injector means the presenter gets nothing beyond its constructor
        // arguments.
        this.titlePresenterProvider =
                DoubleCheck.provider(
                        TitlePresenter_Factory.create(
                                MembersInjectors.<TitlePresenter>noOp(),
                                provideTitleModelProvider,
                                provideTitleViewProvider));

        // The base component is read from the builder here, which is why build() requires it.
        this.apiProvider = new BaseComponentApiProvider(builder.baseComponent);
        // The activity receives values from two sources: the memoized presenter and the Api
        // fetched on demand from the base component.
        this.titleDaggerActivityMembersInjector =
                TitleDaggerActivity_MembersInjector.create(titlePresenterProvider, apiProvider);
    }

    /**
     * Within one component the presenter is shared across inject calls, while the Api is requested
     * from the base component on each call.
     */
    @Override
    public void inject(TitleDaggerActivity activity) {
        titleDaggerActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Adapts BaseComponent.api() to a Provider. It does not cache, so each get() asks the base
     * component again, and any single-instance behaviour must come from the base component itself.
     */
    private static class BaseComponentApiProvider implements Provider<Api> {
        private final BaseComponent baseComponent;

        BaseComponentApiProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        /**
         * A null result from the base component is turned into a NullPointerException carrying the
         * message below, rather than being injected.
         */
        @Override
        public Api get() {
            return Preconditions.checkNotNull(
                    baseComponent.api(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private TitleModule titleModule;

        private BaseComponent baseComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming whichever of the module or base component is unset,
         * checking the module first.
         */
        public TitleComponent build() {
            if (titleModule == null) {
                throw new IllegalStateException(TitleModule.class.getCanonicalName() + " must be set");
            }
            if (baseComponent == null) {
                throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTitleComponent(this);
        }

        /**
         * Null fails immediately with NullPointerException. Calling again replaces the module.
         */
        public Builder titleModule(TitleModule titleModule) {
            this.titleModule = Preconditions.checkNotNull(titleModule);
            return this;
        }

        public Builder baseComponent(BaseComponent baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }
    }
}
