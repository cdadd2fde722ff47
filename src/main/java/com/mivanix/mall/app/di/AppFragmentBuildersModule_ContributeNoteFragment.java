/*
 * Dagger module that registers an injector subcomponent for NoteFragment. It binds the
 * subcomponent's builder into the support-fragment injector map under that class key.
 */
package com.mivanix.mall.app.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.ui.template.NoteFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppFragmentBuildersModule_ContributeNoteFragment.NoteFragmentSubcomponent.class)
public abstract class AppFragmentBuildersModule_ContributeNoteFragment {
  private AppFragmentBuildersModule_ContributeNoteFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(NoteFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      NoteFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent has no modules of its own; the fragment is injected from bindings of the
   * enclosing components.
   */
  @Subcomponent
  public interface NoteFragmentSubcomponent extends AndroidInjector<NoteFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NoteFragment> {}
  }
}
