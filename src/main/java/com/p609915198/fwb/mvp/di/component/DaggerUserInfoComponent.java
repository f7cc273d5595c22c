/*
 * Builds the user-info screen's object graph and injects a presenter and an Api into
 * UserInfoDaggerActivity. The Builder requires a UserInfoModule and a BaseComponent, and
 * initialize, run once from the constructor, chains the concrete model into the module's model
 * binding. That binding and the module's view binding then feed the presenter, all wrapped in
 * DoubleCheck so each is created once per component. The Api is fetched from the BaseComponent
 * through an uncached adapter provider. The activity's members injector takes both the presenter
 * provider and the Api provider.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.UserInfoContract;
import com.p609915198.fwb.mvp.di.module.UserInfoModule;
import com.p609915198.fwb.mvp.di.module.UserInfoModule_ProvideUserInfoModelFactory;
import com.p609915198.fwb.mvp.di.module.UserInfoModule_ProvideUserInfoViewFactory;
import com.p609915198.fwb.mvp.model.UserInfoModel;
import com.p609915198.fwb.mvp.model.UserInfoModel_Factory;
import com.p609915198.fwb.mvp.presenter.UserInfoPresenter;
import com.p609915198.fwb.mvp.presenter.UserInfoPresenter_Factory;
import com.app.fwb.mvp.ui.activity.UserInfoDaggerActivity;
import com.app.fwb.mvp.ui.activity.UserInfoDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerUserInfoComponent implements UserInfoComponent {
    private Provider<UserInfoModel> userInfoModelProvider;

    private Provider<UserInfoContract.Model> provideUserInfoModelProvider;

    private Provider<UserInfoContract.View> provideUserInfoViewProvider;

    private Provider<UserInfoPresenter> userInfoPresenterProvider;

    private MembersInjector<UserInfoDaggerActivity> userInfoDaggerActivityMembersInjector;

    private Provider<Api> apiProvider;

    private DaggerUserInfoComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory holds on to the provider objects passed to it, so the order below must keep
     * every dependency assigned before its consumer; reordering would capture a null.
     */
    private void initialize(final Builder builder) {
        this.userInfoModelProvider =
                DoubleCheck.provider(UserInfoModel_Factory.create(MembersInjectors.<UserInfoModel>noOp()));

        // The module's model binding draws on the cached concrete model, so it sees the same model
        // object on every request.
        this.provideUserInfoModelProvider =
                DoubleCheck.provider(
                        UserInfoModule_ProvideUserInfoModelFactory.create(
                                builder.userInfoModule, userInfoModelProvider));

        this.provideUserInfoViewProvider =
                DoubleCheck.provider(UserInfoModule_ProvideUserInfoViewFactory.create(builder.userInfoModule));

        // Only constructor arguments reach the presenter; its no-op members injector fills no
        // fields.
        this.userInfoPresenterProvider =
                DoubleCheck.provider(
                        UserInfoPresenter_Factory.create(
                                MembersInjectors.<UserInfoPresenter>noOp(),
                                provideUserInfoModelProvider,
                                provideUserInfoViewProvider));

        // This is the one place the base component is used, through an adapter that calls it on
        // every request.
        this.apiProvider = new BaseComponentApiProvider(builder.baseComponent);
        this.userInfoDaggerActivityMembersInjector =
                UserInfoDaggerActivity_MembersInjector.create(userInfoPresenterProvider, apiProvider);
    }

    /**
     * Repeated injection through one component reuses the presenter but asks the base component
     * for the Api each time.
     */
    @Override
    public void inject(UserInfoDaggerActivity activity) {
        userInfoDaggerActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Forwards each get() to BaseComponent.api() with no caching, so how many Api instances exist
     * depends entirely on the base component.
     */
    private static class BaseComponentApiProvider implements Provider<Api> {
        private final BaseComponent baseComponent;

        BaseComponentApiProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        /**
         * If the base component returns null, checkNotNull throws a NullPointerException with the
         * message below instead of letting null be injected.
         */
        @Override
        public Api get() {
            return Preconditions.checkNotNull(
                    baseComponent.api(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private UserInfoModule userInfoModule;

        private BaseComponent baseComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException with the canonical name of the first missing dependency,
         * checking the module before the base component.
         */
        public UserInfoComponent build() {
            if (userInfoModule == null) {
                throw new IllegalStateException(UserInfoModule.class.getCanonicalName() + " must be set");
            }
            if (baseComponent == null) {
                throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerUserInfoComponent(this);
        }

        /**
         * A null module fails at once with NullPointerException, and a later call overwrites the
         * earlier one.
         */
        public Builder userInfoModule(UserInfoModule userInfoModule) {
            this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
            return this;
        }

        public Builder baseComponent(BaseComponent baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }
    }
}
