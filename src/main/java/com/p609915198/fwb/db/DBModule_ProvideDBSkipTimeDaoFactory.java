package com.p609915198.fwb.db;

import com.p609915198.fwb.db.dao.DBSkipTimeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link DBSkipTimeDao} instances.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DBModule_ProvideDBSkipTimeDaoFactory implements Factory<DBSkipTimeDao> {
  // Each get() fetches the database from dbProvider and calls the module again. This factory keeps
  // no DAO of its own.
  private final DBModule module;

  private final Provider<AppRoomDataBase> dbProvider;

  public DBModule_ProvideDBSkipTimeDaoFactory(DBModule module,
      Provider<AppRoomDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public DBSkipTimeDao get() {
    return provideDBSkipTimeDao(module, dbProvider.get());
  }

  public static DBModule_ProvideDBSkipTimeDaoFactory create(DBModule module,
      Provider<AppRoomDataBase> dbProvider) {
    return new DBModule_ProvideDBSkipTimeDaoFactory(module, dbProvider);
  }

  public static DBSkipTimeDao provideDBSkipTimeDao(DBModule instance, AppRoomDataBase db) {
    // Throws NullPointerException if the module returns null, because this binding may not provide
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideDBSkipTimeDao(db));
  }
}
