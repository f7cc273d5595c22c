/*
 * Builds the version screen's object graph and injects its presenter into VersionDaggerActivity. A
 * Builder accepts a VersionModule and a BaseComponent, and build() throws unless both are set. The
 * constructor then calls initialize once to link the providers. The concrete model feeds the
 * module's model binding, that binding and the module's view binding feed the presenter, and the
 * presenter provider feeds the activity's members injector. DoubleCheck wraps every provider in
 * the chain, so each object is built on first use and reused for the life of the component.
 */
package com.p609915198.fwb.mvp.di.component;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.fwb.mvp.contract.VersionContract;
import com.p609915198.fwb.mvp.di.module.VersionModule;
import com.p609915198.fwb.mvp.di.module.VersionModule_ProvideVersionModelFactory;
import com.p609915198.fwb.mvp.di.module.VersionModule_ProvideVersionViewFactory;
import com.p609915198.fwb.mvp.model.VersionModel;
import com.p609915198.fwb.mvp.model.VersionModel_Factory;
import com.p609915198.fwb.mvp.presenter.VersionPresenter;
import com.p609915198.fwb.mvp.presenter.VersionPresenter_Factory;
import com.app.fwb.mvp.ui.activity.VersionDaggerActivity;
import com.app.fwb.mvp.ui.activity.VersionDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerVersionComponent implements VersionComponent {
    private Provider<VersionModel> versionModelProvider;

    private Provider<VersionContract.Model> provideVersionModelProvider;

    private Provider<VersionContract.View> provideVersionViewProvider;

    private Provider<VersionPresenter> versionPresenterProvider;

    private MembersInjector<VersionDaggerActivity> versionDaggerActivityMembersInjector;

    private DaggerVersionComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Steps run in dependency order because each factory captures the provider fields as they are
     * at this point. Moving a step earlier than its dependency would capture null.
     */
    private void initialize(final Builder builder) {
        this.versionModelProvider =
                DoubleCheck.provider(VersionModel_Factory.create(MembersInjectors.<VersionModel>noOp()));

        // The module decides what is exposed as VersionContract.Model, using the cached concrete
        // model as input.
        this.provideVersionModelProvider =
                DoubleCheck.provider(
                        VersionModule_ProvideVersionModelFactory.create(
                                builder.versionModule, versionModelProvider));

        this.provideVersionViewProvider =
                DoubleCheck.provider(VersionModule_ProvideVersionViewFactory.create(builder.versionModule));

        // The presenter is built only from its constructor arguments; the no-op members injector
        // adds nothing afterwards.
        this.versionPresenterProvider =
                DoubleCheck.provider(
                        VersionPresenter_Factory.create(
                                MembersInjectors.<VersionPresenter>noOp(),
                                provideVersionModelProvider,
                                provideVersionViewProvider));

        this.versionDaggerActivityMembersInjector =
                VersionDaggerActivity_MembersInjector.create(versionPresenterProvider);
    }

    /**
     * Since the presenter provider is memoized, every activity injected by the same component gets
     * the same presenter.
     */
    @Override
    public void inject(VersionDaggerActivity activity) {
        versionDaggerActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private VersionModule versionModule;

        private BaseComponent baseComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the missing type when a setter was skipped, with the
         * module checked first.
         */
        public VersionComponent build() {
            if (versionModule == null) {
                throw new IllegalStateException(VersionModule.class.getCanonicalName() + " must be set");
            }
            if (baseComponent == null) {
                throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerVersionComponent(this);
        }

        /**
         * Null is rejected immediately with NullPointerException rather than at build(). Setting
         * again replaces the stored module.
         */
        public Builder versionModule(VersionModule versionModule) {
            this.versionModule = Preconditions.checkNotNull(versionModule);
            return this;
        }

        public Builder baseComponent(BaseComponent baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }
    }
}
