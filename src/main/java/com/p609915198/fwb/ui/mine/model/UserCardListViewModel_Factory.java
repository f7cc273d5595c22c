/*
 * Makes UserCardListViewModel instances for Dagger: the constructor keeps a UserCardListRepository
 * provider, get() resolves it per call, and newInstance() invokes the view model constructor.
 */
package com.p609915198.fwb.ui.mine.model;

import com.p609915198.fwb.repository.UserCardListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCardListViewModel_Factory implements Factory<UserCardListViewModel> {
  private final Provider<UserCardListRepository> repositoryProvider;

  public UserCardListViewModel_Factory(Provider<UserCardListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserCardListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static UserCardListViewModel_Factory create(
      Provider<UserCardListRepository> repositoryProvider) {
    return new UserCardListViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so a caller that already holds a repository can build the view model without creating
   * a factory.
   */
  public static UserCardListViewModel newInstance(UserCardListRepository repository) {
    return new UserCardListViewModel(repository);
  }
}
