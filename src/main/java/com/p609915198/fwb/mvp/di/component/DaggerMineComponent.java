/*
 * Builds the "mine" screen's object graph from a MineModule and a BaseComponent and injects it
 * into MineFragment. The Api from the BaseComponent goes into MineModel through its members
 * injector, and the fragment receives only the presenter. initialize links the providers from the
 * bottom up: Api, then the injected MineModel, then the module's model and view, then the
 * presenter. The last four are DoubleCheck-wrapped, so each is built once per component on first
 * request and then shared.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.MineContract;
import com.p609915198.fwb.mvp.di.module.MineModule;
import com.p609915198.fwb.mvp.di.module.MineModule_ProvideMineModelFactory;
import com.p609915198.fwb.mvp.di.module.MineModule_ProvideMineViewFactory;
import com.p609915198.fwb.mvp.model.MineModel;
import com.p609915198.fwb.mvp.model.MineModel_Factory;
import com.p609915198.fwb.mvp.model.MineModel_MembersInjector;
import com.p609915198.fwb.mvp.presenter.MinePresenter;
import com.p609915198.fwb.mvp.presenter.MinePresenter_Factory;
import com.p609915198.fwb.mvp.ui.fragment.MineFragment;
import com.p609915198.fwb.mvp.ui.fragment.MineFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMineComponent implements MineComponent {

    private Provider<Api> apiProvider;

    private MembersInjector<MineModel> mineModelMembersInjector;

    private Provider<MineModel> mineModelProvider;

    private Provider<MineContract.Model> provideMineModelProvider;

    private Provider<MineContract.View> provideMineViewProvider;

    private Provider<MinePresenter> minePresenterProvider;

    private MembersInjector<MineFragment> mineFragmentMembersInjector;

    private DaggerMineComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory stores the provider references it is given at creation, so this order must
     * follow dependencies; for example, moving the Api line down would hand MineModel's injector a
     * null provider.
     */
    private void initialize(final Builder builder) {

        this.apiProvider = new BaseComponentApiProvider(builder.baseComponent);

        // Applied by the MineModel factory right after construction, so the model's Api is set
        // before anything else receives the model.
        this.mineModelMembersInjector = MineModel_MembersInjector.create(apiProvider);

        this.mineModelProvider =
                DoubleCheck.provider(MineModel_Factory.create(mineModelMembersInjector));

        // The module method wraps the single cached MineModel, so the contract model is backed by
        // one MineModel per component.
        this.provideMineModelProvider =
                DoubleCheck.provider(
                        MineModule_ProvideMineModelFactory.create(builder.mineModule, mineModelProvider));

        this.provideMineViewProvider =
                DoubleCheck.provider(MineModule_ProvideMineViewFactory.create(builder.mineModule));

        // The presenter needs no field injection; its constructor receives the module's model and
        // view.
        this.minePresenterProvider =
                DoubleCheck.provider(
                        MinePresenter_Factory.create(
                                MembersInjectors.<MinePresenter>noOp(),
                                provideMineModelProvider,
                                provideMineViewProvider));

        this.mineFragmentMembersInjector = MineFragment_MembersInjector.create(minePresenterProvider);
    }

    @Override
    public void inject(MineFragment mineFragment) {
        // On the first call, this creates the presenter and, through it, the model and view; later
        // calls reuse them.
        mineFragmentMembersInjector.injectMembers(mineFragment);
    }

    private static class BaseComponentApiProvider implements Provider<Api> {
        private final BaseComponent baseComponent;

        BaseComponentApiProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public Api get() {
            // Fetches the Api from the BaseComponent on every call and throws NullPointerException
            // with this message if it is null.
            return Preconditions.checkNotNull(
                    baseComponent.api(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private MineModule mineModule;

        private BaseComponent baseComponent;

        private Builder() {}

        /**
         * Throws IllegalStateException if either dependency is unset, checking the module before
         * the base component.
         */
        public MineComponent build() {
            if (mineModule == null) {
                throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
            }
            if (baseComponent == null) {
                throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMineComponent(this);
        }

        public Builder mineModule(MineModule mineModule) {
            // Rejects null immediately with NullPointerException; repeated calls keep the last
            // module.
            this.mineModule = Preconditions.checkNotNull(mineModule);
            return this;
        }

        public Builder baseComponent(BaseComponent baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }
    }
}
