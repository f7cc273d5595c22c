/*
 * Assembles the download-column screen's objects from a MyDownloadColumModule and a BaseComponent
 * and injects them into MyDownloadColumFragment. initialize builds a cached MyDownloadColumModel
 * with a no-op injector, hands it to the module to get the contract model, takes the view from the
 * module, and builds the presenter from both. An Api provider backed by the BaseComponent is
 * created last, because only the fragment's injector uses it. The model and presenter providers
 * are DoubleCheck-wrapped, so each object is made once per component. The Api, by contrast, is
 * fetched from the BaseComponent on every request.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.MyDownloadColumContract;
import com.p609915198.fwb.mvp.di.module.MyDownloadColumModule;
import com.p609915198.fwb.mvp.di.module.MyDownloadColumModule_ProvideMyDownloadColumModelFactory;
import com.p609915198.fwb.mvp.di.module.MyDownloadColumModule_ProvideMyDownloadColumViewFactory;
import com.p609915198.fwb.mvp.model.MyDownloadColumModel;
import com.p609915198.fwb.mvp.model.MyDownloadColumModel_Factory;
import com.p609915198.fwb.mvp.presenter.MyDownloadColumPresenter;
import com.p609915198.fwb.mvp.presenter.MyDownloadColumPresenter_Factory;
import com.p609915198.fwb.mvp.ui.fragment.MyDownloadColumFragment;
import com.p609915198.fwb.mvp.ui.fragment.MyDownloadColumFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyDownloadColumComponent implements MyDownloadColumComponent {

    private Provider<Api> apiProvider;

    private Provider<MyDownloadColumModel> myDownloadColumModelProvider;

    private Provider<MyDownloadColumContract.Model> provideMyDownloadColumModelProvider;

    private Provider<MyDownloadColumContract.View> provideMyDownloadColumViewProvider;

    private Provider<MyDownloadColumPresenter> myDownloadColumPresenterProvider;

    private MembersInjector<MyDownloadColumFragment> myDownloadColumFragmentMembersInjector;

    /**
     * Private, so construction goes through Builder.build(), which has confirmed both dependencies
     * are present.
     */
    private DaggerMyDownloadColumComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every factory stores the provider references it is given at creation, so each provider is
     * assigned before the first line that passes it on; a later assignment would leave the
     * consumer holding null.
     */
    private void initialize(final Builder builder) {

        this.myDownloadColumModelProvider =
                DoubleCheck.provider(
                        MyDownloadColumModel_Factory.create(MembersInjectors.<MyDownloadColumModel>noOp()));

        // Receives the cached model provider, so one MyDownloadColumModel backs the contract model
        // for this component's lifetime.
        this.provideMyDownloadColumModelProvider =
                DoubleCheck.provider(
                        MyDownloadColumModule_ProvideMyDownloadColumModelFactory.create(
                                builder.myDownloadColumModule, myDownloadColumModelProvider));

        this.provideMyDownloadColumViewProvider =
                DoubleCheck.provider(
                        MyDownloadColumModule_ProvideMyDownloadColumViewFactory.create(
                                builder.myDownloadColumModule));

        // The presenter needs no field injection; its constructor gets the module's model and
        // view, and DoubleCheck makes later requests return the same presenter.
        this.myDownloadColumPresenterProvider =
                DoubleCheck.provider(
                        MyDownloadColumPresenter_Factory.create(
                                MembersInjectors.<MyDownloadColumPresenter>noOp(),
                                provideMyDownloadColumModelProvider,
                                provideMyDownloadColumViewProvider));

        // Placed here only because the fragment injector below is its sole consumer; it must stay
        // above that line.
        this.apiProvider = new BaseComponentApiProvider(builder.baseComponent);

        // The fragment receives both the presenter and the Api, each drawn from its provider at
        // injection time.
        this.myDownloadColumFragmentMembersInjector =
                MyDownloadColumFragment_MembersInjector.create(
                        myDownloadColumPresenterProvider, apiProvider);
    }

    @Override
    public void inject(MyDownloadColumFragment myDownloadColumFragment) {
        // The first call triggers creation of the presenter, the model and the view; later calls
        // reuse them but ask for a fresh Api.
        myDownloadColumFragmentMembersInjector.injectMembers(myDownloadColumFragment);
    }

    private static class BaseComponentApiProvider implements Provider<Api> {
        private final BaseComponent baseComponent;

        BaseComponentApiProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public Api get() {
            // Returns whatever the BaseComponent supplies on each call and throws
            // NullPointerException with this message if that is null.
            return Preconditions.checkNotNull(
                    baseComponent.api(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private MyDownloadColumModule myDownloadColumModule;

        private BaseComponent baseComponent;

        private Builder() {}

        /**
         * Builds nothing and throws IllegalStateException if either dependency is missing. The
         * module is checked first, so with both missing the message names the module.
         */
        public MyDownloadColumComponent build() {
            if (myDownloadColumModule == null) {
                throw new IllegalStateException(
                        MyDownloadColumModule.class.getCanonicalName() + " must be set");
            }
            if (baseComponent == null) {
                throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyDownloadColumComponent(this);
        }

        public Builder myDownloadColumModule(MyDownloadColumModule myDownloadColumModule) {
            // Rejects null immediately with NullPointerException instead of deferring the failure
            // to build(); the last value set wins.
            this.myDownloadColumModule = Preconditions.checkNotNull(myDownloadColumModule);
            return this;
        }

        public Builder baseComponent(BaseComponent baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }
    }
}
