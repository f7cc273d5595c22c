/*
 * Dagger factory for DownloadRepository, built from a DBChapterDao provider and a DBTempChapterDao
 * provider. get() pulls one DAO from each provider and passes both to newInstance. newInstance can
 * also be called directly with DAOs that are already built.
 */
package com.p609915198.fwb.download;

import com.p609915198.fwb.db.dao.DBChapterDao;
import com.p609915198.fwb.db.dao.DBTempChapterDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadRepository_Factory implements Factory<DownloadRepository> {
  private final Provider<DBChapterDao> daoProvider;

  private final Provider<DBTempChapterDao> dbTempChapterDaoProvider;

  public DownloadRepository_Factory(Provider<DBChapterDao> daoProvider,
      Provider<DBTempChapterDao> dbTempChapterDaoProvider) {
    this.daoProvider = daoProvider;
    this.dbTempChapterDaoProvider = dbTempChapterDaoProvider;
  }

  @Override
  public DownloadRepository get() {
    // Each get() call asks both providers again and builds a new repository, unless a scope wraps
    // this factory.
    return newInstance(daoProvider.get(), dbTempChapterDaoProvider.get());
  }

  public static DownloadRepository_Factory create(Provider<DBChapterDao> daoProvider,
      Provider<DBTempChapterDao> dbTempChapterDaoProvider) {
    return new DownloadRepository_Factory(daoProvider, dbTempChapterDaoProvider);
  }

  public static DownloadRepository newInstance(DBChapterDao dao,
      DBTempChapterDao dbTempChapterDao) {
    // The arguments are positional: the chapter DAO first, then the temp-chapter DAO.
    return new DownloadRepository(dao, dbTempChapterDao);
  }
}
