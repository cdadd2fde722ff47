/*
 * Registers CreateStreamingFragment with dagger.android by keying its class to the builder of a
 * subcomponent that injects it.
 */
package com.mivanix.mall.im.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.im.ui.living.CreateStreamingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChatFragmentBuildersModule_ContributeCreateStreamingFragment.CreateStreamingFragmentSubcomponent.class)
public abstract class ChatFragmentBuildersModule_ContributeCreateStreamingFragment {
  private ChatFragmentBuildersModule_ContributeCreateStreamingFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(CreateStreamingFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
    CreateStreamingFragmentSubcomponent.Builder builder);

  /**
   * Without modules of its own, this subcomponent resolves each dependency of
   * CreateStreamingFragment from the parent graph; a module added here would apply to this
   * fragment alone.
   */
  @Subcomponent
  public interface CreateStreamingFragmentSubcomponent extends AndroidInjector<CreateStreamingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CreateStreamingFragment> {}
  }
}
