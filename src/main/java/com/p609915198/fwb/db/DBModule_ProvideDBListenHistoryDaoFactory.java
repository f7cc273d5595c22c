/*
 * Supplies DBListenHistoryDao to Dagger by fetching AppRoomDataBase from its provider on each
 * get() and passing it to DBModule.provideDBListenHistoryDao, throwing on a null result.
 */
package com.p609915198.fwb.db;

import com.p609915198.fwb.db.dao.DBListenHistoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link DBListenHistoryDao} instances.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DBModule_ProvideDBListenHistoryDaoFactory implements Factory<DBListenHistoryDao> {
  private final DBModule module;

  private final Provider<AppRoomDataBase> dbProvider;

  public DBModule_ProvideDBListenHistoryDaoFactory(DBModule module,
      Provider<AppRoomDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public DBListenHistoryDao get() {
    // The database provider is queried on every call; whether each call returns the same DAO
    // depends on the module method.
    return provideDBListenHistoryDao(module, dbProvider.get());
  }

  public static DBModule_ProvideDBListenHistoryDaoFactory create(DBModule module,
      Provider<AppRoomDataBase> dbProvider) {
    return new DBModule_ProvideDBListenHistoryDaoFactory(module, dbProvider);
  }

  public static DBListenHistoryDao provideDBListenHistoryDao(DBModule instance, AppRoomDataBase db) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideDBListenHistoryDao(db));
  }
}
