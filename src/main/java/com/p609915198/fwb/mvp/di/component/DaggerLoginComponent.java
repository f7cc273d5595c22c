/*
 * Builds the login screen's object graph from a LoginModule and a BaseComponent and injects it
 * into LoginDaggerActivity. A single Api provider backed by the BaseComponent feeds two consumers:
 * LoginModel's members injector and the activity's injector. initialize chains the providers in
 * order: Api, then LoginModel with its Api filled in, then the module's model and view, and
 * finally the presenter built from those two. Every provider except the Api one is
 * DoubleCheck-wrapped, so each object is made once per component and then reused.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.LoginContract;
import com.p609915198.fwb.mvp.di.module.LoginModule;
import com.p609915198.fwb.mvp.di.module.LoginModule_ProvideLoginModelFactory;
import com.p609915198.fwb.mvp.di.module.LoginModule_ProvideLoginViewFactory;
import com.p609915198.fwb.mvp.model.LoginModel;
import com.p609915198.fwb.mvp.model.LoginModel_Factory;
import com.p609915198.fwb.mvp.model.LoginModel_MembersInjector;
import com.p609915198.fwb.mvp.presenter.LoginPresenter;
import com.p609915198.fwb.mvp.presenter.LoginPresenter_Factory;
import com.app.fwb.mvp.ui.activity.LoginDaggerActivity;
import com.app.fwb.mvp.ui.activity.LoginDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {

    private MembersInjector<LoginDaggerActivity> loginDaggerActivityMembersInjector;

    private MembersInjector<LoginModel> loginModelMembersInjector;

    private Provider<Api> apiProvider;

    private Provider<LoginModel> loginModelProvider;

    private Provider<LoginContract.Model> provideLoginModelProvider;

    private Provider<LoginContract.View> provideLoginViewProvider;

    private Provider<LoginPresenter> loginPresenterProvider;

    private DaggerLoginComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each factory or injector stores the provider references it is given
     * when created; a provider assigned later would be passed in as null.
     */
    private void initialize(final Builder builder) {

        // Assigned first because both the LoginModel injector and the activity injector below
        // capture this provider.
        this.apiProvider = new BaseComponentApiProvider(builder.baseComponent);

        this.loginModelMembersInjector = LoginModel_MembersInjector.create(apiProvider);

        // The factory constructs LoginModel and then applies loginModelMembersInjector to fill its
        // Api. DoubleCheck keeps that one instance for the component's lifetime.
        this.loginModelProvider =
                DoubleCheck.provider(LoginModel_Factory.create(loginModelMembersInjector));

        this.provideLoginModelProvider =
                DoubleCheck.provider(
                        LoginModule_ProvideLoginModelFactory.create(
                                builder.loginModule, loginModelProvider));

        this.provideLoginViewProvider =
                DoubleCheck.provider(LoginModule_ProvideLoginViewFactory.create(builder.loginModule));

        // The presenter has no members to inject, so it gets the no-op injector; its constructor
        // receives the module's model and view.
        this.loginPresenterProvider =
                DoubleCheck.provider(
                        LoginPresenter_Factory.create(
                                MembersInjectors.<LoginPresenter>noOp(),
                                provideLoginModelProvider,
                                provideLoginViewProvider));

        this.loginDaggerActivityMembersInjector =
                LoginDaggerActivity_MembersInjector.create(loginPresenterProvider, apiProvider);
    }

    @Override
    public void inject(LoginDaggerActivity loginDaggerActivity) {
        // On first use, one call can trigger the whole chain: presenter, module model, LoginModel
        // with its Api, and view.
        loginDaggerActivityMembersInjector.injectMembers(loginDaggerActivity);
    }

    private static class BaseComponentApiProvider implements Provider<Api> {
        private final BaseComponent baseComponent;

        BaseComponentApiProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public Api get() {
            // Each get() asks the BaseComponent again and rejects a null Api with
            // NullPointerException carrying this message.
            return Preconditions.checkNotNull(
                    baseComponent.api(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private LoginModule loginModule;

        private BaseComponent baseComponent;

        private Builder() {}

        /**
         * Throws IllegalStateException if either dependency is missing, checking the module first.
         */
        public LoginComponent build() {
            if (loginModule == null) {
                throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
            }
            if (baseComponent == null) {
                throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerLoginComponent(this);
        }

        public Builder loginModule(LoginModule loginModule) {
            // Rejects null immediately with NullPointerException; a second call overwrites the
            // first value.
            this.loginModule = Preconditions.checkNotNull(loginModule);
            return this;
        }

        public Builder baseComponent(BaseComponent baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }
    }
}
