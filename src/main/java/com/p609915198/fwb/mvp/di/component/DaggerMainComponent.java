/*
 * Assembles the main screen's objects from a MainModule and a BaseComponent and injects them into
 * MainDaggerActivity. Here the Api goes into MainPresenter through the presenter's own members
 * injector, while the activity receives only the presenter. initialize creates providers in this
 * order: the Api provider, the presenter injector, the cached MainModel, the module's model and
 * view, and then the presenter. Each one reads providers made earlier. Every provider except the
 * Api one is DoubleCheck-wrapped, so one component yields one presenter no matter how many times
 * it injects.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.MainContract;
import com.p609915198.fwb.mvp.di.module.MainModule;
import com.p609915198.fwb.mvp.di.module.MainModule_ProvideMainModelFactory;
import com.p609915198.fwb.mvp.di.module.MainModule_ProvideMainViewFactory;
import com.p609915198.fwb.mvp.model.MainModel;
import com.p609915198.fwb.mvp.model.MainModel_Factory;
import com.p609915198.fwb.mvp.presenter.MainPresenter;
import com.p609915198.fwb.mvp.presenter.MainPresenter_Factory;
import com.p609915198.fwb.mvp.presenter.MainPresenter_MembersInjector;
import com.app.fwb.mvp.ui.activity.MainDaggerActivity;
import com.app.fwb.mvp.ui.activity.MainDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {

    private Provider<Api> apiProvider;

    private MembersInjector<MainPresenter> mainPresenterMembersInjector;

    private Provider<MainContract.Model> provideMainModelProvider;

    private Provider<MainContract.View> provideMainViewProvider;

    private MembersInjector<MainDaggerActivity> mainDaggerActivityMembersInjector;

    private Provider<MainModel> mainModelProvider;

    private Provider<MainPresenter> mainPresenterProvider;

    private DaggerMainComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Must come before the presenter injector, which captures this provider when it is
        // created.
        this.apiProvider = new BaseComponentApiProvider(builder.baseComponent);

        // The presenter factory applies this to each presenter it constructs, so the Api field is
        // set only after the constructor returns, not during it.
        this.mainPresenterMembersInjector = MainPresenter_MembersInjector.create(apiProvider);

        // MainModel has no members to fill, so a no-op injector is used; DoubleCheck keeps the
        // single instance.
        this.mainModelProvider =
                DoubleCheck.provider(MainModel_Factory.create(MembersInjectors.<MainModel>noOp()));

        this.provideMainModelProvider =
                DoubleCheck.provider(
                        MainModule_ProvideMainModelFactory.create(builder.mainModule, mainModelProvider));

        this.provideMainViewProvider =
                DoubleCheck.provider(MainModule_ProvideMainViewFactory.create(builder.mainModule));

        // The first get() builds the presenter from the module's model and view and then injects
        // its Api; later calls return that same presenter.
        this.mainPresenterProvider =
                DoubleCheck.provider(
                        MainPresenter_Factory.create(
                                mainPresenterMembersInjector, provideMainModelProvider, provideMainViewProvider));

        // The activity's injector receives only the presenter provider, not the Api.
        this.mainDaggerActivityMembersInjector =
                MainDaggerActivity_MembersInjector.create(mainPresenterProvider);
    }

    @Override
    public void inject(MainDaggerActivity mainDaggerActivity) {
        mainDaggerActivityMembersInjector.injectMembers(mainDaggerActivity);
    }

    private static class BaseComponentApiProvider implements Provider<Api> {
        private final BaseComponent baseComponent;

        BaseComponentApiProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public Api get() {
            // Not cached: each call asks the BaseComponent again and throws NullPointerException
            // with this message if it returns null.
            return Preconditions.checkNotNull(
                    baseComponent.api(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private MainModule mainModule;

        private BaseComponent baseComponent;

        private Builder() {}

        /**
         * Throws IllegalStateException before any construction if the module or the base component
         * is missing; the module is checked first.
         */
        public MainComponent build() {
            if (mainModule == null) {
                throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
            }
            if (baseComponent == null) {
                throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMainComponent(this);
        }

        public Builder mainModule(MainModule mainModule) {
            // A null argument fails immediately with NullPointerException rather than at build().
            this.mainModule = Preconditions.checkNotNull(mainModule);
            return this;
        }

        public Builder baseComponent(BaseComponent baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }
    }
}
