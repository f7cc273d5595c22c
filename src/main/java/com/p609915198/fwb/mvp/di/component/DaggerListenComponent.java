/*
 * Wires the listen screen's objects and injects them into ListenFragment. A Builder collects a
 * ListenModule and a BaseComponent, and build() checks that both are set before constructing the
 * component. initialize then creates the providers in dependency order: ListenModel, the module's
 * model and view, and the presenter built from them. Each of these is wrapped in DoubleCheck, so
 * it is created once per component on first request and reused after that. The fragment receives
 * the presenter and an Api that is fetched from the BaseComponent on each request.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.ListenContract;
import com.p609915198.fwb.mvp.di.module.ListenModule;
import com.p609915198.fwb.mvp.di.module.ListenModule_ProvideListenModelFactory;
import com.p609915198.fwb.mvp.di.module.ListenModule_ProvideListenViewFactory;
import com.p609915198.fwb.mvp.model.ListenModel;
import com.p609915198.fwb.mvp.model.ListenModel_Factory;
import com.p609915198.fwb.mvp.presenter.ListenPresenter;
import com.p609915198.fwb.mvp.presenter.ListenPresenter_Factory;
import com.p609915198.fwb.mvp.ui.fragment.ListenFragment;
import com.p609915198.fwb.mvp.ui.fragment.ListenFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerListenComponent implements ListenComponent {

    private Provider<Api> apiProvider;

    private Provider<ListenContract.Model> provideListenModelProvider;

    private Provider<ListenContract.View> provideListenViewProvider;

    private MembersInjector<ListenFragment> listenFragmentMembersInjector;

    private Provider<ListenModel> listenModelProvider;

    private Provider<ListenPresenter> listenPresenterProvider;

    /**
     * Private, so the only way in is Builder.build(), which has already confirmed that both
     * dependencies are set.
     */
    private DaggerListenComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory captures the provider objects passed to it at the moment it is created, so a
     * provider must be assigned before any line that hands it on. If apiProvider were assigned
     * after the fragment injector, that injector would hold null.
     */
    private void initialize(final Builder builder) {

        this.listenModelProvider =
                DoubleCheck.provider(ListenModel_Factory.create(MembersInjectors.<ListenModel>noOp()));

        // The module method receives the cached ListenModel provider, so at most one ListenModel
        // backs the contract model per component.
        this.provideListenModelProvider =
                DoubleCheck.provider(
                        ListenModule_ProvideListenModelFactory.create(
                                builder.listenModule, listenModelProvider));

        this.provideListenViewProvider =
                DoubleCheck.provider(ListenModule_ProvideListenViewFactory.create(builder.listenModule));

        // Because this provider is DoubleCheck-wrapped, two fragments injected through the same
        // component share one ListenPresenter.
        this.listenPresenterProvider =
                DoubleCheck.provider(
                        ListenPresenter_Factory.create(
                                MembersInjectors.<ListenPresenter>noOp(),
                                provideListenModelProvider,
                                provideListenViewProvider));

        // Unlike the other providers, this one is not cached; every get() goes back to the
        // BaseComponent.
        this.apiProvider = new BaseComponentApiProvider(builder.baseComponent);

        this.listenFragmentMembersInjector =
                ListenFragment_MembersInjector.create(listenPresenterProvider, apiProvider);
    }

    @Override
    public void inject(ListenFragment listenFragment) {
        listenFragmentMembersInjector.injectMembers(listenFragment);
    }

    private static class BaseComponentApiProvider implements Provider<Api> {
        private final BaseComponent baseComponent;

        BaseComponentApiProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public Api get() {
            // A null Api throws NullPointerException with this message here, instead of reaching
            // the fragment.
            return Preconditions.checkNotNull(
                    baseComponent.api(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private ListenModule listenModule;

        private BaseComponent baseComponent;

        private Builder() {}

        /**
         * Throws IllegalStateException and builds nothing if a dependency is missing. The module
         * is checked first, so when both are missing the message names the module.
         */
        public ListenComponent build() {
            if (listenModule == null) {
                throw new IllegalStateException(ListenModule.class.getCanonicalName() + " must be set");
            }
            if (baseComponent == null) {
                throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerListenComponent(this);
        }

        public Builder listenModule(ListenModule listenModule) {
            // A null argument fails at once with NullPointerException rather than at build().
            // Calling this again replaces the earlier module.
            this.listenModule = Preconditions.checkNotNull(listenModule);
            return this;
        }

        public Builder baseComponent(BaseComponent baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }
    }
}
