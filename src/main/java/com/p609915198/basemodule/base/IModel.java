/*
 * Model-layer contract with a single onDestroy teardown hook.
 */
package com.p609915198.basemodule.base;

public interface IModel {

    void onDestroy();
}
