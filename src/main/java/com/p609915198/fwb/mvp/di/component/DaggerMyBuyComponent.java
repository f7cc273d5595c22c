/*
 * Builds the objects for MyBuyDaggerActivity from a MyBuyModule. initialize creates a cached
 * MyBuyModel, passes it through the module to get the contract model, takes the view from the
 * module, and builds the presenter from both. MyBuyModel and the presenter each get a no-op
 * members injector, and the activity receives only the presenter, so no Api provider is wired into
 * this graph. All four providers are DoubleCheck-wrapped, so each object is created once per
 * component and reused.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.fwb.mvp.contract.MyBuyContract;
import com.p609915198.fwb.mvp.di.module.MyBuyModule;
import com.p609915198.fwb.mvp.di.module.MyBuyModule_ProvideMyBuyModelFactory;
import com.p609915198.fwb.mvp.di.module.MyBuyModule_ProvideMyBuyViewFactory;
import com.p609915198.fwb.mvp.model.MyBuyModel;
import com.p609915198.fwb.mvp.model.MyBuyModel_Factory;
import com.p609915198.fwb.mvp.presenter.MyBuyPresenter;
import com.p609915198.fwb.mvp.presenter.MyBuyPresenter_Factory;
import com.app.fwb.mvp.ui.activity.MyBuyDaggerActivity;
import com.app.fwb.mvp.ui.activity.MyBuyDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyBuyComponent implements MyBuyComponent {

    private MembersInjector<MyBuyDaggerActivity> myBuyDaggerActivityMembersInjector;

    private Provider<MyBuyModel> myBuyModelProvider;

    private Provider<MyBuyContract.Model> provideMyBuyModelProvider;

    private Provider<MyBuyContract.View> provideMyBuyViewProvider;

    private Provider<MyBuyPresenter> myBuyPresenterProvider;

    /**
     * Private; instances come only from Builder.build() after its checks pass.
     */
    private DaggerMyBuyComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory stores the providers it is given when created, so the model provider must exist
     * before the module factory, and both contract providers must exist before the presenter
     * factory.
     */
    private void initialize(final Builder builder) {

        this.myBuyModelProvider =
                DoubleCheck.provider(MyBuyModel_Factory.create(MembersInjectors.<MyBuyModel>noOp()));

        // Because myBuyModelProvider is cached, the module method always receives the same
        // MyBuyModel for this component.
        this.provideMyBuyModelProvider =
                DoubleCheck.provider(
                        MyBuyModule_ProvideMyBuyModelFactory.create(
                                builder.myBuyModule, myBuyModelProvider));

        this.provideMyBuyViewProvider =
                DoubleCheck.provider(MyBuyModule_ProvideMyBuyViewFactory.create(builder.myBuyModule));

        // Two activities injected through one component share this single presenter, because of
        // DoubleCheck.
        this.myBuyPresenterProvider =
                DoubleCheck.provider(
                        MyBuyPresenter_Factory.create(
                                MembersInjectors.<MyBuyPresenter>noOp(),
                                provideMyBuyModelProvider,
                                provideMyBuyViewProvider));

        this.myBuyDaggerActivityMembersInjector =
                MyBuyDaggerActivity_MembersInjector.create(myBuyPresenterProvider);
    }

    @Override
    public void inject(MyBuyDaggerActivity myBuyDaggerActivity) {
        // The first call creates the presenter and, through it, the model and view.
        myBuyDaggerActivityMembersInjector.injectMembers(myBuyDaggerActivity);
    }

    public static final class Builder {
        private MyBuyModule myBuyModule;

        private BaseComponent baseComponent;

        private Builder() {}

        /**
         * Throws IllegalStateException if either field is unset. The module is checked first, so
         * the base component's message appears only once a module is set.
         */
        public MyBuyComponent build() {
            if (myBuyModule == null) {
                throw new IllegalStateException(MyBuyModule.class.getCanonicalName() + " must be set");
            }
            if (baseComponent == null) {
                throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyBuyComponent(this);
        }

        public Builder myBuyModule(MyBuyModule myBuyModule) {
            // Null fails immediately with NullPointerException; a second call replaces the earlier
            // module.
            this.myBuyModule = Preconditions.checkNotNull(myBuyModule);
            return this;
        }

        public Builder baseComponent(BaseComponent baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }
    }
}
