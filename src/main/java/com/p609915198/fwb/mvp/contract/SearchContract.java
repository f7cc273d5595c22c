/*
 * Declares a search contract. The model emits SearchResponse results for a keyword, and the view
 * refreshes its record list with a keyword, exposes its Activity and takes two kinds of adapter.
 */
package com.p609915198.fwb.mvp.contract;

import android.app.Activity;

import com.p609915198.basemodule.base.IModel;
import com.p609915198.basemodule.base.IView;
import com.p609915198.basemodule.net.response.SearchResponse;
import com.app.fwb.mvp.ui.adapter.SearchAdapter;
import com.p609915198.fwb.widget.flowLayout.TagAdapter;

import io.reactivex.Observable;

import java.util.List;

public interface SearchContract {
    interface Model extends IModel {
        Observable<List<SearchResponse>> search(String keyWord);
    }

    interface View extends IView {

        void freshSearchRecord(String keyWord);

        /**
         * The two setAdapter overloads are chosen at compile time by argument type, TagAdapter
         * here and SearchAdapter below.
         */
        void setAdapter(TagAdapter mAdapter);

        void setAdapter(SearchAdapter mAdapter1);

        Activity getActivity();
    }
}
