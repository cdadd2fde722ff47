/*
 * Declares a Dagger subcomponent that can inject UserNoteFragment and adds its builder to the map
 * of fragment injector factories, keyed by the UserNoteFragment class, so dagger.android finds
 * that factory when the fragment asks to be injected.
 */
package com.mivanix.mall.user.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.user.ui.note.UserNoteFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserFragmentBuildersModule_ContributeUserNoteFragment.UserNoteFragmentSubcomponent.class)
public abstract class UserFragmentBuildersModule_ContributeUserNoteFragment {
    /**
     * Never instantiated: Dagger reads the module only through its annotations.
     */
    private UserFragmentBuildersModule_ContributeUserNoteFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(UserNoteFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(UserNoteFragmentSubcomponent.Builder builder);


    @Subcomponent
    public interface UserNoteFragmentSubcomponent extends AndroidInjector<UserNoteFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UserNoteFragment> {
        }
    }
}
