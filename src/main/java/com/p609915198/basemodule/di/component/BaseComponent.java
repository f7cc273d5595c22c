/*
 * Dagger singleton component that combines BaseModule and ApiModule and hands out the shared
 * Application and Api instances.
 */
package com.p609915198.basemodule.di.component;

import android.app.Application;

import com.p609915198.basemodule.di.module.ApiModule;
import com.p609915198.basemodule.di.module.BaseModule;
import com.p609915198.basemodule.net.Api;

import dagger.Component;

import javax.inject.Singleton;

/**
 *
 *
 * 基础component <p>
 */
@Singleton
@Component(modules = {BaseModule.class, ApiModule.class})
public interface BaseComponent {

    Application application();
    Api api();

}
