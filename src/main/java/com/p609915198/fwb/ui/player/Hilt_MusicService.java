/*
 * Injects MusicService's dependencies when the service is created. onCreate calls inject before
 * PlayService's onCreate, so injected fields already exist for code that runs there or later. The
 * service component is built lazily and only once, and inject runs at most once per instance.
 */
package com.p609915198.fwb.ui.player;

import com.p609915198.fwb.app.service.PlayService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class for Hilt injection into MusicService.
 */
public abstract class Hilt_MusicService extends PlayService implements GeneratedComponentManagerHolder {
  /**
   * Built once under componentManagerLock with double-checked locking; volatile publishes the
   * finished manager to other threads.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_MusicService() {
    super();
  }

  @Override
  public void onCreate() {
    // Must come before super.onCreate, since subclasses read injected fields in their own
    // onCreate.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      (((MusicService_GeneratedInjector) this.generatedComponent())).injectMusicService(UnsafeCasts.<MusicService>unsafeCast(this));
    }
  }
}
