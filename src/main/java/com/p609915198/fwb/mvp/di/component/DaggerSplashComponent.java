/*
 * Builds the splash screen's object graph and injects its presenter into SplashActivity. A Builder
 * must receive a SplashModule and a BaseComponent before build() creates the component, whose
 * constructor calls initialize exactly once. initialize links the concrete model to the module's
 * model binding, then combines that with the module's view binding to make the presenter. The
 * activity's members injector then takes the presenter. Each of these providers is memoized
 * through DoubleCheck, so one component yields one model, one view binding and one presenter, no
 * matter how often inject is called.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.fwb.mvp.contract.SplashContract;
import com.p609915198.fwb.mvp.di.module.SplashModule;
import com.p609915198.fwb.mvp.di.module.SplashModule_ProvideSplashModelFactory;
import com.p609915198.fwb.mvp.di.module.SplashModule_ProvideSplashViewFactory;
import com.p609915198.fwb.mvp.model.SplashModel;
import com.p609915198.fwb.mvp.model.SplashModel_Factory;
import com.p609915198.fwb.mvp.presenter.SplashPresenter;
import com.p609915198.fwb.mvp.presenter.SplashPresenter_Factory;
import com.app.fwb.mvp.ui.activity.SplashActivity;
import com.app.fwb.mvp.ui.activity.SplashActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSplashComponent implements SplashComponent {
    private Provider<SplashModel> splashModelProvider;

    private Provider<SplashContract.Model> provideSplashModelProvider;

    private Provider<SplashContract.View> provideSplashViewProvider;

    private Provider<SplashPresenter> splashPresenterProvider;

    private MembersInjector<SplashActivity> splashActivityMembersInjector;

    private DaggerSplashComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned in dependency order because each factory keeps a reference to the
     * provider objects passed in now. Swapping two steps would pass a still-null field.
     */
    private void initialize(final Builder builder) {
        this.splashModelProvider =
                DoubleCheck.provider(SplashModel_Factory.create(MembersInjectors.<SplashModel>noOp()));

        // The same module instance backs both the model and the view bindings, so any state it
        // holds is shared by the two.
        this.provideSplashModelProvider =
                DoubleCheck.provider(
                        SplashModule_ProvideSplashModelFactory.create(
                                builder.splashModule, splashModelProvider));

        this.provideSplashViewProvider =
                DoubleCheck.provider(SplashModule_ProvideSplashViewFactory.create(builder.splashModule));

        // Model and view reach the presenter only through its constructor. The no-op members
        // injector means no fields are filled in afterwards.
        this.splashPresenterProvider =
                DoubleCheck.provider(
                        SplashPresenter_Factory.create(
                                MembersInjectors.<SplashPresenter>noOp(),
                                provideSplashModelProvider,
                                provideSplashViewProvider));

        this.splashActivityMembersInjector =
                SplashActivity_MembersInjector.create(splashPresenterProvider);
    }

    /**
     * The presenter is created on the first call; later calls on the same component reuse it.
     */
    @Override
    public void inject(SplashActivity activity) {
        splashActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private SplashModule splashModule;

        private BaseComponent baseComponent;

        private Builder() {
        }

        /**
         * If the module or the base component is missing, this throws IllegalStateException with
         * that type's canonical name; the module is checked first.
         */
        public SplashComponent build() {
            if (splashModule == null) {
                throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
            }
            if (baseComponent == null) {
                throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSplashComponent(this);
        }

        /**
         * Null is rejected right away by checkNotNull with a NullPointerException. Calling again
         * overwrites the stored module.
         */
        public Builder splashModule(SplashModule splashModule) {
            this.splashModule = Preconditions.checkNotNull(splashModule);
            return this;
        }

        public Builder baseComponent(BaseComponent baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }
    }
}
