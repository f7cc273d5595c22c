/*
 * Supplies DBChapterDao to Dagger: each get() fetches AppRoomDataBase from the provider and passes
 * it to DBModule.provideDBChapterDao, throwing if that method returns null.
 */
package com.p609915198.fwb.db;

import com.p609915198.fwb.db.dao.DBChapterDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link DBChapterDao} instances.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DBModule_ProvideDBChapterDaoFactory implements Factory<DBChapterDao> {
  private final DBModule module;

  private final Provider<AppRoomDataBase> dbProvider;

  public DBModule_ProvideDBChapterDaoFactory(DBModule module,
      Provider<AppRoomDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public DBChapterDao get() {
    // The database is looked up on every call, so whether callers share one DAO depends on the
    // provider's scope and the module method.
    return provideDBChapterDao(module, dbProvider.get());
  }

  public static DBModule_ProvideDBChapterDaoFactory create(DBModule module,
      Provider<AppRoomDataBase> dbProvider) {
    return new DBModule_ProvideDBChapterDaoFactory(module, dbProvider);
  }

  public static DBChapterDao provideDBChapterDao(DBModule instance, AppRoomDataBase db) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideDBChapterDao(db));
  }
}
