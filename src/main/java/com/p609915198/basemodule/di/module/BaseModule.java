/*
 * Dagger module holding the Application given at construction and providing that same instance as
 * a singleton binding; null is not checked.
 */
package com.p609915198.basemodule.di.module;

import android.app.Application;

import dagger.Provides;

import javax.inject.Singleton;

/**
 *
 *  基类基础Module
 */
@dagger.Module
public class BaseModule {

    private Application mApplication;

    public BaseModule(Application application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    public Application provideApplication() {
        return mApplication;
    }
}
