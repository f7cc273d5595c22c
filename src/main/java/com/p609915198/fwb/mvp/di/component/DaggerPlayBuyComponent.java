/*
 * Assembles the object graph that gives a PlayBuyDialog its presenter. A caller gets a Builder,
 * sets a PlayBuyModule and a BaseComponent, then calls build, which runs initialize once. In
 * initialize, the model factory feeds the module's model provider, which together with the
 * module's view provider feeds the presenter factory, whose provider feeds the dialog's members
 * injector. Each provider is wrapped by DoubleCheck, so one component creates each model, view and
 * presenter at most once.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.fwb.mvp.contract.PlayBuyContract;
import com.p609915198.fwb.mvp.di.module.PlayBuyModule;
import com.p609915198.fwb.mvp.di.module.PlayBuyModule_ProvidePlayBuyModelFactory;
import com.p609915198.fwb.mvp.di.module.PlayBuyModule_ProvidePlayBuyViewFactory;
import com.p609915198.fwb.mvp.model.PlayBuyModel;
import com.p609915198.fwb.mvp.model.PlayBuyModel_Factory;
import com.p609915198.fwb.mvp.presenter.PlayBuyPresenter;
import com.p609915198.fwb.mvp.presenter.PlayBuyPresenter_Factory;
import com.p609915198.fwb.mvp.ui.dialog.PlayBuyDialog;
import com.p609915198.fwb.mvp.ui.dialog.PlayBuyDialog_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPlayBuyComponent implements PlayBuyComponent {
  private Provider<PlayBuyModel> playBuyModelProvider;

  private Provider<PlayBuyContract.Model> providePlayBuyModelProvider;

  private Provider<PlayBuyContract.View> providePlayBuyViewProvider;

  private Provider<PlayBuyPresenter> playBuyPresenterProvider;

  private MembersInjector<PlayBuyDialog> playBuyDialogMembersInjector;

  private DaggerPlayBuyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The model gets a no-op members injector, so only its constructor runs and no fields are set
    // afterwards.
    this.playBuyModelProvider = DoubleCheck
        .provider(PlayBuyModel_Factory.create(MembersInjectors.<PlayBuyModel>noOp()));

    this.providePlayBuyModelProvider =
        DoubleCheck.provider(
            PlayBuyModule_ProvidePlayBuyModelFactory.create(
                builder.playBuyModule, playBuyModelProvider));

    this.providePlayBuyViewProvider =
        DoubleCheck.provider(
            PlayBuyModule_ProvidePlayBuyViewFactory.create(builder.playBuyModule));

    // Order matters here: each create call stores the provider it is handed, so this block must
    // follow the model and view providers or it would capture null.
    this.playBuyPresenterProvider =
        DoubleCheck.provider(
            PlayBuyPresenter_Factory.create(
                MembersInjectors.<PlayBuyPresenter>noOp(),
                providePlayBuyModelProvider,
                providePlayBuyViewProvider));

    this.playBuyDialogMembersInjector =
        PlayBuyDialog_MembersInjector.create(playBuyPresenterProvider);
  }

  /**
   * Two dialogs injected through one component receive the same presenter, because the presenter
   * provider caches its first result.
   */
  @Override
  public void inject(PlayBuyDialog dialog) {
    playBuyDialogMembersInjector.injectMembers(dialog);
  }

  public static final class Builder {
    private PlayBuyModule playBuyModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing piece, checking the module before the
     * base component; each successful call returns a fresh component with its own cached
     * instances.
     */
    public PlayBuyComponent build() {
      if (playBuyModule == null) {
        throw new IllegalStateException(
            PlayBuyModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(
            BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPlayBuyComponent(this);
    }

    public Builder playBuyModule(PlayBuyModule playBuyModule) {
      this.playBuyModule = Preconditions.checkNotNull(playBuyModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
