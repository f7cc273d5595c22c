/*
 * Dagger members injector for BaseDaggerActivity: it holds a presenter provider and writes a fresh
 * provider result into the activity's mPresenter field.
 */
package com.p609915198.basemodule.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDaggerActivity_MembersInjector<P extends IPresenter> implements MembersInjector<BaseDaggerActivity<P>> {
   private final Provider<P> mPresenterProvider;

   public BaseDaggerActivity_MembersInjector(Provider<P> mPresenterProvider) {
      this.mPresenterProvider = mPresenterProvider;
   }

   public static <P extends IPresenter> MembersInjector<BaseDaggerActivity<P>> create(Provider<P> provider) {
      return new BaseDaggerActivity_MembersInjector<>(provider);
   }

   @Override
   public void injectMembers(BaseDaggerActivity<P> activity) {
      // A null target fails fast with an explicit message instead of a bare field-access error.
      if (activity == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         activity.mPresenter = this.mPresenterProvider.get();
      }
   }

   /**
    * Static variant with a provider passed per call; unlike injectMembers, it does no null check
    * on the activity.
    */
   public static <P extends IPresenter> void injectMPresenter(BaseDaggerActivity<P> activity, Provider<P> provider) {
      activity.mPresenter = provider.get();
   }
}
