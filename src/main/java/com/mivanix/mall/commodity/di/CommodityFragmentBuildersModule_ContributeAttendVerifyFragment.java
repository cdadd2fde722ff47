/*
 * Registers a subcomponent for AttendVerifyFragment and publishes its builder, typed as an
 * AndroidInjector.Factory, under that class in the support fragment injector map.
 */
package com.mivanix.mall.commodity.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.commodity.ui.attend.AttendVerifyFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = CommodityFragmentBuildersModule_ContributeAttendVerifyFragment.AttendVerifyFragmentSubcomponent.class
)
public abstract class CommodityFragmentBuildersModule_ContributeAttendVerifyFragment {
  /**
   * Private constructor: the module is never created, only read for its bindings.
   */
  private CommodityFragmentBuildersModule_ContributeAttendVerifyFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(AttendVerifyFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AttendVerifyFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface AttendVerifyFragmentSubcomponent extends AndroidInjector<AttendVerifyFragment> {
    /**
     * Abstract builder; the injector base takes the fragment through seedInstance and then builds
     * the subcomponent that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AttendVerifyFragment> {}
  }
}
