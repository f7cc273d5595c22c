/*
 * Wires the feedback screen and fills a FeedBackDaggerActivity through inject. A FeedBackModel is
 * wrapped by the FeedBackModule as the contract's Model. Together with the module's View it feeds
 * a FeedBackPresenter held once per component. The activity gets that presenter and an Api drawn
 * from the BaseComponent through ApiProvider. build insists on both the module and the base
 * component before initialize runs.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.FeedBackContract;
import com.p609915198.fwb.mvp.di.module.FeedBackModule;
import com.p609915198.fwb.mvp.di.module.FeedBackModule_ProvideFeedBackModelFactory;
import com.p609915198.fwb.mvp.di.module.FeedBackModule_ProvideFeedBackViewFactory;
import com.p609915198.fwb.mvp.model.FeedBackModel;
import com.p609915198.fwb.mvp.model.FeedBackModel_Factory;
import com.p609915198.fwb.mvp.presenter.FeedBackPresenter;
import com.p609915198.fwb.mvp.presenter.FeedBackPresenter_Factory;
import com.app.fwb.mvp.ui.activity.FeedBackDaggerActivity;
import com.app.fwb.mvp.ui.activity.FeedBackDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFeedBackComponent implements FeedBackComponent {
    private Provider<FeedBackModel> feedBackModelProvider;
    private Provider<FeedBackContract.Model> provideFeedBackModelProvider;
    private Provider<FeedBackContract.View> provideFeedBackViewProvider;
    private Provider<FeedBackPresenter> feedBackPresenterProvider;
    private Provider<Api> apiProvider;
    private MembersInjector<FeedBackDaggerActivity> feedBackDaggerActivityMembersInjector;

    private DaggerFeedBackComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // The model is created without field injection, since its members injector is a no-op.
        this.feedBackModelProvider =
                DoubleCheck.provider(
                        FeedBackModel_Factory.create(MembersInjectors.noOp()));
        // Because the model provider is cached, the module always wraps the same FeedBackModel
        // within one component.
        this.provideFeedBackModelProvider =
                DoubleCheck.provider(
                        FeedBackModule_ProvideFeedBackModelFactory.create(
                                builder.feedBackModule,
                                feedBackModelProvider));
        this.provideFeedBackViewProvider =
                DoubleCheck.provider(
                        FeedBackModule_ProvideFeedBackViewFactory.create(
                                builder.feedBackModule));
        // Model and view providers are passed as objects, so they have to be assigned above before
        // this factory captures them.
        this.feedBackPresenterProvider =
                DoubleCheck.provider(
                        FeedBackPresenter_Factory.create(
                                MembersInjectors.noOp(),
                                provideFeedBackModelProvider,
                                provideFeedBackViewProvider));
        // Must precede the activity injector on the next line, which keeps this provider
        // reference.
        this.apiProvider = new ApiProvider(builder.baseComponent);
        this.feedBackDaggerActivityMembersInjector =
                FeedBackDaggerActivity_MembersInjector.create(
                        feedBackPresenterProvider, apiProvider);
    }

    @Override
    public void inject(FeedBackDaggerActivity feedBackActivity) {
        // Each call injects the cached presenter, so two activities injected by one component
        // share it.
        feedBackDaggerActivityMembersInjector.injectMembers(feedBackActivity);
    }

    public static final class Builder {
        private FeedBackModule feedBackModule;
        private BaseComponent baseComponent;

        private Builder() {
        }

        /**
         * Each call builds a separate component with separate cached instances.
         */
        public FeedBackComponent build() {
            if (feedBackModule == null) {
                throw new IllegalStateException(FeedBackModule.class.getCanonicalName() + " must be set");
            }
            if (baseComponent == null) {
                throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFeedBackComponent(this);
        }

        /**
         * checkNotNull raises NullPointerException for null, so a bad argument fails at the call
         * rather than in build.
         */
        public Builder feedBackModule(FeedBackModule feedBackModule) {
            this.feedBackModule = Preconditions.checkNotNull(feedBackModule);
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

        @Override
        public Api get() {
            // Queried on every get; a null result is turned into a NullPointerException with this
            // message.
            return Preconditions.checkNotNull(
                    baseComponent.api(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
