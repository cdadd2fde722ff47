/*
 * Supplies the injector for AttendReportFragment: the module registers the fragment's subcomponent
 * and binds that subcomponent's builder into the fragment injector map.
 */
package com.mivanix.mall.commodity.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.commodity.ui.attend.AttendReportFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = CommodityFragmentBuildersModule_ContributeAttendReportFragment.AttendReportFragmentSubcomponent.class
)
public abstract class CommodityFragmentBuildersModule_ContributeAttendReportFragment {
  private CommodityFragmentBuildersModule_ContributeAttendReportFragment() {}

  /**
   * Support fragment injection looks this factory up by the fragment's runtime class, so
   * subclasses of AttendReportFragment would need their own entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(AttendReportFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AttendReportFragmentSubcomponent.Builder builder);

  /**
   * No modules are listed, so only bindings from the parent scope are visible.
   */
  @Subcomponent
  public interface AttendReportFragmentSubcomponent extends AndroidInjector<AttendReportFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AttendReportFragment> {}
  }
}
