/*
 * Wires a RoomAwardBangFragment with both a presenter and an Api. The Builder takes a
 * RoomAwardBangModule and a BaseComponent. initialize builds the model without member injection
 * and passes it through the module as the contract Model. It takes the View from the module and
 * builds a presenter from the two. Finally it gives the fragment's member injector both the
 * presenter provider and an uncached Api provider. The model, view and presenter are memoized per
 * component, while the Api is fetched from the base component on each request.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.RoomAwardBangContract;
import com.p609915198.fwb.mvp.di.module.RoomAwardBangModule;
import com.p609915198.fwb.mvp.di.module.RoomAwardBangModule_ProvideRoomAwardBangModelFactory;
import com.p609915198.fwb.mvp.di.module.RoomAwardBangModule_ProvideRoomAwardBangViewFactory;
import com.p609915198.fwb.mvp.model.RoomAwardBangModel;
import com.p609915198.fwb.mvp.model.RoomAwardBangModel_Factory;
import com.p609915198.fwb.mvp.presenter.RoomAwardBangPresenter;
import com.p609915198.fwb.mvp.presenter.RoomAwardBangPresenter_Factory;
import com.p609915198.fwb.mvp.ui.fragment.RoomAwardBangFragment;
import com.p609915198.fwb.mvp.ui.fragment.RoomAwardBangFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerRoomAwardBangComponent implements RoomAwardBangComponent {
  /**
   * Caches one RoomAwardBangModel, which receives no member injection.
   */
  private Provider<RoomAwardBangModel> roomAwardBangModelProvider;

  private Provider<RoomAwardBangContract.Model> provideRoomAwardBangModelProvider;

  private Provider<RoomAwardBangContract.View> provideRoomAwardBangViewProvider;

  private Provider<RoomAwardBangPresenter> roomAwardBangPresenterProvider;

  /**
   * Supplies the Api that is injected straight into the fragment. Each get() calls
   * baseComponent.api() again.
   */
  private Provider<Api> apiProvider;

  private MembersInjector<RoomAwardBangFragment> roomAwardBangFragmentMembersInjector;

  private DaggerRoomAwardBangComponent(Builder builder) {
    this.initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters only where a provider is used. apiProvider can be created late because the
   * fragment injector is its sole consumer, but it must stay above that injector's creation.
   */
  private void initialize(final Builder builder) {
    this.roomAwardBangModelProvider = DoubleCheck.provider(RoomAwardBangModel_Factory.create(MembersInjectors.noOp()));
    this.provideRoomAwardBangModelProvider =
        DoubleCheck.provider(
            RoomAwardBangModule_ProvideRoomAwardBangModelFactory.create(
                builder.roomAwardBangModule, roomAwardBangModelProvider));
    this.provideRoomAwardBangViewProvider =
        DoubleCheck.provider(
            RoomAwardBangModule_ProvideRoomAwardBangViewFactory.create(builder.roomAwardBangModule));
    // The presenter gets no member injection. It is built once from the memoized Model and View
    // and then reused.
    this.roomAwardBangPresenterProvider =
        DoubleCheck.provider(
            RoomAwardBangPresenter_Factory.create(
                MembersInjectors.noOp(),
                provideRoomAwardBangModelProvider,
                provideRoomAwardBangViewProvider));
    this.apiProvider = new BaseComponentApiProvider(builder.baseComponent);
    // The injector takes two providers, so one injectMembers call sets the presenter field and the
    // Api field together.
    this.roomAwardBangFragmentMembersInjector =
        RoomAwardBangFragment_MembersInjector.create(
            roomAwardBangPresenterProvider, apiProvider);
  }

  @Override
  public void inject(RoomAwardBangFragment fragment) {
    // Every fragment injected through this component receives the same presenter but a freshly
    // requested Api.
    roomAwardBangFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private RoomAwardBangModule roomAwardBangModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if either setter was skipped. The module is checked first, then
     * the BaseComponent.
     */
    public RoomAwardBangComponent build() {
      if (roomAwardBangModule == null) {
        throw new IllegalStateException(RoomAwardBangModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRoomAwardBangComponent(this);
    }

    public Builder roomAwardBangModule(RoomAwardBangModule roomAwardBangModule) {
      // A null module throws NullPointerException here, so build() can only fail because a setter
      // was never called.
      this.roomAwardBangModule = Preconditions.checkNotNull(roomAwardBangModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  /**
   * Adapts BaseComponent.api() to a Provider for the fragment injector.
   */
  private static class BaseComponentApiProvider implements Provider<Api> {
    private final BaseComponent baseComponent;

    BaseComponentApiProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Api get() {
      // If the base component returns null, this throws NullPointerException with the message
      // during fragment injection, not during build().
      return Preconditions.checkNotNull(
          baseComponent.api(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
