/*
 * Operations a presenter can ask of its screen: activity access, toasts, launching, closing.
 */
package com.p609915198.basemodule.base;

import android.content.Intent;

public interface IView {

    BaseActivity getViewActivity();

    void showToast(String detail);

    void showToast(int resId);

    void launchActivity(Intent intent);

    void killMyself();
}
