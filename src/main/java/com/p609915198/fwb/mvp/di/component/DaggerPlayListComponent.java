/*
 * Assembles the object graph that gives a PlayListFragment its presenter and Api. The Api provider
 * reaches three consumers: the model's members injector, the presenter's members injector and the
 * fragment's injector. initialize builds the model with its Api member set and passes it through
 * the module's model provider. It then combines that with the module's view provider in the
 * presenter factory and hands the cached presenter plus Api to the fragment injector. build
 * demands both a PlayListModule and a BaseComponent.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.PlayListContract;
import com.p609915198.fwb.mvp.di.module.PlayListModule;
import com.p609915198.fwb.mvp.di.module.PlayListModule_ProvidePlayListModelFactory;
import com.p609915198.fwb.mvp.di.module.PlayListModule_ProvidePlayListViewFactory;
import com.p609915198.fwb.mvp.model.PlayListModel;
import com.p609915198.fwb.mvp.model.PlayListModel_Factory;
import com.p609915198.fwb.mvp.model.PlayListModel_MembersInjector;
import com.p609915198.fwb.mvp.presenter.PlayListPresenter;
import com.p609915198.fwb.mvp.presenter.PlayListPresenter_Factory;
import com.p609915198.fwb.mvp.presenter.PlayListPresenter_MembersInjector;
import com.p609915198.fwb.mvp.ui.fragment.PlayListFragment;
import com.p609915198.fwb.mvp.ui.fragment.PlayListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPlayListComponent implements PlayListComponent {
  private Provider<Api> apiProvider;

  private MembersInjector<PlayListPresenter> playListPresenterMembersInjector;

  private MembersInjector<PlayListFragment> playListFragmentMembersInjector;

  private Provider<PlayListPresenter> playListPresenterProvider;

  private Provider<PlayListModel> playListModelProvider;

  private Provider<PlayListContract.Model> providePlayListModelProvider;

  private Provider<PlayListContract.View> providePlayListViewProvider;

  private MembersInjector<PlayListModel> playListModelMembersInjector;

  private DaggerPlayListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Must come first: three later create calls capture this provider object, and any call made
    // before this assignment would capture null.
    this.apiProvider = new ApiProvider(builder.baseComponent);
    this.playListPresenterMembersInjector =
        PlayListPresenter_MembersInjector.create(apiProvider);
    // Set up before the model factory below, which needs it to fill in the model's Api member
    // after construction.
    this.playListModelMembersInjector = PlayListModel_MembersInjector.create(apiProvider);
    // Cached by DoubleCheck, so the model is created once per component even if several providers
    // request it.
    this.playListModelProvider =
        DoubleCheck.provider(PlayListModel_Factory.create(playListModelMembersInjector));

    this.providePlayListModelProvider =
        DoubleCheck.provider(
            PlayListModule_ProvidePlayListModelFactory.create(
                builder.playListModule, playListModelProvider));

    this.providePlayListViewProvider =
        DoubleCheck.provider(
            PlayListModule_ProvidePlayListViewFactory.create(builder.playListModule));

    // The presenter provider is cached too, so every fragment injected by one component shares a
    // single presenter, model and view.
    this.playListPresenterProvider =
        DoubleCheck.provider(
            PlayListPresenter_Factory.create(
                playListPresenterMembersInjector,
                providePlayListModelProvider,
                providePlayListViewProvider));

    this.playListFragmentMembersInjector =
        PlayListFragment_MembersInjector.create(playListPresenterProvider, apiProvider);
  }

  /**
   * Fills the fragment's presenter and Api members; the presenter, and through it the model, is
   * built on the first such call.
   */
  @Override
  public void inject(PlayListFragment fragment) {
    playListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private PlayListModule playListModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * Checks the module before the base component and throws IllegalStateException naming the one
     * that is missing.
     */
    public PlayListComponent build() {
      if (playListModule == null) {
        throw new IllegalStateException(PlayListModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPlayListComponent(this);
    }

    public Builder playListModule(PlayListModule playListModule) {
      this.playListModule = Preconditions.checkNotNull(playListModule);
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

    /**
     * Calls baseComponent.api() on every request with no caching and throws NullPointerException
     * carrying this message if it returns null.
     */
    @Override
    public Api get() {
      return Preconditions.checkNotNull(
          baseComponent.api(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
