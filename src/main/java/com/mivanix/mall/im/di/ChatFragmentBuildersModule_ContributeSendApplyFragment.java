/*
 * Registers SendApplyFragment with dagger.android: its class keys the builder of a subcomponent
 * that injects only that fragment.
 */
package com.mivanix.mall.im.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.im.ui.search.SendApplyFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChatFragmentBuildersModule_ContributeSendApplyFragment.SendApplyFragmentSubcomponent.class)
public abstract class ChatFragmentBuildersModule_ContributeSendApplyFragment {
  /**
   * The constructor is private because the module is read only for its abstract binding and
   * subcomponent, never instantiated.
   */
  private ChatFragmentBuildersModule_ContributeSendApplyFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SendApplyFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
    SendApplyFragmentSubcomponent.Builder builder);

  /**
   * Each injection creates a new instance of this subcomponent for the fragment being injected.
   */
  @Subcomponent
  public interface SendApplyFragmentSubcomponent extends AndroidInjector<SendApplyFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SendApplyFragment> {}
  }
}
