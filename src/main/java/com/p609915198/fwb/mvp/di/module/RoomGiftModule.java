/*
 * Dagger module for the room-gift screen. It returns its constructor's view and binds the model
 * interface to an injected RoomGiftModel, both in fragment scope.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.contract.RoomGiftContract;
import com.p609915198.fwb.mvp.model.RoomGiftModel;

import dagger.Provides;

@dagger.Module
public class RoomGiftModule {
    private RoomGiftContract.View view;

    public RoomGiftModule(RoomGiftContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    RoomGiftContract.View provideRoomGiftView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    RoomGiftContract.Model provideRoomGiftModel(RoomGiftModel roomGiftModel) {
        return roomGiftModel;
    }

}
