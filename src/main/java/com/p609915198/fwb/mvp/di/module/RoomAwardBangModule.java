/*
 * Dagger module for the room award ranking view. It stores the RoomAwardBangContract.View passed
 * to its constructor and binds that view and the supplied RoomAwardBangModel to the contract's
 * View and Model types, both marked FragmentScope.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.contract.RoomAwardBangContract;
import com.p609915198.fwb.mvp.model.RoomAwardBangModel;

import dagger.Provides;

@dagger.Module
public class RoomAwardBangModule {
    private RoomAwardBangContract.View view;

    /**
     * 构建RoomAwardBangModule时,将View的实现类传进来,这样就可以提供View的实现类给 {@link Presenter}
     *
     * @param view
     */
    public RoomAwardBangModule(RoomAwardBangContract.View view) {
        // No null check is done here; a null view surfaces only when
        // RoomAwardBangModule_ProvideRoomAwardBangViewFactory.get() checks it.
        this.view = view;
    }

    @FragmentScope
    @Provides
    RoomAwardBangContract.View provideRoomAwardBangView(){
        return this.view;
    }


    @FragmentScope
    @Provides
    RoomAwardBangContract.Model provideRoomAwardBangModel(RoomAwardBangModel model){
        // Passes the injected model straight through, so the interface binding and the concrete
        // type share one object.
        return model;
    }
}
