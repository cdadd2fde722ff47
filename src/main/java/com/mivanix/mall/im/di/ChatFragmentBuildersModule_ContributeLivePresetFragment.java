/*
 * Registers LivePresetFragment with dagger.android: its class is the key for a builder that
 * creates the fragment's subcomponent.
 */
package com.mivanix.mall.im.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.im.ui.living.LivePresetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChatFragmentBuildersModule_ContributeLivePresetFragment.LivePresetFragmentSubcomponent.class)
public abstract class ChatFragmentBuildersModule_ContributeLivePresetFragment {
  private ChatFragmentBuildersModule_ContributeLivePresetFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(LivePresetFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
    LivePresetFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent injects only LivePresetFragment and declares no modules, so it sees the
   * parent graph's bindings plus the fragment instance it is seeded with.
   */
  @Subcomponent
  public interface LivePresetFragmentSubcomponent extends AndroidInjector<LivePresetFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LivePresetFragment> {}
  }
}
