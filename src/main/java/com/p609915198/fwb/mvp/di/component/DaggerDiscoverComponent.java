/*
 * Wires the discover screen and fills a DiscoverFragment through inject. A DownloadModel is
 * wrapped by the DiscoverModule as the contract's Model, the module also supplies the View, and
 * both feed the DiscoverPresenter. Each of these is cached per component by DoubleCheck, so one
 * component always hands out the same presenter.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.fwb.mvp.contract.DiscoverContract;
import com.p609915198.fwb.mvp.di.module.DiscoverModule;
import com.p609915198.fwb.mvp.di.module.DiscoverModule_ProvideDownloadModelFactory;
import com.p609915198.fwb.mvp.di.module.DiscoverModule_ProvideDownloadViewFactory;
import com.p609915198.fwb.mvp.model.DownloadModel;
import com.p609915198.fwb.mvp.model.DownloadModel_Factory;
import com.p609915198.fwb.mvp.presenter.DiscoverPresenter;
import com.p609915198.fwb.mvp.presenter.DiscoverPresenter_Factory;
import com.p609915198.fwb.mvp.ui.fragment.DiscoverFragment;
import com.p609915198.fwb.mvp.ui.fragment.DiscoverFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDiscoverComponent implements DiscoverComponent {
    private Provider<DownloadModel> downloadModelProvider;
    private Provider<DiscoverContract.Model> provideDownloadModelProvider;
    private Provider<DiscoverContract.View> provideDownloadViewProvider;
    private Provider<DiscoverPresenter> discoverPresenterProvider;
    private MembersInjector<DiscoverFragment> discoverFragmentMembersInjector;

    private DaggerDiscoverComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // The no-op members injector means the model gets no field injection after construction.
        this.downloadModelProvider =
                DoubleCheck.provider(
                        DownloadModel_Factory.create(MembersInjectors.noOp()));
        // The module receives the cached model, so every request for DiscoverContract.Model within
        // this component yields an instance built around that one DownloadModel.
        this.provideDownloadModelProvider =
                DoubleCheck.provider(
                        DiscoverModule_ProvideDownloadModelFactory.create(
                                builder.discoverModule, downloadModelProvider));
        this.provideDownloadViewProvider =
                DoubleCheck.provider(
                        DiscoverModule_ProvideDownloadViewFactory.create(
                                builder.discoverModule));
        // Providers must already be assigned before this line, since the factory captures them as
        // they stand now.
        this.discoverPresenterProvider =
                DoubleCheck.provider(
                        DiscoverPresenter_Factory.create(
                                MembersInjectors.noOp(),
                                provideDownloadModelProvider,
                                provideDownloadViewProvider));
        // The fragment injector is not cached; each inject call reruns it, but the presenter it
        // pulls is the cached one.
        this.discoverFragmentMembersInjector =
                DiscoverFragment_MembersInjector.create(discoverPresenterProvider);
    }

    @Override
    public void inject(DiscoverFragment fragment) {
        discoverFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private DiscoverModule discoverModule;
        private BaseComponent baseComponent;

        private Builder() {
        }

        /**
         * Both setters must have been called; either missing fails with IllegalStateException
         * naming its class. Each build makes a fresh component with its own caches.
         */
        public DiscoverComponent build() {
            if (discoverModule == null) {
                throw new IllegalStateException(DiscoverModule.class.getCanonicalName() + " must be set");
            }
            if (baseComponent == null) {
                throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDiscoverComponent(this);
        }

        public Builder discoverModule(DiscoverModule discoverModule) {
            this.discoverModule = Preconditions.checkNotNull(discoverModule);
            return this;
        }


        /**
         * checkNotNull throws NullPointerException for a null argument instead of deferring the
         * failure to build.
         */
        public Builder baseComponent(BaseComponent baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }
    }
}
