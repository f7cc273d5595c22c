/*
 * Builds the object graph behind a ListDownloadDaggerActivity. A ListDownloadModel with no member
 * injection feeds the module's Model, and that Model and the module's View feed a
 * ListDownloadPresenter. The activity injector then sets both that presenter and an Api obtained
 * from a BaseComponent. The Builder must be given the module and the BaseComponent, and build()
 * runs initialize() once. The DoubleCheck-wrapped providers make each object once per component
 * and reuse it on every inject call.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.ListDownloadContract;
import com.p609915198.fwb.mvp.di.module.ListDownloadModule;
import com.p609915198.fwb.mvp.di.module.ListDownloadModule_ProvideListDownloadModelFactory;
import com.p609915198.fwb.mvp.di.module.ListDownloadModule_ProvideListDownloadViewFactory;
import com.p609915198.fwb.mvp.model.ListDownloadModel;
import com.p609915198.fwb.mvp.model.ListDownloadModel_Factory;
import com.p609915198.fwb.mvp.presenter.ListDownloadPresenter;
import com.p609915198.fwb.mvp.presenter.ListDownloadPresenter_Factory;
import com.app.fwb.mvp.ui.activity.ListDownloadDaggerActivity;
import com.app.fwb.mvp.ui.activity.ListDownloadDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerListDownloadComponent implements ListDownloadComponent {
  /**
   * A plain provider: each get asks the BaseComponent for its Api again.
   */
  private Provider<Api> apiProvider;

  private Provider<ListDownloadModel> listDownloadModelProvider;

  /**
   * The module's ListDownloadContract.Model, built from the single cached ListDownloadModel.
   */
  private Provider<ListDownloadContract.Model> provideListDownloadModelProvider;

  private Provider<ListDownloadContract.View> provideListDownloadViewProvider;

  private Provider<ListDownloadPresenter> listDownloadPresenterProvider;

  private MembersInjector<ListDownloadDaggerActivity> listDownloadDaggerActivityMembersInjector;

  private DaggerListDownloadComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A factory takes the provider fields as they are when it is created, so nothing here may pass a
   * field before it is assigned. apiProvider can sit anywhere before the activity injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.listDownloadModelProvider =
        DoubleCheck.provider(ListDownloadModel_Factory.create(MembersInjectors.<ListDownloadModel>noOp()));

    this.provideListDownloadModelProvider =
        DoubleCheck.provider(
            ListDownloadModule_ProvideListDownloadModelFactory.create(
                builder.listDownloadModule, listDownloadModelProvider));

    this.provideListDownloadViewProvider =
        DoubleCheck.provider(
            ListDownloadModule_ProvideListDownloadViewFactory.create(builder.listDownloadModule));

    // Example: inject called for a first activity, and again for a recreated one on the same
    // component, yields one presenter holding the same model and View.
    this.listDownloadPresenterProvider =
        DoubleCheck.provider(
            ListDownloadPresenter_Factory.create(
                MembersInjectors.<ListDownloadPresenter>noOp(),
                provideListDownloadModelProvider,
                provideListDownloadViewProvider));

    this.apiProvider = new com_p609915198_basemodule_di_component_BaseComponent_api(builder.baseComponent);

    // The activity gets both the cached presenter and the output of the uncached Api provider.
    this.listDownloadDaggerActivityMembersInjector =
        ListDownloadDaggerActivity_MembersInjector.create(listDownloadPresenterProvider, apiProvider);
  }

  @Override
  public void inject(ListDownloadDaggerActivity activity) {
    listDownloadDaggerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ListDownloadModule listDownloadModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * The module is checked before the BaseComponent, and each missing value raises an
     * IllegalStateException with that type's canonical name.
     */
    public ListDownloadComponent build() {
      if (listDownloadModule == null) {
        throw new IllegalStateException(ListDownloadModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerListDownloadComponent(this);
    }

    public Builder listDownloadModule(ListDownloadModule listDownloadModule) {
      // Null is refused here, so build() can only fail on a setter that was never called.
      this.listDownloadModule = Preconditions.checkNotNull(listDownloadModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  /**
   * Adapts BaseComponent.api() to a Provider; a null return throws NullPointerException with the
   * message below.
   */
  private static class com_p609915198_basemodule_di_component_BaseComponent_api implements Provider<Api> {
    private final BaseComponent baseComponent;

    com_p609915198_basemodule_di_component_BaseComponent_api(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Api get() {
      return Preconditions.checkNotNull(
          baseComponent.api(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
