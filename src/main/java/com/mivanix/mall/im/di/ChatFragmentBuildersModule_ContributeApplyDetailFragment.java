/*
 * Makes ApplyDetailFragment injectable through dagger.android: one map entry keyed by its class
 * points to a builder for a subcomponent that injects only that fragment type.
 */
package com.mivanix.mall.im.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.im.ui.contacts.ApplyDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChatFragmentBuildersModule_ContributeApplyDetailFragment.ApplyDetailFragmentSubcomponent.class)
public abstract class ChatFragmentBuildersModule_ContributeApplyDetailFragment {
  private ChatFragmentBuildersModule_ContributeApplyDetailFragment() {}

  /**
   * Binding the builder as the factory lets each injection request build a new subcomponent seeded
   * with that fragment instance.
   */
  @Binds
  @IntoMap
  @FragmentKey(ApplyDetailFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
    ApplyDetailFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ApplyDetailFragmentSubcomponent extends AndroidInjector<ApplyDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ApplyDetailFragment> {}
  }
}
