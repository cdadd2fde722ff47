/*
 * Makes NoteEvaluateFragment injectable: its subcomponent builder is bound into the map keyed by
 * support Fragment class, which takes effect only in a component that includes this module.
 */
package com.mivanix.mall.user.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.user.ui.note.detail.NoteEvaluateFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for NoteEvaluateFragment. With no modules listed, the subcomponent uses only
 * ancestor bindings.
 */
@Module(
  subcomponents = UserFragmentBuildersModule_ContributeNoteEvaluateFragment.NoteEvaluateFragmentSubcomponent.class
)
public abstract class UserFragmentBuildersModule_ContributeNoteEvaluateFragment {
  private UserFragmentBuildersModule_ContributeNoteEvaluateFragment() {}

  /**
   * Binding the same FragmentKey in another module of that component would be a duplicate key and
   * break the build.
   */
  @Binds
  @IntoMap
  @FragmentKey(NoteEvaluateFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NoteEvaluateFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NoteEvaluateFragmentSubcomponent extends AndroidInjector<NoteEvaluateFragment> {
    /**
     * Seeds the fragment instance before building.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NoteEvaluateFragment> {}
  }
}
