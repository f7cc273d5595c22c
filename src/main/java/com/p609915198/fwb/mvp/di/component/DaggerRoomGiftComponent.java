/*
 * Builds the objects a RoomGiftBangFragment needs and puts a presenter and an Api into its fields.
 * The Builder collects a RoomGiftModule and a BaseComponent, and initialize creates the providers
 * in dependency order: model, then the module's contract model and view, then the presenter. The
 * Api comes from the base component. Every provider except the Api one is wrapped in DoubleCheck,
 * so each of those objects is created once per component instance and reused after that.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.RoomGiftContract;
import com.p609915198.fwb.mvp.di.module.RoomGiftModule;
import com.p609915198.fwb.mvp.di.module.RoomGiftModule_ProvideRoomGiftModelFactory;
import com.p609915198.fwb.mvp.di.module.RoomGiftModule_ProvideRoomGiftViewFactory;
import com.p609915198.fwb.mvp.model.RoomGiftModel;
import com.p609915198.fwb.mvp.model.RoomGiftModel_Factory;
import com.p609915198.fwb.mvp.presenter.RoomGiftPresenter;
import com.p609915198.fwb.mvp.presenter.RoomGiftPresenter_Factory;
import com.p609915198.fwb.mvp.ui.fragment.RoomGiftBangFragment;
import com.p609915198.fwb.mvp.ui.fragment.RoomGiftBangFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerRoomGiftComponent implements RoomGiftComponent {
  private MembersInjector<RoomGiftBangFragment> roomGiftBangFragmentMembersInjector;

  private Provider<Api> apiProvider;

  private Provider<RoomGiftModel> roomGiftModelProvider;

  private Provider<RoomGiftContract.Model> provideRoomGiftModelProvider;

  private Provider<RoomGiftContract.View> provideRoomGiftViewProvider;

  private Provider<RoomGiftPresenter> roomGiftPresenterProvider;

  private DaggerRoomGiftComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The model gets no field injection (noOp injector), so only its factory creates it, and
    // DoubleCheck returns that same instance on every later get.
    this.roomGiftModelProvider =
        DoubleCheck.provider(RoomGiftModel_Factory.create(MembersInjectors.<RoomGiftModel>noOp()));

    // Factories take providers by value, so roomGiftModelProvider must be assigned above;
    // reordering would pass null into this factory.
    this.provideRoomGiftModelProvider =
        DoubleCheck.provider(
            RoomGiftModule_ProvideRoomGiftModelFactory.create(
                builder.roomGiftModule, roomGiftModelProvider));

    this.provideRoomGiftViewProvider =
        DoubleCheck.provider(RoomGiftModule_ProvideRoomGiftViewFactory.create(builder.roomGiftModule));

    // Because the presenter is cached, injecting two fragments through one component gives both of
    // them the same presenter, model and view.
    this.roomGiftPresenterProvider =
        DoubleCheck.provider(
            RoomGiftPresenter_Factory.create(
                MembersInjectors.<RoomGiftPresenter>noOp(),
                provideRoomGiftModelProvider,
                provideRoomGiftViewProvider));

    // Not cached: each get asks the base component for its Api again.
    this.apiProvider = new BaseComponentApiProvider(builder.baseComponent);

    this.roomGiftBangFragmentMembersInjector =
        RoomGiftBangFragment_MembersInjector.create(roomGiftPresenterProvider, apiProvider);
  }

  @Override
  public void inject(RoomGiftBangFragment fragment) {
    // The first call creates the whole presenter chain; later calls reuse it.
    roomGiftBangFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private RoomGiftModule roomGiftModule;

    private BaseComponent baseComponent;

    private Builder() {}

    public RoomGiftComponent build() {
      // The setters only reject null arguments, so a setter that was never called is caught here
      // instead.
      if (roomGiftModule == null) {
        throw new IllegalStateException(RoomGiftModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRoomGiftComponent(this);
    }

    public Builder roomGiftModule(RoomGiftModule roomGiftModule) {
      this.roomGiftModule = Preconditions.checkNotNull(roomGiftModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  private static class BaseComponentApiProvider implements Provider<Api> {
    private final BaseComponent baseComponent;

    BaseComponentApiProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Api get() {
      // Throws a NullPointerException if the base component returns a null Api, so the fragment is
      // never injected with null.
      return Preconditions.checkNotNull(baseComponent.api(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
