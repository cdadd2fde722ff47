/*
 * Gives NoteFragment, from the shared template package, a Dagger Android injector within the
 * commodity module set. A subcomponent is declared for it, and its builder enters the fragment
 * injector-factory map under the NoteFragment.class key. That key resolves to this builder when
 * the fragment asks to be injected.
 */
package com.mivanix.mall.commodity.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.ui.template.NoteFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CommodityFragmentBuildersModule_ContributeSearchNoteFragment.NoteFragmentSubcomponent.class)
public abstract class CommodityFragmentBuildersModule_ContributeSearchNoteFragment {
    private CommodityFragmentBuildersModule_ContributeSearchNoteFragment() {
    }

    /**
     * The key is the fragment's own class, so a subclass of NoteFragment would not match this
     * entry.
     */
    @Binds
    @IntoMap
    @FragmentKey(NoteFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NoteFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface NoteFragmentSubcomponent extends AndroidInjector<NoteFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NoteFragment> {
        }
    }
}
