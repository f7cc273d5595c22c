package com.p609915198.fwb.db;

import com.p609915198.fwb.db.dao.DBTempChapterDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link DBTempChapterDao} instances.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DBModule_ProvideDBTempChapterDaoFactory implements Factory<DBTempChapterDao> {
  // Each get() fetches the database from dbProvider and calls the module again. This factory keeps
  // no DAO of its own.
  private final DBModule module;

  private final Provider<AppRoomDataBase> dbProvider;

  public DBModule_ProvideDBTempChapterDaoFactory(DBModule module,
      Provider<AppRoomDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public DBTempChapterDao get() {
    return provideDBTempChapterDao(module, dbProvider.get());
  }

  public static DBModule_ProvideDBTempChapterDaoFactory create(DBModule module,
      Provider<AppRoomDataBase> dbProvider) {
    return new DBModule_ProvideDBTempChapterDaoFactory(module, dbProvider);
  }

  public static DBTempChapterDao provideDBTempChapterDao(DBModule instance, AppRoomDataBase db) {
    // Throws NullPointerException if the module returns null, because this binding may not provide
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideDBTempChapterDao(db));
  }
}
