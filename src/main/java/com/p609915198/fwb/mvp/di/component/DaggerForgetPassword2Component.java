/*
 * Wires the second password-recovery screen and fills a ForgetPassword2DaggerActivity through
 * inject. Unlike the presenter, the model receives the Api: its members injector is backed by an
 * ApiProvider that asks the BaseComponent. The ForgetPassword2Module wraps the model as the
 * contract's Model and supplies the View. Both feed a presenter kept once per component. The
 * activity injector takes only the presenter provider.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.ForgetPassword2Contract;
import com.p609915198.fwb.mvp.di.module.ForgetPassword2Module;
import com.p609915198.fwb.mvp.di.module.ForgetPassword2Module_ProvideForgetPassword2ModelFactory;
import com.p609915198.fwb.mvp.di.module.ForgetPassword2Module_ProvideForgetPassword2ViewFactory;
import com.p609915198.fwb.mvp.model.ForgetPassword2Model;
import com.p609915198.fwb.mvp.model.ForgetPassword2Model_Factory;
import com.p609915198.fwb.mvp.model.ForgetPassword2Model_MembersInjector;
import com.p609915198.fwb.mvp.presenter.ForgetPassword2Presenter;
import com.p609915198.fwb.mvp.presenter.ForgetPassword2Presenter_Factory;
import com.app.fwb.mvp.ui.activity.ForgetPassword2DaggerActivity;
import com.app.fwb.mvp.ui.activity.ForgetPassword2DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerForgetPassword2Component implements ForgetPassword2Component {
    private MembersInjector<ForgetPassword2Model> forgetPassword2ModelMembersInjector;
    private Provider<ForgetPassword2Model> forgetPassword2ModelProvider;
    private Provider<ForgetPassword2Contract.Model> provideForgetPassword2ModelProvider;
    private Provider<ForgetPassword2Contract.View> provideForgetPassword2ViewProvider;
    private Provider<ForgetPassword2Presenter> forgetPassword2PresenterProvider;
    private Provider<Api> apiProvider;
    private MembersInjector<ForgetPassword2DaggerActivity> forgetPassword2DaggerActivityMembersInjector;

    private DaggerForgetPassword2Component(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Set first because the model's members injector on the next line captures it; assigning
        // it later would leave that injector holding null.
        this.apiProvider = new ApiProvider(builder.baseComponent);
        // The model's fields are filled using Api from the base component, while the presenter
        // below gets a no-op injector.
        this.forgetPassword2ModelMembersInjector =
                ForgetPassword2Model_MembersInjector.create(apiProvider);
        // DoubleCheck keeps one model per component, so the members injector runs only when that
        // first instance is created.
        this.forgetPassword2ModelProvider =
                DoubleCheck.provider(
                        ForgetPassword2Model_Factory.create(
                                forgetPassword2ModelMembersInjector));
        // builder.forgetPassword2Module is read here and for the view; changing the builder
        // afterwards leaves this component unaffected.
        this.provideForgetPassword2ModelProvider =
                DoubleCheck.provider(
                        ForgetPassword2Module_ProvideForgetPassword2ModelFactory.create(
                                builder.forgetPassword2Module,
                                forgetPassword2ModelProvider));
        this.provideForgetPassword2ViewProvider =
                DoubleCheck.provider(
                        ForgetPassword2Module_ProvideForgetPassword2ViewFactory.create(
                                builder.forgetPassword2Module));
        // The presenter is cached too, so repeated inject calls on one component hand out the same
        // instance.
        this.forgetPassword2PresenterProvider =
                DoubleCheck.provider(
                        ForgetPassword2Presenter_Factory.create(
                                MembersInjectors.noOp(),
                                provideForgetPassword2ModelProvider,
                                provideForgetPassword2ViewProvider));
        // Only the presenter provider is passed; the activity receives no Api through this
        // injector.
        this.forgetPassword2DaggerActivityMembersInjector =
                ForgetPassword2DaggerActivity_MembersInjector.create(
                        forgetPassword2PresenterProvider);
    }

    @Override
    public void inject(ForgetPassword2DaggerActivity forgetPasswordActivity) {
        forgetPassword2DaggerActivityMembersInjector.injectMembers(forgetPasswordActivity);
    }

    public static final class Builder {
        private ForgetPassword2Module forgetPassword2Module;
        private BaseComponent baseComponent;

        private Builder() {
        }

        /**
         * Either missing dependency ends in IllegalStateException naming the class; each
         * successful call makes a fresh component.
         */
        public ForgetPassword2Component build() {
            if (forgetPassword2Module == null) {
                throw new IllegalStateException(ForgetPassword2Module.class.getCanonicalName() + " must be set");
            }
            if (baseComponent == null) {
                throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerForgetPassword2Component(this);
        }

        /**
         * Null fails immediately with NullPointerException; a repeated call replaces the stored
         * module.
         */
        public Builder forgetPassword2Module(ForgetPassword2Module forgetPassword2Module) {
            this.forgetPassword2Module = Preconditions.checkNotNull(forgetPassword2Module);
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
            // The base component is asked on every get, and a null Api becomes a
            // NullPointerException with this message.
            return Preconditions.checkNotNull(
                    baseComponent.api(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
