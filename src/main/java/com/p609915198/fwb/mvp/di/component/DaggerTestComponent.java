/*
 * Builds the object graph behind TestDaggerActivity and injects its presenter there. A Builder
 * gathers a TestModule and a BaseComponent, build() refuses to proceed unless both are present,
 * and the private constructor delegates to initialize. initialize chains model, module bindings
 * and presenter into providers wrapped by DoubleCheck, so each object is made once per component
 * on first use. The activity's members injector reads from the presenter provider.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.fwb.mvp.contract.TestContract;
import com.p609915198.fwb.mvp.di.module.TestModule;
import com.p609915198.fwb.mvp.di.module.TestModule_ProvideTestModelFactory;
import com.p609915198.fwb.mvp.di.module.TestModule_ProvideTestViewFactory;
import com.p609915198.fwb.mvp.model.TestModel;
import com.p609915198.fwb.mvp.model.TestModel_Factory;
import com.p609915198.fwb.mvp.presenter.TestPresenter;
import com.p609915198.fwb.mvp.presenter.TestPresenter_Factory;
import com.app.fwb.mvp.ui.activity.TestDaggerActivity;
import com.app.fwb.mvp.ui.activity.TestDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerTestComponent implements TestComponent {
    private Provider<TestModel> testModelProvider;

    private Provider<TestContract.Model> provideTestModelProvider;

    private Provider<TestContract.View> provideTestViewProvider;

    private Provider<TestPresenter> testPresenterProvider;

    private MembersInjector<TestDaggerActivity> testDaggerActivityMembersInjector;

    private DaggerTestComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory stores the provider references it is given, so the fields must be assigned
     * after the providers they depend on; otherwise a null provider is captured.
     */
    private void initialize(final Builder builder) {
        this.testModelProvider =
                DoubleCheck.provider(TestModel_Factory.create(MembersInjectors.<TestModel>noOp()));

        // The module receives the memoized concrete model provider and chooses what is exposed as
        // TestContract.Model.
        this.provideTestModelProvider =
                DoubleCheck.provider(
                        TestModule_ProvideTestModelFactory.create(builder.testModule, testModelProvider));

        this.provideTestViewProvider =
                DoubleCheck.provider(TestModule_ProvideTestViewFactory.create(builder.testModule));

        // The presenter's dependencies arrive only as constructor arguments, since the no-op
        // members injector injects nothing into its fields.
        this.testPresenterProvider =
                DoubleCheck.provider(
                        TestPresenter_Factory.create(
                                MembersInjectors.<TestPresenter>noOp(),
                                provideTestModelProvider,
                                provideTestViewProvider));

        this.testDaggerActivityMembersInjector =
                TestDaggerActivity_MembersInjector.create(testPresenterProvider);
    }

    /**
     * Activities injected by the same component instance all receive one shared presenter.
     */
    @Override
    public void inject(TestDaggerActivity activity) {
        testDaggerActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private TestModule testModule;

        private BaseComponent baseComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException with the missing type's canonical name. The module check
         * runs before the base component check.
         */
        public TestComponent build() {
            if (testModule == null) {
                throw new IllegalStateException(TestModule.class.getCanonicalName() + " must be set");
            }
            if (baseComponent == null) {
                throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTestComponent(this);
        }

        /**
         * A null module fails here with NullPointerException, and a later call replaces the
         * earlier value.
         */
        public Builder testModule(TestModule testModule) {
            this.testModule = Preconditions.checkNotNull(testModule);
            return this;
        }

        public Builder baseComponent(BaseComponent baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }
    }
}
