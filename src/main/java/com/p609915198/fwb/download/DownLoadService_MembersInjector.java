/*
 * Dagger members injector that sets the downloadRepository field of a DownLoadService. Each
 * injectMembers call asks the stored provider for a repository and assigns it through the static
 * helper.
 */
package com.p609915198.fwb.download;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownLoadService_MembersInjector implements MembersInjector<DownLoadService> {
  private final Provider<DownloadRepository> downloadRepositoryProvider;

  public DownLoadService_MembersInjector(Provider<DownloadRepository> downloadRepositoryProvider) {
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  public static MembersInjector<DownLoadService> create(
      Provider<DownloadRepository> downloadRepositoryProvider) {
    return new DownLoadService_MembersInjector(downloadRepositoryProvider);
  }

  @Override
  public void injectMembers(DownLoadService instance) {
    // get() runs on every injection, so whether services share one repository depends on how the
    // provider is scoped.
    injectDownloadRepository(instance, downloadRepositoryProvider.get());
  }

  public static void injectDownloadRepository(DownLoadService instance,
      DownloadRepository downloadRepository) {
    // A direct field write, so the field must not be private.
    instance.downloadRepository = downloadRepository;
  }
}
