/*
 * Makes AdvertisingFragment injectable. It declares a subcomponent whose Builder builds an
 * injector for that fragment, then binds that Builder into a map of fragment injector factories
 * keyed by AdvertisingFragment.class.
 */
package com.mivanix.mall.app.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.app.ui.AdvertisingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SplashFragmentBuildersModule_ContributeAdvertisingFragment.AdvertisingFragmentSubcomponent.class)
public abstract class SplashFragmentBuildersModule_ContributeAdvertisingFragment {
  private SplashFragmentBuildersModule_ContributeAdvertisingFragment() {}

  /**
   * Because the map key is the fragment class, a lookup with AdvertisingFragment.class finds this
   * Builder.
   */
  @Binds
  @IntoMap
  @FragmentKey(AdvertisingFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      AdvertisingFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface AdvertisingFragmentSubcomponent extends AndroidInjector<AdvertisingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AdvertisingFragment> {}
  }
}
