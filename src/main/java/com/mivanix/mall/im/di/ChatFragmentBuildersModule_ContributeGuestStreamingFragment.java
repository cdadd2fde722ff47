/*
 * Registers GuestStreamingFragment with dagger.android, mapping its class to a subcomponent
 * builder.
 */
package com.mivanix.mall.im.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.im.ui.living.GuestStreamingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChatFragmentBuildersModule_ContributeGuestStreamingFragment.GuestStreamingFragmentSubcomponent.class)
public abstract class ChatFragmentBuildersModule_ContributeGuestStreamingFragment {
  private ChatFragmentBuildersModule_ContributeGuestStreamingFragment() {}

  /**
   * Lookup uses the fragment's runtime class, so a subclass of GuestStreamingFragment would find
   * no entry under this key.
   */
  @Binds
  @IntoMap
  @FragmentKey(GuestStreamingFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
    GuestStreamingFragmentSubcomponent.Builder builder);

  /**
   * Its parent is the component that installs this module.
   */
  @Subcomponent
  public interface GuestStreamingFragmentSubcomponent extends AndroidInjector<GuestStreamingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GuestStreamingFragment> {}
  }
}
