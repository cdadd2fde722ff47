/*
 * Declares a Dagger subcomponent that can inject VerifiedListFragment and adds its builder to the
 * map of fragment injector factories, keyed by the VerifiedListFragment class, so dagger.android
 * finds that factory when the fragment asks to be injected.
 */
package com.mivanix.mall.user.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.user.ui.verify.VerifiedListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserFragmentBuildersModule_ContributeVerifyListFragment.VerifiedListFragmentSubcomponent.class)
public abstract class UserFragmentBuildersModule_ContributeVerifyListFragment {
    /**
     * Private so the module is never instantiated; Dagger uses only its annotated abstract
     * members.
     */
    private UserFragmentBuildersModule_ContributeVerifyListFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(VerifiedListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(VerifiedListFragmentSubcomponent.Builder builder);


    @Subcomponent
    public interface VerifiedListFragmentSubcomponent extends AndroidInjector<VerifiedListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VerifiedListFragment> {
        }
    }
}
