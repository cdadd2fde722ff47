/*
 * Wires WitnessFragment, from the attend screens, into Dagger Android member injection. A
 * subcomponent dedicated to the fragment is declared, and its builder is bound into the fragment
 * injector-factory map under the WitnessFragment.class key. A lookup by that key yields a factory
 * that creates the injector for a given WitnessFragment.
 */
package com.mivanix.mall.commodity.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.commodity.ui.attend.WitnessFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CommodityFragmentBuildersModule_ContributeWitnessFragment.WitnessFragmentSubcomponent.class)
public abstract class CommodityFragmentBuildersModule_ContributeWitnessFragment {
    private CommodityFragmentBuildersModule_ContributeWitnessFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(WitnessFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(WitnessFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface WitnessFragmentSubcomponent extends AndroidInjector<WitnessFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WitnessFragment> {
        }
    }
}
