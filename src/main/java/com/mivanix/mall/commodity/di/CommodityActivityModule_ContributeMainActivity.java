/*
 * Supplies the injector for CommodityActivity. The nested subcomponent includes the
 * fragment-builder module, and its builder is bound into the activity injector map under
 * CommodityActivity's class key.
 */
package com.mivanix.mall.commodity.di;

import android.app.Activity;

import com.mivanix.mall.commodity.CommodityActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CommodityActivityModule_ContributeMainActivity.CommodityActivitySubcomponent.class)
public abstract class CommodityActivityModule_ContributeMainActivity {
    private CommodityActivityModule_ContributeMainActivity() {
    }

    /**
     * Injecting a CommodityActivity builds a subcomponent through this entry, and fragments hosted
     * by that activity then resolve their injectors inside it.
     */
    @Binds
    @IntoMap
    @ActivityKey(CommodityActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            CommodityActivitySubcomponent.Builder builder);

    @Subcomponent(
            modules = CommodityFragmentBuildersModule.class
    )
    public interface CommodityActivitySubcomponent
            extends AndroidInjector<CommodityActivity> {
        @Subcomponent.Builder
        abstract class Builder
                extends AndroidInjector.Builder<CommodityActivity> {
        }
    }
}
