/*
 * Makes ChooseMemberFragment injectable through dagger.android despite the create-tribe wording of
 * the class name. The map key and the subcomponent's target are both ChooseMemberFragment.
 */
package com.mivanix.mall.im.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.im.ui.tribe.ChooseMemberFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChatFragmentBuildersModule_ContributeACreateTribeFragment.ChooseMemberFragmentSubcomponent.class)
public abstract class ChatFragmentBuildersModule_ContributeACreateTribeFragment {
  private ChatFragmentBuildersModule_ContributeACreateTribeFragment() {}

  /**
   * The key is a support-library Fragment class, so this entry sits in the support-fragment
   * injector map.
   */
  @Binds
  @IntoMap
  @FragmentKey(ChooseMemberFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
    ChooseMemberFragmentSubcomponent.Builder builder);

  /**
   * It has no modules, so the fragment sees only the parent graph's bindings.
   */
  @Subcomponent
  public interface ChooseMemberFragmentSubcomponent extends AndroidInjector<ChooseMemberFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChooseMemberFragment> {}
  }
}
