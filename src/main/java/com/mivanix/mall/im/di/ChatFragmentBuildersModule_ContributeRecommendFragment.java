/*
 * Registers RecommendFragment with dagger.android by mapping its class to the builder of a
 * subcomponent that injects it.
 */
package com.mivanix.mall.im.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.im.ui.contacts.RecommendFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChatFragmentBuildersModule_ContributeRecommendFragment.RecommendFragmentSubcomponent.class)
public abstract class ChatFragmentBuildersModule_ContributeRecommendFragment {
  private ChatFragmentBuildersModule_ContributeRecommendFragment() {}

  /**
   * This entry is looked up when a RecommendFragment asks to be injected; without it, support
   * injection of that fragment fails because no factory is bound for the class.
   */
  @Binds
  @IntoMap
  @FragmentKey(RecommendFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
    RecommendFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface RecommendFragmentSubcomponent extends AndroidInjector<RecommendFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RecommendFragment> {}
  }
}
