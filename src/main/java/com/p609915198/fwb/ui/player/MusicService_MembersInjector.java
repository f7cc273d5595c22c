/*
 * Fills a MusicService's musicRepository field, taking the value from the stored provider. The
 * provider is called once per injectMembers call.
 */
package com.p609915198.fwb.ui.player;

import com.p609915198.fwb.repository.MusicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicService_MembersInjector implements MembersInjector<MusicService> {
  private final Provider<MusicRepository> musicRepositoryProvider;

  public MusicService_MembersInjector(Provider<MusicRepository> musicRepositoryProvider) {
    this.musicRepositoryProvider = musicRepositoryProvider;
  }

  public static MembersInjector<MusicService> create(
      Provider<MusicRepository> musicRepositoryProvider) {
    return new MusicService_MembersInjector(musicRepositoryProvider);
  }

  @Override
  public void injectMembers(MusicService instance) {
    // The provider is asked at injection time, not at construction, so each injection gets
    // whatever it supplies at that moment.
    injectMusicRepository(instance, musicRepositoryProvider.get());
  }

  /**
   * A static entry that assigns a repository the caller already holds, with no provider involved;
   * the field must not be private for this assignment to compile.
   */
  public static void injectMusicRepository(MusicService instance, MusicRepository musicRepository) {
    instance.musicRepository = musicRepository;
  }
}
