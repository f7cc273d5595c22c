package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.contract.MyGiftContract;
import com.p609915198.fwb.mvp.model.MyGiftModel;

import dagger.Provides;

/**
 * Supplies the fragment's View and binds the Model interface to MyGiftModel, both under
 * FragmentScope.
 */
@dagger.Module
public class MyGiftModule {
    private MyGiftContract.View view;

    public MyGiftModule(MyGiftContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MyGiftContract.View provideMyGiftView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    MyGiftContract.Model provideMyGiftModel(MyGiftModel model) {
        return model;
    }
}
