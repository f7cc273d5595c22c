/*
 * Wires the dependencies for MyDownloadColumDetailDaggerActivity. The Builder collects a
 * MyDownloadColumDetailModule and a BaseComponent, and build() rejects a missing one. The
 * constructor then chains providers from the concrete model, through the module's contract model
 * and view, to the presenter. inject() hands the activity to a members injector that pulls the
 * presenter and the Api from those providers. Every provider except the Api one is wrapped in
 * DoubleCheck, so one component instance yields a single model, view and presenter however many
 * times it injects.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.MyDownloadColumDetailContract;
import com.p609915198.fwb.mvp.di.module.MyDownloadColumDetailModule;
import com.p609915198.fwb.mvp.di.module.MyDownloadColumDetailModule_ProvideMyDownloadColumDetailModelFactory;
import com.p609915198.fwb.mvp.di.module.MyDownloadColumDetailModule_ProvideMyDownloadColumDetailViewFactory;
import com.p609915198.fwb.mvp.model.MyDownloadColumDetailModel;
import com.p609915198.fwb.mvp.model.MyDownloadColumDetailModel_Factory;
import com.p609915198.fwb.mvp.presenter.MyDownloadColumDetailPresenter;
import com.p609915198.fwb.mvp.presenter.MyDownloadColumDetailPresenter_Factory;
import com.app.fwb.mvp.ui.activity.MyDownloadColumDetailDaggerActivity;
import com.app.fwb.mvp.ui.activity.MyDownloadColumDetailDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyDownloadColumDetailComponent implements MyDownloadColumDetailComponent {
  private Provider<MyDownloadColumDetailContract.View> provideMyDownloadColumDetailViewProvider;

  private Provider<MyDownloadColumDetailModel> myDownloadColumDetailModelProvider;

  private Provider<MyDownloadColumDetailContract.Model> provideMyDownloadColumDetailModelProvider;

  private Provider<MyDownloadColumDetailPresenter> myDownloadColumDetailPresenterProvider;

  private Provider<Api> apiProvider;

  /**
   * Created last in initialize from the presenter and Api providers; inject() goes through this
   * field alone.
   */
  private MembersInjector<MyDownloadColumDetailDaggerActivity>
      myDownloadColumDetailDaggerActivityMembersInjector;

  private DaggerMyDownloadColumDetailComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned after the providers it takes, because the factories capture the
   * references passed at create time; moving a step above its inputs would hand the factory a
   * still-null field.
   */
  private void initialize(final Builder builder) {

    // noOp() means the model receives no field injection after it is built; DoubleCheck keeps the
    // first instance for the life of this component.
    this.myDownloadColumDetailModelProvider =
        DoubleCheck.provider(MyDownloadColumDetailModel_Factory.create(MembersInjectors.noOp()));

    // The contract Model comes from the module method, which is given the cached concrete model
    // provider, so the presenter receives whatever that method returns.
    this.provideMyDownloadColumDetailModelProvider =
        DoubleCheck.provider(
            MyDownloadColumDetailModule_ProvideMyDownloadColumDetailModelFactory.create(
                builder.myDownloadColumDetailModule, myDownloadColumDetailModelProvider));

    this.provideMyDownloadColumDetailViewProvider =
        DoubleCheck.provider(
            MyDownloadColumDetailModule_ProvideMyDownloadColumDetailViewFactory.create(
                builder.myDownloadColumDetailModule));

    // Both inputs are DoubleCheck providers, so the presenter and anything else asking this
    // component see the same model and view instances.
    this.myDownloadColumDetailPresenterProvider =
        DoubleCheck.provider(
            MyDownloadColumDetailPresenter_Factory.create(
                MembersInjectors.noOp(),
                provideMyDownloadColumDetailModelProvider,
                provideMyDownloadColumDetailViewProvider));

    // Not cached: every get() asks the base component again.
    this.apiProvider = new BaseComponentApiProvider(builder.baseComponent);

    this.myDownloadColumDetailDaggerActivityMembersInjector =
        MyDownloadColumDetailDaggerActivity_MembersInjector.create(
            myDownloadColumDetailPresenterProvider, apiProvider);
  }

  /**
   * Calling this for a second activity on the same component injects the same cached presenter
   * instance.
   */
  @Override
  public void inject(MyDownloadColumDetailDaggerActivity activity) {
    myDownloadColumDetailDaggerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MyDownloadColumDetailModule myDownloadColumDetailModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * Both inputs are required; a missing one throws IllegalStateException naming its class. Every
     * call builds a new component with fresh caches.
     */
    public MyDownloadColumDetailComponent build() {
      if (myDownloadColumDetailModule == null) {
        throw new IllegalStateException(
            MyDownloadColumDetailModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyDownloadColumDetailComponent(this);
    }

    /**
     * A null argument fails at once with NullPointerException; a later call replaces the earlier
     * module.
     */
    public Builder myDownloadColumDetailModule(
        MyDownloadColumDetailModule myDownloadColumDetailModule) {
      this.myDownloadColumDetailModule = Preconditions.checkNotNull(myDownloadColumDetailModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  // Exposes the Api binding of the base component.
  private static class BaseComponentApiProvider implements Provider<Api> {
    private final BaseComponent baseComponent;

    BaseComponentApiProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Api get() {
      // If api() returns null, this throws NullPointerException with the message below instead of
      // injecting null.
      return Preconditions.checkNotNull(
          baseComponent.api(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
