/*
 * Builds the clear screen's object graph with Dagger and injects it into a ClearDaggerActivity.
 * The Builder takes a ClearModule and a BaseComponent, and build insists on both. initialize then
 * links the model, the module's Model and View bindings, and a presenter made from those bindings.
 * The activity's members injector receives only the presenter provider.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.fwb.mvp.contract.ClearContract;
import com.p609915198.fwb.mvp.di.module.ClearModule;
import com.p609915198.fwb.mvp.di.module.ClearModule_ProvideClearModelFactory;
import com.p609915198.fwb.mvp.di.module.ClearModule_ProvideClearViewFactory;
import com.p609915198.fwb.mvp.model.ClearModel;
import com.p609915198.fwb.mvp.model.ClearModel_Factory;
import com.p609915198.fwb.mvp.presenter.ClearPresenter;
import com.p609915198.fwb.mvp.presenter.ClearPresenter_Factory;
import com.app.fwb.mvp.ui.activity.ClearDaggerActivity;
import com.app.fwb.mvp.ui.activity.ClearDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerClearComponent implements ClearComponent {
  private Provider<ClearModel> clearModelProvider;
  private Provider<ClearContract.Model> provideClearModelProvider;
  private Provider<ClearContract.View> provideClearViewProvider;
  private Provider<ClearPresenter> clearPresenterProvider;
  private MembersInjector<ClearDaggerActivity> clearDaggerActivityMembersInjector;

  private DaggerClearComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck makes each provider build its object on first request and reuse it for the life
    // of this component. The noOp injectors mean the model and presenter get no field injection
    // after construction.
    this.clearModelProvider = DoubleCheck.provider(ClearModel_Factory.create(MembersInjectors.<ClearModel>noOp()));
    // Must follow the model provider's assignment, since this factory captures that provider
    // reference when created.
    this.provideClearModelProvider = DoubleCheck.provider(ClearModule_ProvideClearModelFactory.create(builder.clearModule, clearModelProvider));
    this.provideClearViewProvider = DoubleCheck.provider(ClearModule_ProvideClearViewFactory.create(builder.clearModule));
    this.clearPresenterProvider = DoubleCheck.provider(ClearPresenter_Factory.create(MembersInjectors.<ClearPresenter>noOp(), provideClearModelProvider, provideClearViewProvider));
    this.clearDaggerActivityMembersInjector = ClearDaggerActivity_MembersInjector.create(clearPresenterProvider);
  }

  @Override
  public void inject(ClearDaggerActivity activity) {
    // Each call sets the activity's presenter from the memoized provider. The same component
    // always supplies the same presenter.
    clearDaggerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ClearModule clearModule;
    private BaseComponent baseComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException for whichever dependency is unset, checking the module first.
     * The setters already reject null.
     */
    public ClearComponent build() {
      if (clearModule == null) {
        throw new IllegalStateException(ClearModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClearComponent(this);
    }

    /**
     * Returns the builder so the setters can be chained before build.
     */
    public Builder clearModule(ClearModule clearModule) {
      this.clearModule = Preconditions.checkNotNull(clearModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
