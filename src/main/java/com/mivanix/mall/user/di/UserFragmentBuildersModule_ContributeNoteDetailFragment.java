/*
 * Supplies NoteDetailFragment's entry in the support Fragment injector map, keyed by its class and
 * holding the builder of the subcomponent declared below.
 */
package com.mivanix.mall.user.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.user.ui.note.detail.NoteDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for NoteDetailFragment. With no modules listed, the subcomponent uses only
 * ancestor bindings.
 */
@Module(
  subcomponents = UserFragmentBuildersModule_ContributeNoteDetailFragment.NoteDetailFragmentSubcomponent.class
)
public abstract class UserFragmentBuildersModule_ContributeNoteDetailFragment {
  private UserFragmentBuildersModule_ContributeNoteDetailFragment() {}

  /**
   * Only the exact class matches, so subclasses of NoteDetailFragment get nothing from this entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(NoteDetailFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NoteDetailFragmentSubcomponent.Builder builder);

  /**
   * Each injection of a NoteDetailFragment builds its own instance of this subcomponent.
   */
  @Subcomponent
  public interface NoteDetailFragmentSubcomponent extends AndroidInjector<NoteDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NoteDetailFragment> {}
  }
}
