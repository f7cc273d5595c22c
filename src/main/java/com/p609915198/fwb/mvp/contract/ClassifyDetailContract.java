/*
 * Links the secondary category screen to its data. The Model emits the list of subcategories for a
 * category id given as a String. The View supplies its activity and takes a
 * SecondaryCategoryAdapter that shows that list.
 */
package com.p609915198.fwb.mvp.contract;

import android.app.Activity;

import com.p609915198.basemodule.base.IModel;
import com.p609915198.basemodule.base.IView;
import com.p609915198.basemodule.net.response.SecondaryCategoryResponse;
import com.app.fwb.mvp.ui.adapter.SecondaryCategoryAdapter;

import io.reactivex.Observable;

import java.util.List;

/**
 * 二级分类契约类
 */
public interface ClassifyDetailContract {

    interface View extends IView {
        Activity getActivity();

        void setAdapter(SecondaryCategoryAdapter secondaryCategoryAdapter);
    }

    interface Model extends IModel {
        /**
         * Emits the full subcategory list in one List for the given category id.
         */
        Observable<List<SecondaryCategoryResponse>> secondaryCategory(String categoryId);
    }
}
