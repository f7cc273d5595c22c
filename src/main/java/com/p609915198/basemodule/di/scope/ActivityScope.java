/*
 * Runtime-retained scope annotation; Dagger caches bindings marked with it per matching component.
 */
package com.p609915198.basemodule.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
