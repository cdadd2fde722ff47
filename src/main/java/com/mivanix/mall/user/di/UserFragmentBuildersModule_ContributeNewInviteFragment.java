/*
 * Registers InvitedFragment's injector: the subcomponent builder is stored under that fragment's
 * class, and injecting an InvitedFragment looks it up to build a subcomponent that fills the
 * fragment.
 */
package com.mivanix.mall.user.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.user.ui.link.InvitedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for InvitedFragment. With no modules listed, the subcomponent uses only
 * ancestor bindings.
 */
@Module(
  subcomponents = UserFragmentBuildersModule_ContributeNewInviteFragment.InvitedFragmentSubcomponent.class
)
public abstract class UserFragmentBuildersModule_ContributeNewInviteFragment {
  /**
   * Never instantiated; the class only carries abstract bindings.
   */
  private UserFragmentBuildersModule_ContributeNewInviteFragment() {}

  /**
   * Matches the exact class only.
   */
  @Binds
  @IntoMap
  @FragmentKey(InvitedFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(InvitedFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface InvitedFragmentSubcomponent extends AndroidInjector<InvitedFragment> {
    /**
     * Receives the fragment as the seed instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InvitedFragment> {}
  }
}
