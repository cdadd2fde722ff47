/*
 * Gives AttendVerifyListFragment its own injector subcomponent, which is reached through the
 * fragment map entry bound here.
 */
package com.mivanix.mall.commodity.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.commodity.ui.attend.AttendVerifyListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = CommodityFragmentBuildersModule_ContributeAttendVerifyListFragment.AttendVerifyListFragmentSubcomponent.class
)
public abstract class CommodityFragmentBuildersModule_ContributeAttendVerifyListFragment {
  private CommodityFragmentBuildersModule_ContributeAttendVerifyListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(AttendVerifyListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AttendVerifyListFragmentSubcomponent.Builder builder);

  /**
   * Declares no modules, so the fragment draws only on bindings from the activity subcomponent
   * above it.
   */
  @Subcomponent
  public interface AttendVerifyListFragmentSubcomponent extends AndroidInjector<AttendVerifyListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AttendVerifyListFragment> {}
  }
}
