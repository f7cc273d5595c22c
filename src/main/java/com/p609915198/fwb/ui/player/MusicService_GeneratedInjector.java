/*
 * Gives the injection component one method that fills a MusicService's injected fields.
 */
package com.p609915198.fwb.ui.player;

public interface MusicService_GeneratedInjector {
  void injectMusicService(MusicService musicService);
}
