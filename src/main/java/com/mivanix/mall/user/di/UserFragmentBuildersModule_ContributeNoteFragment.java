/*
 * Registers an injector for the NoteFragment in the template package: its subcomponent builder is
 * stored under that class in the support Fragment map used when the fragment is injected.
 */
package com.mivanix.mall.user.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.ui.template.NoteFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for NoteFragment. With no modules listed, the subcomponent uses only
 * ancestor bindings.
 */
@Module(
  subcomponents = UserFragmentBuildersModule_ContributeNoteFragment.NoteFragmentSubcomponent.class
)
public abstract class UserFragmentBuildersModule_ContributeNoteFragment {
  private UserFragmentBuildersModule_ContributeNoteFragment() {}

  /**
   * Exact-class key, so fragments extending NoteFragment need their own entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(NoteFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NoteFragmentSubcomponent.Builder builder);

  /**
   * Built anew for each injection call.
   */
  @Subcomponent
  public interface NoteFragmentSubcomponent extends AndroidInjector<NoteFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NoteFragment> {}
  }
}
