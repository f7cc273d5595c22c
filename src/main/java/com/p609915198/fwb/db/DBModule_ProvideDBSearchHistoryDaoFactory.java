/*
 * Supplies DBSearchHistoryDao to Dagger by fetching AppRoomDataBase from its provider on each
 * get() and passing it to DBModule.provideDBSearchHistoryDao, throwing on a null result.
 */
package com.p609915198.fwb.db;

import com.p609915198.fwb.db.dao.DBSearchHistoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link DBSearchHistoryDao} instances.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DBModule_ProvideDBSearchHistoryDaoFactory implements Factory<DBSearchHistoryDao> {
  private final DBModule module;

  private final Provider<AppRoomDataBase> dbProvider;

  public DBModule_ProvideDBSearchHistoryDaoFactory(DBModule module,
      Provider<AppRoomDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public DBSearchHistoryDao get() {
    // The database provider is queried on every call; whether each call returns the same DAO
    // depends on the module method.
    return provideDBSearchHistoryDao(module, dbProvider.get());
  }

  public static DBModule_ProvideDBSearchHistoryDaoFactory create(DBModule module,
      Provider<AppRoomDataBase> dbProvider) {
    return new DBModule_ProvideDBSearchHistoryDaoFactory(module, dbProvider);
  }

  public static DBSearchHistoryDao provideDBSearchHistoryDao(DBModule instance,
      AppRoomDataBase db) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideDBSearchHistoryDao(db));
  }
}
