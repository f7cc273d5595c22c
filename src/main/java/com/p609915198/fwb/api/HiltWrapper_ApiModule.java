/*
 * Dagger module with no bindings of its own, which brings in all of ApiModule's bindings through
 * includes.
 */
package com.p609915198.fwb.api;

@dagger.Module(
    includes = ApiModule.class
)
public final class HiltWrapper_ApiModule {
}
