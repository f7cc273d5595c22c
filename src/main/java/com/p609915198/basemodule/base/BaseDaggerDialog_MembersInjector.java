/*
 * Dagger members injector for BaseDaggerDialog: it holds a presenter provider and assigns
 * provider.get() to the dialog's mPresenter field.
 */
package com.p609915198.basemodule.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDaggerDialog_MembersInjector<P extends IPresenter> implements MembersInjector<BaseDaggerDialog<P>> {
   private final Provider<P> mPresenterProvider;

   public BaseDaggerDialog_MembersInjector(Provider<P> mPresenterProvider) {
      this.mPresenterProvider = mPresenterProvider;
   }

   public static <P extends IPresenter> MembersInjector<BaseDaggerDialog<P>> create(Provider<P> provider) {
      return new BaseDaggerDialog_MembersInjector<>(provider);
   }

   @Override
   public void injectMembers(BaseDaggerDialog<P> dialog) {
      // A null dialog throws NullPointerException with a message before any provider call.
      if (dialog == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         dialog.mPresenter = this.mPresenterProvider.get();
      }
   }

   /**
    * Takes the provider per call and skips the null check that injectMembers performs.
    */
   public static <P extends IPresenter> void injectMPresenter(BaseDaggerDialog<P> dialog, Provider<P> provider) {
      dialog.mPresenter = provider.get();
   }
}
