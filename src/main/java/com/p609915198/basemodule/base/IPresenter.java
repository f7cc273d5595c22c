/*
 * Presenter lifecycle contract; BaseDaggerActivity calls onDestroy from its own onDestroy.
 */
package com.p609915198.basemodule.base;

public interface IPresenter {

    void onStart();

    void onDestroy();
}
