// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (not served by the registry). The generated
// Hilt component names these modules only in @Subcomponent annotations; with no annotation
// processing they contribute nothing at run time, so they are empty.
package androidx.hilt.lifecycle;

public final class ViewModelFactoryModules {
    private ViewModelFactoryModules() {
    }

    @dagger.Module
    public abstract static class ActivityModule {
    }

    @dagger.Module
    public abstract static class FragmentModule {
    }
}
