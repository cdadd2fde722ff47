/*
 * Plugs SearchFragment into Dagger Android field injection. The builder of a dedicated
 * subcomponent is bound into the fragment injector-factory map, keyed by SearchFragment.class.
 * When that key is requested, this builder is returned and builds the subcomponent that injects
 * the fragment instance.
 */
package com.mivanix.mall.commodity.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.commodity.ui.search.SearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CommodityFragmentBuildersModule_ContributeSearchFragment.SearchFragmentSubcomponent.class)
public abstract class CommodityFragmentBuildersModule_ContributeSearchFragment {
    private CommodityFragmentBuildersModule_ContributeSearchFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(SearchFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SearchFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchFragment> {
        }
    }
}
