/*
 * Supplies DownloadModel objects. get creates one with the empty constructor, then passes it to
 * the stored MembersInjector so injected fields are set before it returns. Each call gives a
 * separate instance. create wraps the constructor as a static method.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DownloadModel_Factory implements Factory<DownloadModel> {
  private final MembersInjector<DownloadModel> downloadModelMembersInjector;

  public DownloadModel_Factory(MembersInjector<DownloadModel> downloadModelMembersInjector) {
    this.downloadModelMembersInjector = downloadModelMembersInjector;
  }

  @Override
  public DownloadModel get() {
    DownloadModel instance = new DownloadModel();
    downloadModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DownloadModel> create(
      MembersInjector<DownloadModel> downloadModelMembersInjector) {
    return new DownloadModel_Factory(downloadModelMembersInjector);
  }
}
