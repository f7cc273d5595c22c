/*
 * Builds the sort screen's object graph and injects its presenter into SortDaggerActivity. A
 * Builder collects a SortModule and a BaseComponent, build() checks that both are set, and the
 * constructor runs initialize once to chain the providers. The chain runs from the concrete model,
 * through the module's model and view bindings, to the presenter, and ends at the activity's
 * members injector. Every provider in the chain is wrapped in DoubleCheck, so within one component
 * instance each object is created on its first request and reused after that.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.fwb.mvp.contract.SortContract;
import com.p609915198.fwb.mvp.di.module.SortModule;
import com.p609915198.fwb.mvp.di.module.SortModule_ProvideSortModelFactory;
import com.p609915198.fwb.mvp.di.module.SortModule_ProvideSortViewFactory;
import com.p609915198.fwb.mvp.model.SortModel;
import com.p609915198.fwb.mvp.model.SortModel_Factory;
import com.p609915198.fwb.mvp.presenter.SortPresenter;
import com.p609915198.fwb.mvp.presenter.SortPresenter_Factory;
import com.app.fwb.mvp.ui.activity.SortDaggerActivity;
import com.app.fwb.mvp.ui.activity.SortDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSortComponent implements SortComponent {
    private Provider<SortModel> sortModelProvider;

    private Provider<SortContract.Model> provideSortModelProvider;

    private Provider<SortContract.View> provideSortViewProvider;

    private Provider<SortPresenter> sortPresenterProvider;

    private MembersInjector<SortDaggerActivity> sortDaggerActivityMembersInjector;

    private DaggerSortComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters here. Each factory captures the provider fields as they stand at
     * that moment, so a dependency assigned later would be handed over as null.
     */
    private void initialize(final Builder builder) {
        // The model gets a no-op members injector, so nothing is injected into its fields after
        // construction.
        this.sortModelProvider =
                DoubleCheck.provider(SortModel_Factory.create(MembersInjectors.<SortModel>noOp()));

        // The module decides which object is bound as SortContract.Model, and it receives the
        // cached concrete model provider to build from.
        this.provideSortModelProvider =
                DoubleCheck.provider(
                        SortModule_ProvideSortModelFactory.create(builder.sortModule, sortModelProvider));

        this.provideSortViewProvider =
                DoubleCheck.provider(SortModule_ProvideSortViewFactory.create(builder.sortModule));

        // The presenter's constructor arguments come only from the model and view bindings above.
        // Its no-op injector adds no field injection afterwards.
        this.sortPresenterProvider =
                DoubleCheck.provider(
                        SortPresenter_Factory.create(
                                MembersInjectors.<SortPresenter>noOp(),
                                provideSortModelProvider,
                                provideSortViewProvider));

        this.sortDaggerActivityMembersInjector =
                SortDaggerActivity_MembersInjector.create(sortPresenterProvider);
    }

    /**
     * Because the presenter provider is memoized, repeated calls on the same component hand every
     * activity the same presenter instance.
     */
    @Override
    public void inject(SortDaggerActivity activity) {
        sortDaggerActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private SortModule sortModule;

        private BaseComponent baseComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the missing type if either setter was never called.
         * The module is checked before the base component.
         */
        public SortComponent build() {
            if (sortModule == null) {
                throw new IllegalStateException(SortModule.class.getCanonicalName() + " must be set");
            }
            if (baseComponent == null) {
                throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSortComponent(this);
        }

        /**
         * Passing null fails at once with NullPointerException instead of at build(). A second
         * call replaces the earlier module.
         */
        public Builder sortModule(SortModule sortModule) {
            this.sortModule = Preconditions.checkNotNull(sortModule);
            return this;
        }

        public Builder baseComponent(BaseComponent baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }
    }
}
