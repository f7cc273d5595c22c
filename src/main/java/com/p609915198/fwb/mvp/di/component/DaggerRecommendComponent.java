/*
 * Wires the dependencies that a RecommendFragment receives, ending in its presenter. The Builder
 * takes a RecommendModule and a BaseComponent. initialize then links providers in dependency
 * order: the Api from the base component feeds the model's member injection, the model feeds the
 * module's contract Model, and that Model plus the module's View feed the presenter. The presenter
 * provider then backs the fragment's member injector. Every provider except the Api one is
 * memoized, so one component instance hands out a single model, view and presenter.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.contract.RecommendContract;
import com.p609915198.fwb.mvp.di.module.RecommendModule;
import com.p609915198.fwb.mvp.di.module.RecommendModule_ProvideRecommendModelFactory;
import com.p609915198.fwb.mvp.di.module.RecommendModule_ProvideRecommendViewFactory;
import com.p609915198.fwb.mvp.model.RecommendModel;
import com.p609915198.fwb.mvp.model.RecommendModel_Factory;
import com.p609915198.fwb.mvp.model.RecommendModel_MembersInjector;
import com.p609915198.fwb.mvp.presenter.RecommendPresenter;
import com.p609915198.fwb.mvp.presenter.RecommendPresenter_Factory;
import com.p609915198.fwb.mvp.ui.fragment.RecommendFragment;
import com.p609915198.fwb.mvp.ui.fragment.RecommendFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerRecommendComponent implements RecommendComponent {
  /**
   * Yields the concrete RecommendModel after its Api member has been injected, and is cached by
   * DoubleCheck.
   */
  private Provider<RecommendModel> recommendModelProvider;

  private Provider<RecommendContract.Model> provideRecommendModelProvider;

  private Provider<RecommendContract.View> provideRecommendViewProvider;

  private Provider<RecommendPresenter> recommendPresenterProvider;

  /**
   * Supplies the Api from the base component. It is not cached, so each get() calls
   * baseComponent.api() again.
   */
  private Provider<Api> apiProvider;

  private MembersInjector<RecommendModel> recommendModelMembersInjector;

  private MembersInjector<RecommendFragment> recommendFragmentMembersInjector;

  private DaggerRecommendComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field is built from fields assigned above it. Moving a step above one of its inputs would
   * hand a still-null provider to a factory.
   */
  private void initialize(final Builder builder) {
    this.apiProvider = new BaseComponentApiProvider(builder.baseComponent);
    this.recommendModelMembersInjector =
        RecommendModel_MembersInjector.create(apiProvider);
    // DoubleCheck.provider memoizes the result. The first get() builds the model, and every later
    // get() on this component returns that same object.
    this.recommendModelProvider =
        DoubleCheck.provider(RecommendModel_Factory.create(recommendModelMembersInjector));
    this.provideRecommendModelProvider =
        DoubleCheck.provider(
            RecommendModule_ProvideRecommendModelFactory.create(
                builder.recommendModule, recommendModelProvider));
    this.provideRecommendViewProvider =
        DoubleCheck.provider(RecommendModule_ProvideRecommendViewFactory.create(builder.recommendModule));
    this.recommendPresenterProvider =
        DoubleCheck.provider(
            RecommendPresenter_Factory.create(
                MembersInjectors.noOp(),
                provideRecommendModelProvider,
                provideRecommendViewProvider));
    this.recommendFragmentMembersInjector =
        RecommendFragment_MembersInjector.create(
            recommendPresenterProvider);
  }

  @Override
  public void inject(RecommendFragment fragment) {
    // Fills the fragment's presenter field. Two fragments injected by the same component receive
    // the same presenter, because its provider is memoized.
    recommendFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private RecommendModule recommendModule;

    private BaseComponent baseComponent;

    private Builder() {
    }

    /**
     * Both setters must have been called first. The checks run in order, so when neither was set
     * the exception names RecommendModule.
     */
    public RecommendComponent build() {
      if (recommendModule == null) {
        throw new IllegalStateException(RecommendModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecommendComponent(this);
    }

    public Builder recommendModule(RecommendModule recommendModule) {
      // checkNotNull throws NullPointerException at once, so a null module fails in this setter
      // rather than in build().
      this.recommendModule = Preconditions.checkNotNull(recommendModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  /**
   * Adapts BaseComponent.api() to a Provider so factories can accept it.
   */
  private static class BaseComponentApiProvider implements Provider<Api> {
    private final BaseComponent baseComponent;

    BaseComponentApiProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Api get() {
      // A null Api turns into a NullPointerException with this message when get() is first called,
      // not when the component is built.
      return Preconditions.checkNotNull(
          baseComponent.api(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
