/*
 * Supplies field injection for AllCommentActivity. The constructor registers a listener that calls
 * inject once the activity's context is available. inject asks the lazily built activity component
 * for the injector. The default view-model factory is wrapped so Hilt view models can be created.
 * The single component manager is shared by generatedComponent and inject.
 */
package com.p609915198.fwb.ui.player;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import com.p609915198.base.base.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class for Hilt injection into AllCommentActivity.
 */
public abstract class Hilt_AllCommentActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Built on first use by componentManager with double-checked locking; volatile makes the
   * finished instance visible to other threads before the lock is taken.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a repeated call from the listener or a subclass does nothing.
   */
  private boolean injected = false;

  Hilt_AllCommentActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      (((AllCommentActivity_GeneratedInjector) this.generatedComponent())).injectAllCommentActivity(UnsafeCasts.<AllCommentActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt view models get their dependencies, while other view
    // models still come from the plain factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
