/*
 * Holds the injector wiring for TrackFragment. Its subcomponent's Builder is the map value for
 * TrackFragment.class in the support-fragment injector map, so injecting a TrackFragment builds
 * this subcomponent and fills its fields.
 */
package com.mivanix.mall.order.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.order.ui.logistics.TrackFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = 
    OrderFragmentBuildersModule_ContributeTrackFragment.TrackFragmentSubcomponent.class)
public abstract class OrderFragmentBuildersModule_ContributeTrackFragment {
  private OrderFragmentBuildersModule_ContributeTrackFragment() {}

  /**
   * A duplicate TrackFragment.class key anywhere in the graph would make Dagger reject the map at
   * compile time.
   */
  @Binds
  @IntoMap
  @FragmentKey(TrackFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(TrackFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface TrackFragmentSubcomponent extends AndroidInjector<TrackFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TrackFragment> {
    }
  }
}
