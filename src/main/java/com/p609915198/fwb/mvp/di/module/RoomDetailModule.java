/*
 * Dagger module for the room-detail screen. It hands out the view passed to its constructor and
 * binds the model interface to an injected RoomDetailModel. Both bindings are fragment-scoped.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.contract.RoomDetailContract;
import com.p609915198.fwb.mvp.model.RoomDetailModel;

import dagger.Provides;

@dagger.Module
public class RoomDetailModule {
    private RoomDetailContract.View view;

    public RoomDetailModule(RoomDetailContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    RoomDetailContract.View provideRoomDetailView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    RoomDetailContract.Model provideRoomDetailModel(RoomDetailModel roomDetailModel) {
        return roomDetailModel;
    }


}
