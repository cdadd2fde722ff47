/*
 * Holds the injector wiring for SendBackFragment. Its subcomponent's Builder goes into the
 * support-fragment injector map under SendBackFragment.class, which is what an injection request
 * for that fragment consults to build a subcomponent and fill its fields.
 */
package com.mivanix.mall.order.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.order.ui.service.SendBackFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = 
    OrderFragmentBuildersModule_ContributeSendBackFragment.SendBackFragmentSubcomponent.class)
public abstract class OrderFragmentBuildersModule_ContributeSendBackFragment {
  private OrderFragmentBuildersModule_ContributeSendBackFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SendBackFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SendBackFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SendBackFragmentSubcomponent extends AndroidInjector<SendBackFragment> {
    /**
     * AndroidInjector.Builder seeds the SendBackFragment instance and then builds, so every
     * injection gets a new subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SendBackFragment> {
    }
  }
}
