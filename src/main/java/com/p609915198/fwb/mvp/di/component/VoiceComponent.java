/*
 * Activity-scoped Dagger component that joins VoiceModule with the bindings exported by
 * BaseComponent and fills the injectable fields of a VoiceDaggerActivity through inject.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.di.module.VoiceModule;
import com.app.fwb.mvp.ui.activity.VoiceDaggerActivity;

import dagger.Component;

@ActivityScope
@Component(modules = VoiceModule.class, dependencies = BaseComponent.class)
public interface VoiceComponent {

    void inject(VoiceDaggerActivity activity);
}
