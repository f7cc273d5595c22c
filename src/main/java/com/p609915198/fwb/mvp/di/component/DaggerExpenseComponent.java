/*
 * Wires the expense screen and fills an ExpenseDaggerActivity through inject. An ExpenseModel,
 * wrapped by the ExpenseModule as the contract's Model, and the module's View feed an
 * ExpensePresenter. The activity also receives an Api looked up through the BaseComponent. The
 * model, view and presenter are each kept once per component by DoubleCheck.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.ExpenseContract;
import com.p609915198.fwb.mvp.di.module.ExpenseModule;
import com.p609915198.fwb.mvp.di.module.ExpenseModule_ProvideExpenseModelFactory;
import com.p609915198.fwb.mvp.di.module.ExpenseModule_ProvideExpenseViewFactory;
import com.p609915198.fwb.mvp.model.ExpenseModel;
import com.p609915198.fwb.mvp.model.ExpenseModel_Factory;
import com.p609915198.fwb.mvp.presenter.ExpensePresenter;
import com.p609915198.fwb.mvp.presenter.ExpensePresenter_Factory;
import com.app.fwb.mvp.ui.activity.ExpenseDaggerActivity;
import com.app.fwb.mvp.ui.activity.ExpenseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerExpenseComponent implements ExpenseComponent {
    private Provider<ExpenseModel> expenseModelProvider;
    private Provider<ExpenseContract.Model> provideExpenseModelProvider;
    private Provider<ExpenseContract.View> provideExpenseViewProvider;
    private Provider<ExpensePresenter> expensePresenterProvider;
    private Provider<Api> apiProvider;
    private MembersInjector<ExpenseDaggerActivity> expenseDaggerActivityMembersInjector;

    private DaggerExpenseComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // No field injection is applied to the model here, so it gets nothing from the base
        // component.
        this.expenseModelProvider =
                DoubleCheck.provider(
                        ExpenseModel_Factory.create(MembersInjectors.noOp()));
        // builder.expenseModule is read at this point; later builder changes do not reach this
        // component.
        this.provideExpenseModelProvider =
                DoubleCheck.provider(
                        ExpenseModule_ProvideExpenseModelFactory.create(
                                builder.expenseModule,
                                expenseModelProvider));
        this.provideExpenseViewProvider =
                DoubleCheck.provider(
                        ExpenseModule_ProvideExpenseViewFactory.create(
                                builder.expenseModule));
        // Cached, so every inject on the same component receives one ExpensePresenter.
        this.expensePresenterProvider =
                DoubleCheck.provider(
                        ExpensePresenter_Factory.create(
                                MembersInjectors.noOp(),
                                provideExpenseModelProvider,
                                provideExpenseViewProvider));
        // Assigned only after the presenter chain because only the activity injector below uses
        // it; it must still come before that line, which captures the provider.
        this.apiProvider = new ApiProvider(builder.baseComponent);
        // Not wrapped in DoubleCheck, so each inject runs it again with the cached presenter and a
        // fresh Api lookup.
        this.expenseDaggerActivityMembersInjector =
                ExpenseDaggerActivity_MembersInjector.create(
                        expensePresenterProvider, apiProvider);
    }

    @Override
    public void inject(ExpenseDaggerActivity expenseActivity) {
        expenseDaggerActivityMembersInjector.injectMembers(expenseActivity);
    }

    public static final class Builder {
        private ExpenseModule expenseModule;
        private BaseComponent baseComponent;

        private Builder() {
        }

        /**
         * Fails with IllegalStateException if either dependency was never set.
         */
        public ExpenseComponent build() {
            if (expenseModule == null) {
                throw new IllegalStateException(ExpenseModule.class.getCanonicalName() + " must be set");
            }
            if (baseComponent == null) {
                throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerExpenseComponent(this);
        }

        /**
         * Null is rejected here with NullPointerException; a second call overwrites the first
         * module.
         */
        public Builder expenseModule(ExpenseModule expenseModule) {
            this.expenseModule = Preconditions.checkNotNull(expenseModule);
            return this;
        }


        public Builder baseComponent(BaseComponent baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }
    }

    /**
     * Does no caching of its own: each get calls baseComponent.api() again.
     */
    private static class ApiProvider implements Provider<Api> {
        private final BaseComponent baseComponent;

        ApiProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public Api get() {
            // A null Api becomes a NullPointerException carrying this message rather than reaching
            // the activity.
            return Preconditions.checkNotNull(
                    baseComponent.api(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
