/*
 * Wires a RoomDetailFragment to its presenter, with one Api source shared by the presenter and the
 * fragment. The Builder takes a RoomDetailModule and a BaseComponent. initialize first creates an
 * uncached Api provider and a presenter member injector that uses it. It then builds the model
 * without injection, exposes it through the module as the contract Model, and takes the View from
 * the module. The presenter is constructed from the Model and View, then has its Api injected. The
 * fragment's injector receives both the presenter provider and the Api provider.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.RoomDetailContract;
import com.p609915198.fwb.mvp.di.module.RoomDetailModule;
import com.p609915198.fwb.mvp.di.module.RoomDetailModule_ProvideRoomDetailModelFactory;
import com.p609915198.fwb.mvp.di.module.RoomDetailModule_ProvideRoomDetailViewFactory;
import com.p609915198.fwb.mvp.model.RoomDetailModel;
import com.p609915198.fwb.mvp.model.RoomDetailModel_Factory;
import com.p609915198.fwb.mvp.presenter.RoomDetailPresenter;
import com.p609915198.fwb.mvp.presenter.RoomDetailPresenter_Factory;
import com.p609915198.fwb.mvp.presenter.RoomDetailPresenter_MembersInjector;
import com.p609915198.fwb.mvp.ui.fragment.RoomDetailFragment;
import com.p609915198.fwb.mvp.ui.fragment.RoomDetailFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerRoomDetailComponent implements RoomDetailComponent {
  private Provider<RoomDetailModel> roomDetailModelProvider;

  private Provider<RoomDetailContract.Model> provideRoomDetailModelProvider;

  private Provider<RoomDetailContract.View> provideRoomDetailViewProvider;

  private Provider<RoomDetailPresenter> roomDetailPresenterProvider;

  /**
   * Source for both Api injections, into the presenter and into the fragment. It does not cache,
   * so each use calls baseComponent.api().
   */
  private Provider<Api> apiProvider;

  /**
   * Runs after the presenter factory constructs a presenter and sets its Api field. It is
   * therefore applied only once per cached presenter.
   */
  private MembersInjector<RoomDetailPresenter> roomDetailPresenterMembersInjector;

  private MembersInjector<RoomDetailFragment> roomDetailFragmentMembersInjector;

  private DaggerRoomDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The Api provider and presenter injector are created first because the presenter factory and
   * the fragment injector capture them. The model chain must precede the presenter.
   */
  private void initialize(final Builder builder) {
    this.apiProvider = new BaseComponentApiProvider(builder.baseComponent);
    this.roomDetailPresenterMembersInjector =
        RoomDetailPresenter_MembersInjector.create(apiProvider);
    // The model receives no member injection. DoubleCheck keeps the first instance for every later
    // request.
    this.roomDetailModelProvider =
        DoubleCheck.provider(RoomDetailModel_Factory.create(MembersInjectors.noOp()));
    this.provideRoomDetailModelProvider =
        DoubleCheck.provider(
            RoomDetailModule_ProvideRoomDetailModelFactory.create(
                builder.roomDetailModule, roomDetailModelProvider));
    this.provideRoomDetailViewProvider =
        DoubleCheck.provider(RoomDetailModule_ProvideRoomDetailViewFactory.create(builder.roomDetailModule));
    // Memoized presenter. On the first get() it is constructed from the Model and View, then
    // injected with the Api, and later calls return that same object.
    this.roomDetailPresenterProvider =
        DoubleCheck.provider(
            RoomDetailPresenter_Factory.create(
                roomDetailPresenterMembersInjector,
                provideRoomDetailModelProvider,
                provideRoomDetailViewProvider));
    // Sets both the presenter field and the Api field on the fragment in one injectMembers call.
    this.roomDetailFragmentMembersInjector =
        RoomDetailFragment_MembersInjector.create(
            roomDetailPresenterProvider, apiProvider);
  }

  @Override
  public void inject(RoomDetailFragment fragment) {
    roomDetailFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private RoomDetailModule roomDetailModule;

    private BaseComponent baseComponent;

    private Builder() {
    }

    /**
     * Both modules are required. RoomDetailModule is checked first, so it is the one named when
     * neither was set.
     */
    public RoomDetailComponent build() {
      if (roomDetailModule == null) {
        throw new IllegalStateException(RoomDetailModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRoomDetailComponent(this);
    }

    public Builder roomDetailModule(RoomDetailModule roomDetailModule) {
      this.roomDetailModule = Preconditions.checkNotNull(roomDetailModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  /**
   * Adapts BaseComponent.api() to a Provider shared by the presenter and fragment injectors.
   */
  private static class BaseComponentApiProvider implements Provider<Api> {
    private final BaseComponent baseComponent;

    BaseComponentApiProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Api get() {
      // A null Api becomes a NullPointerException with this message when first requested, during
      // presenter or fragment injection.
      return Preconditions.checkNotNull(
          baseComponent.api(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
