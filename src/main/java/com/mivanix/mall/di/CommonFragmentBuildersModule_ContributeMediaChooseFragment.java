/*
 * Registers MediaChooseFragment with Dagger's support-fragment injection. The nested subcomponent
 * injects one MediaChooseFragment, and its builder is bound into the fragment injector factory map
 * under MediaChooseFragment.class.
 */
package com.mivanix.mall.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.ui.MediaChooseFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CommonFragmentBuildersModule_ContributeMediaChooseFragment.MediaChooseFragmentSubcomponent.class)
public abstract class CommonFragmentBuildersModule_ContributeMediaChooseFragment {
  /**
   * Private so the module is never instantiated; Dagger only reads its declarations.
   */
  private CommonFragmentBuildersModule_ContributeMediaChooseFragment() {}

  /**
   * The MediaChooseFragment.class key is what a fragment's injection lookup matches against.
   */
  @Binds
  @IntoMap
  @FragmentKey(MediaChooseFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MediaChooseFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MediaChooseFragmentSubcomponent extends AndroidInjector<MediaChooseFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MediaChooseFragment> {}
  }
}
