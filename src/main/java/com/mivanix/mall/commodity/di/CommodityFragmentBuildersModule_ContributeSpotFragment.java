/*
 * Adds SpotFragment to the fragment injector-factory map used by Dagger Android. The map entry is
 * keyed by SpotFragment.class and holds the builder of a subcomponent declared here. That
 * subcomponent injects the fragment's fields once it is seeded with the instance.
 */
package com.mivanix.mall.commodity.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.commodity.ui.search.SpotFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CommodityFragmentBuildersModule_ContributeSpotFragment.SpotFragmentSubcomponent.class)
public abstract class CommodityFragmentBuildersModule_ContributeSpotFragment {
    private CommodityFragmentBuildersModule_ContributeSpotFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(SpotFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SpotFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface SpotFragmentSubcomponent extends AndroidInjector<SpotFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SpotFragment> {
        }
    }
}
