/*
 * Builds the column screen's object graph and fills a ColumnDaggerActivity through inject. The
 * Builder collects a ColumnModule and a BaseComponent, and build refuses to proceed without both.
 * initialize wires an Api provider backed by the base component, the model, the module's model and
 * view bindings, the presenter and the activity injector, in that order. Each DoubleCheck provider
 * keeps one instance per component, so repeated injections from one component share the model,
 * view and presenter.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.ColumnContract;
import com.p609915198.fwb.mvp.di.module.ColumnModule;
import com.p609915198.fwb.mvp.di.module.ColumnModule_ProvideColumnModelFactory;
import com.p609915198.fwb.mvp.di.module.ColumnModule_ProvideColumnViewFactory;
import com.p609915198.fwb.mvp.model.ColumnModel;
import com.p609915198.fwb.mvp.model.ColumnModel_Factory;
import com.p609915198.fwb.mvp.model.ColumnModel_MembersInjector;
import com.p609915198.fwb.mvp.presenter.ColumnPresenter;
import com.p609915198.fwb.mvp.presenter.ColumnPresenter_Factory;
import com.p609915198.fwb.mvp.presenter.ColumnPresenter_MembersInjector;
import com.app.fwb.mvp.ui.activity.ColumnDaggerActivity;
import com.app.fwb.mvp.ui.activity.ColumnDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerColumnComponent implements ColumnComponent {
    private Provider<Api> apiProvider;
    private MembersInjector<ColumnPresenter> columnPresenterMembersInjector;
    private MembersInjector<ColumnModel> columnModelMembersInjector;
    private Provider<ColumnModel> columnModelProvider;
    private Provider<ColumnContract.Model> provideColumnModelProvider;
    private Provider<ColumnContract.View> provideColumnViewProvider;
    private Provider<ColumnPresenter> columnPresenterProvider;
    private MembersInjector<ColumnDaggerActivity> columnDaggerActivityMembersInjector;

    private DaggerColumnComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory captures the provider objects it is handed when created, so a field still
     * unassigned here would be captured as null. That is why apiProvider is set first: both
     * members injectors and the activity injector take it.
     */
    private void initialize(final Builder builder) {
        this.apiProvider = new ApiProvider(builder.baseComponent);
        this.columnPresenterMembersInjector =
                ColumnPresenter_MembersInjector.create(
                        apiProvider);
        this.columnModelMembersInjector = ColumnModel_MembersInjector.create(apiProvider);
        // DoubleCheck keeps the first ColumnModel it creates, so the module binding below always
        // wraps that single instance within this component.
        this.columnModelProvider =
                DoubleCheck.provider(
                        ColumnModel_Factory.create(
                                columnModelMembersInjector));
        // builder.columnModule is read once, here and for the view below, so changing the builder
        // afterwards does not affect a component already built.
        this.provideColumnModelProvider =
                DoubleCheck.provider(
                        ColumnModule_ProvideColumnModelFactory.create(
                                builder.columnModule, columnModelProvider));
        this.provideColumnViewProvider =
                DoubleCheck.provider(
                        ColumnModule_ProvideColumnViewFactory.create(
                                builder.columnModule));
        // Because this provider is cached too, two inject calls on one component give both
        // activities the same ColumnPresenter.
        this.columnPresenterProvider =
                DoubleCheck.provider(
                        ColumnPresenter_Factory.create(
                                columnPresenterMembersInjector,
                                provideColumnModelProvider,
                                provideColumnViewProvider));
        this.columnDaggerActivityMembersInjector =
                ColumnDaggerActivity_MembersInjector.create(
                        columnPresenterProvider, apiProvider);
    }

    @Override
    public void inject(ColumnDaggerActivity activity) {
        columnDaggerActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ColumnModule columnModule;
        private BaseComponent baseComponent;

        private Builder() {
        }

        public ColumnComponent build() {
            // A missing module or base component fails here with IllegalStateException, before any
            // wiring runs.
            if (columnModule == null) {
                throw new IllegalStateException(ColumnModule.class.getCanonicalName() + " must be set");
            }
            if (baseComponent == null) {
                throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerColumnComponent(this);
        }

        /**
         * checkNotNull rejects null at once with NullPointerException; calling again replaces the
         * earlier module.
         */
        public Builder columnModule(ColumnModule columnModule) {
            this.columnModule = Preconditions.checkNotNull(columnModule);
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
            // Asks the base component on every get and turns a null Api into a
            // NullPointerException with this message.
            return Preconditions.checkNotNull(
                    baseComponent.api(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
