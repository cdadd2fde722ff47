/*
 * Registers ApplyWayFragment with dagger.android by mapping its class to the builder of a
 * per-fragment subcomponent.
 */
package com.mivanix.mall.im.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.im.ui.search.ApplyWayFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChatFragmentBuildersModule_ContributeApplyWayFragment.ApplyWayFragmentSubcomponent.class)
public abstract class ChatFragmentBuildersModule_ContributeApplyWayFragment {
  private ChatFragmentBuildersModule_ContributeApplyWayFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ApplyWayFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
    ApplyWayFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ApplyWayFragmentSubcomponent extends AndroidInjector<ApplyWayFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ApplyWayFragment> {}
  }
}
