/*
 * Dagger module that builds one Room database named mangdou-db from the Application and hands out
 * each DAO from it as a singleton. Because every DAO provider takes the database as a parameter,
 * Dagger creates the database first, and all injected DAOs share that one instance.
 */
package com.p609915198.fwb.db

import android.app.Application

import androidx.room.Room

import com.p609915198.fwb.db.dao.DBChapterDao
import com.p609915198.fwb.db.dao.DBListenHistoryDao
import com.p609915198.fwb.db.dao.DBSearchHistoryDao
import com.p609915198.fwb.db.dao.DBSkipTimeDao
import com.p609915198.fwb.db.dao.DBTempChapterDao

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DBModule {
    @Singleton
    @Provides
    fun provideDb(app: Application): AppRoomDataBase {
        // build() does not touch the file yet; Room opens it on the first query. No main-thread
        // allowance is set, so any query run on the main thread throws.
        return Room.databaseBuilder(app, AppRoomDataBase::class.java, "mangdou-db")
            .build()
    }

    @Singleton
    @Provides
    fun provideDBListenHistoryDao(db: AppRoomDataBase): DBListenHistoryDao {
        return db.dbListenHistoryDao()
    }

    @Singleton
    @Provides
    fun provideDBSearchHistoryDao(db: AppRoomDataBase): DBSearchHistoryDao {
        return db.dbSearchHistoryDao()
    }

    @Singleton
    @Provides
    fun provideDBChapterDao(db: AppRoomDataBase): DBChapterDao {
        return db.dbChapterDao()
    }

    @Singleton
    @Provides
    fun provideDBTempChapterDao(db: AppRoomDataBase): DBTempChapterDao {
        return db.dbTempChapterDao()
    }

    @Singleton
    @Provides
    fun provideDBSkipTimeDao(db: AppRoomDataBase): DBSkipTimeDao {
        return db.dbSkipTimeDao()
    }
}
