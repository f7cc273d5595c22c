// Stand-in for ConvenientBanner 2.0's page holder (not served, see ConvenientBanner): makes a page's
// view and fills it with the page's item.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
