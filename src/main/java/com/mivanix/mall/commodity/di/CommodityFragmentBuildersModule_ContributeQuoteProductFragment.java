/*
 * Registers a member injector for QuoteProductFragment with Dagger Android. The module declares a
 * subcomponent and binds that subcomponent's builder into the map of fragment injector factories,
 * keyed by QuoteProductFragment.class. A lookup with that class key returns this builder, which
 * builds the subcomponent that fills the fragment's injected members.
 */
package com.mivanix.mall.commodity.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.commodity.ui.search.QuoteProductFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CommodityFragmentBuildersModule_ContributeQuoteProductFragment.QuoteProductFragmentSubcomponent.class)
public abstract class CommodityFragmentBuildersModule_ContributeQuoteProductFragment {
    /**
     * The private constructor stops instances; the module is only read for its bindings.
     */
    private CommodityFragmentBuildersModule_ContributeQuoteProductFragment() {
    }

    /**
     * The key must be unique within the map; a second binding under QuoteProductFragment.class
     * stops the graph from building.
     */
    @Binds
    @IntoMap
    @FragmentKey(QuoteProductFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(QuoteProductFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface QuoteProductFragmentSubcomponent extends AndroidInjector<QuoteProductFragment> {
        /**
         * No methods are needed, because AndroidInjector.Builder already supplies seeding with the
         * fragment and build().
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<QuoteProductFragment> {
        }
    }
}
