/*
 * Builds the voice screen's object graph and injects its presenter into VoiceDaggerActivity. A
 * Builder must be given a VoiceModule and a BaseComponent before build() creates the component,
 * and the private constructor then runs initialize once. initialize chains the concrete model into
 * the module's model binding, then combines it with the module's view binding to produce the
 * presenter, which the activity's members injector supplies. Every link is wrapped in DoubleCheck,
 * so one component instance creates each object only once.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.fwb.mvp.contract.VoiceContract;
import com.p609915198.fwb.mvp.di.module.VoiceModule;
import com.p609915198.fwb.mvp.di.module.VoiceModule_ProvideVoiceModelFactory;
import com.p609915198.fwb.mvp.di.module.VoiceModule_ProvideVoiceViewFactory;
import com.p609915198.fwb.mvp.model.VoiceModel;
import com.p609915198.fwb.mvp.model.VoiceModel_Factory;
import com.p609915198.fwb.mvp.presenter.VoicePresenter;
import com.p609915198.fwb.mvp.presenter.VoicePresenter_Factory;
import com.app.fwb.mvp.ui.activity.VoiceDaggerActivity;
import com.app.fwb.mvp.ui.activity.VoiceDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerVoiceComponent implements VoiceComponent {
    private Provider<VoiceModel> voiceModelProvider;

    private Provider<VoiceContract.Model> provideVoiceModelProvider;

    private Provider<VoiceContract.View> provideVoiceViewProvider;

    private Provider<VoicePresenter> voicePresenterProvider;

    private MembersInjector<VoiceDaggerActivity> voiceDaggerActivityMembersInjector;

    private DaggerVoiceComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory keeps the provider references passed to it, so a provider must be assigned
     * before any step that uses it, or a null reference would be captured.
     */
    private void initialize(final Builder builder) {
        this.voiceModelProvider =
                DoubleCheck.provider(VoiceModel_Factory.create(MembersInjectors.<VoiceModel>noOp()));

        // One module instance serves both the model and the view bindings, so state held in the
        // module is shared between them.
        this.provideVoiceModelProvider =
                DoubleCheck.provider(
                        VoiceModule_ProvideVoiceModelFactory.create(
                                builder.voiceModule, voiceModelProvider));

        this.provideVoiceViewProvider =
                DoubleCheck.provider(VoiceModule_ProvideVoiceViewFactory.create(builder.voiceModule));

        // Model and view reach the presenter only through its constructor, because the no-op
        // members injector injects no fields.
        this.voicePresenterProvider =
                DoubleCheck.provider(
                        VoicePresenter_Factory.create(
                                MembersInjectors.<VoicePresenter>noOp(),
                                provideVoiceModelProvider,
                                provideVoiceViewProvider));

        this.voiceDaggerActivityMembersInjector =
                VoiceDaggerActivity_MembersInjector.create(voicePresenterProvider);
    }

    /**
     * The presenter is created on the first inject call and reused by later calls on this
     * component.
     */
    @Override
    public void inject(VoiceDaggerActivity activity) {
        voiceDaggerActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private VoiceModule voiceModule;

        private BaseComponent baseComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException with the canonical name of the first unset dependency,
         * checking the module before the base component.
         */
        public VoiceComponent build() {
            if (voiceModule == null) {
                throw new IllegalStateException(VoiceModule.class.getCanonicalName() + " must be set");
            }
            if (baseComponent == null) {
                throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerVoiceComponent(this);
        }

        /**
         * A null argument fails here with NullPointerException. A second call replaces the earlier
         * module.
         */
        public Builder voiceModule(VoiceModule voiceModule) {
            this.voiceModule = Preconditions.checkNotNull(voiceModule);
            return this;
        }

        public Builder baseComponent(BaseComponent baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }
    }
}
