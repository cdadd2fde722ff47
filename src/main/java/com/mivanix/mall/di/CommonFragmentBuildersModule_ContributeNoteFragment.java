/*
 * Registers NoteFragment with Dagger's support-fragment injection. The nested subcomponent injects
 * one NoteFragment, and its builder is bound into the fragment injector factory map under
 * NoteFragment.class.
 */
package com.mivanix.mall.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.ui.template.NoteFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CommonFragmentBuildersModule_ContributeNoteFragment.NoteFragmentSubcomponent.class)
public abstract class CommonFragmentBuildersModule_ContributeNoteFragment {
  /**
   * Private so the module is never instantiated; Dagger only reads its declarations.
   */
  private CommonFragmentBuildersModule_ContributeNoteFragment() {}

  /**
   * The NoteFragment.class key is what a fragment's injection lookup matches against.
   */
  @Binds
  @IntoMap
  @FragmentKey(NoteFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      NoteFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NoteFragmentSubcomponent extends AndroidInjector<NoteFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NoteFragment> {}
  }
}
