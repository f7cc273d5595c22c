/*
 * Builds the objects for RoomsMoreDaggerActivity: a presenter, a list adapter, a layout manager
 * and an item decoration. The Builder collects a RoomsMoreModule and a BaseComponent. initialize
 * first wraps the base component's Api in a provider, because the model's and presenter's field
 * injectors both read it, and then wires model, view, response list, adapter and presenter in
 * dependency order. Every provider except the Api one goes through DoubleCheck, so the presenter
 * and the activity share one adapter and one response list for the life of the component. inject
 * fills the activity's fields from four of these providers.
 */
package com.p609915198.fwb.mvp.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.basemodule.net.response.RoomsMoreResponse;
import com.p609915198.fwb.mvp.contract.RoomsMoreContract;
import com.p609915198.fwb.mvp.di.module.RoomsMoreModule;
import com.p609915198.fwb.mvp.di.module.RoomsMoreModule_ProvideItemDecorationFactory;
import com.p609915198.fwb.mvp.di.module.RoomsMoreModule_ProvideLayoutManagerFactory;
import com.p609915198.fwb.mvp.di.module.RoomsMoreModule_ProvideRoomsMoreAdapterFactory;
import com.p609915198.fwb.mvp.di.module.RoomsMoreModule_ProvideRoomsMoreModelFactory;
import com.p609915198.fwb.mvp.di.module.RoomsMoreModule_ProvideRoomsMoreResponsesFactory;
import com.p609915198.fwb.mvp.di.module.RoomsMoreModule_ProvideRoomsMoreViewFactory;
import com.p609915198.fwb.mvp.model.RoomsMoreModel;
import com.p609915198.fwb.mvp.model.RoomsMoreModel_Factory;
import com.p609915198.fwb.mvp.model.RoomsMoreModel_MembersInjector;
import com.p609915198.fwb.mvp.presenter.RoomsMorePresenter;
import com.p609915198.fwb.mvp.presenter.RoomsMorePresenter_Factory;
import com.p609915198.fwb.mvp.presenter.RoomsMorePresenter_MembersInjector;
import com.app.fwb.mvp.ui.activity.RoomsMoreDaggerActivity;
import com.app.fwb.mvp.ui.activity.RoomsMoreDaggerActivity_MembersInjector;
import com.app.fwb.mvp.ui.adapter.RoomsMoreAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerRoomsMoreComponent implements RoomsMoreComponent {
  /**
   * Puts the Api into a newly created RoomsMoreModel before the model is cached.
   */
  private MembersInjector<RoomsMoreModel> roomsMoreModelMembersInjector;

  private Provider<RoomsMoreModel> roomsMoreModelProvider;

  private Provider<RoomsMoreContract.Model> provideRoomsMoreModelProvider;

  private Provider<RoomsMoreContract.View> provideRoomsMoreViewProvider;

  private Provider<List<RoomsMoreResponse>> provideRoomsMoreResponsesProvider;

  private Provider<RoomsMoreAdapter> provideRoomsMoreAdapterProvider;

  private Provider<Api> apiProvider;

  private MembersInjector<RoomsMorePresenter> roomsMorePresenterMembersInjector;

  private Provider<RoomsMorePresenter> roomsMorePresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<RecyclerView.ItemDecoration> provideItemDecorationProvider;

  private MembersInjector<RoomsMoreDaggerActivity> roomsMoreDaggerActivityMembersInjector;

  private DaggerRoomsMoreComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Must come first: the two field injectors below capture this provider by value, so assigning
    // it later would give them null.
    this.apiProvider = new BaseComponentApiProvider(builder.baseComponent);

    this.roomsMorePresenterMembersInjector =
        RoomsMorePresenter_MembersInjector.create(apiProvider);

    this.roomsMoreModelMembersInjector = RoomsMoreModel_MembersInjector.create(apiProvider);

    // The factory runs roomsMoreModelMembersInjector on the new model, so the first get returns a
    // model whose Api field is already set.
    this.roomsMoreModelProvider =
        DoubleCheck.provider(RoomsMoreModel_Factory.create(roomsMoreModelMembersInjector));

    this.provideRoomsMoreModelProvider =
        DoubleCheck.provider(
            RoomsMoreModule_ProvideRoomsMoreModelFactory.create(
                builder.roomsMoreModule, roomsMoreModelProvider));

    this.provideRoomsMoreViewProvider =
        DoubleCheck.provider(RoomsMoreModule_ProvideRoomsMoreViewFactory.create(builder.roomsMoreModule));

    // The module supplies the list once, and the adapter below is built over that same cached
    // list.
    this.provideRoomsMoreResponsesProvider =
        DoubleCheck.provider(
            RoomsMoreModule_ProvideRoomsMoreResponsesFactory.create(builder.roomsMoreModule));

    // One adapter instance is passed both to the presenter and to the activity, so when the
    // presenter changes data it changes what the activity shows.
    this.provideRoomsMoreAdapterProvider =
        DoubleCheck.provider(
            RoomsMoreModule_ProvideRoomsMoreAdapterFactory.create(
                builder.roomsMoreModule, provideRoomsMoreResponsesProvider));

    // Needs the model, view and adapter providers assigned above; the presenter also gets the Api
    // through its field injector.
    this.roomsMorePresenterProvider =
        DoubleCheck.provider(
            RoomsMorePresenter_Factory.create(
                roomsMorePresenterMembersInjector,
                provideRoomsMoreModelProvider,
                provideRoomsMoreViewProvider,
                provideRoomsMoreAdapterProvider));

    // The layout manager and decoration go only to the activity; the presenter never receives
    // them.
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(RoomsMoreModule_ProvideLayoutManagerFactory.create(builder.roomsMoreModule));

    this.provideItemDecorationProvider =
        DoubleCheck.provider(RoomsMoreModule_ProvideItemDecorationFactory.create(builder.roomsMoreModule));

    // Created last because it reads four providers that must already exist.
    this.roomsMoreDaggerActivityMembersInjector =
        RoomsMoreDaggerActivity_MembersInjector.create(
            roomsMorePresenterProvider,
            provideRoomsMoreAdapterProvider,
            provideLayoutManagerProvider,
            provideItemDecorationProvider);
  }

  @Override
  public void inject(RoomsMoreDaggerActivity activity) {
    // The first call creates the presenter, model, adapter and list; a second activity injected by
    // the same component receives those same instances.
    roomsMoreDaggerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RoomsMoreModule roomsMoreModule;

    private BaseComponent baseComponent;

    private Builder() {}

    public RoomsMoreComponent build() {
      // The setters only reject null arguments, so a module that was never set is caught here
      // instead.
      if (roomsMoreModule == null) {
        throw new IllegalStateException(RoomsMoreModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRoomsMoreComponent(this);
    }

    public Builder roomsMoreModule(RoomsMoreModule roomsMoreModule) {
      this.roomsMoreModule = Preconditions.checkNotNull(roomsMoreModule);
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
      // Throws a NullPointerException if the base component returns a null Api, instead of passing
      // null on to the model or presenter.
      return Preconditions.checkNotNull(baseComponent.api(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
