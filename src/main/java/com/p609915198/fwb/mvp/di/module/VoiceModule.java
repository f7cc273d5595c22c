/*
 * Binds the voice screen's view, fixed at construction, and a graph-supplied VoiceModel to their
 * VoiceContract types under the activity scope; both provider methods simply return what they hold
 * or receive.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.VoiceContract;
import com.p609915198.fwb.mvp.model.VoiceModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VoiceModule {

    private VoiceContract.View view;

    public VoiceModule(VoiceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VoiceContract.View provideVoiceView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    VoiceContract.Model provideVoiceModel(VoiceModel model){
        return model;
    }

}
