/*
 * Supplies the Room database to the dependency graph. On every get() it passes the Application
 * from appProvider to the module's provideDb, and the factory itself holds no database instance.
 */
package com.p609915198.fwb.db;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link AppRoomDataBase} instances.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DBModule_ProvideDbFactory implements Factory<AppRoomDataBase> {
  private final DBModule module;

  private final Provider<Application> appProvider;

  public DBModule_ProvideDbFactory(DBModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AppRoomDataBase get() {
    return provideDb(module, appProvider.get());
  }

  public static DBModule_ProvideDbFactory create(DBModule module, Provider<Application> appProvider) {
    return new DBModule_ProvideDbFactory(module, appProvider);
  }

  // A null result from the module ends in a NullPointerException instead of reaching a caller.
  public static AppRoomDataBase provideDb(DBModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideDb(app));
  }
}
