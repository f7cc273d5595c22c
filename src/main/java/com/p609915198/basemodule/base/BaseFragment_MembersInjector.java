/*
 * Lets a component fill in a BaseFragment's presenter: it keeps one provider and, on each
 * injection, stores whatever that provider hands out in mPresenter.
 */
package com.p609915198.basemodule.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger MembersInjector that sets mPresenter on a BaseFragment from the given provider.
 */
public final class BaseFragment_MembersInjector<P extends IPresenter> implements MembersInjector<BaseFragment<P>> {
   private final Provider<P> mPresenterProvider;

   public BaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
      this.mPresenterProvider = mPresenterProvider;
   }

   public static <P extends IPresenter> MembersInjector<BaseFragment<P>> create(Provider<P> provider) {
      return new BaseFragment_MembersInjector<>(provider);
   }

   @Override
   public void injectMembers(BaseFragment<P> fragment) {
      // A null target fails fast with this message rather than at the field write.
      if (fragment == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         fragment.mPresenter = this.mPresenterProvider.get();
      }
   }

   /**
    * Static variant with no null check, taking the provider directly.
    */
   public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> fragment, Provider<P> provider) {
      fragment.mPresenter = provider.get();
   }
}
