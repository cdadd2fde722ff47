/*
 * Registers field injection for AddressFragment. Its subcomponent builder is bound into the
 * support-fragment injector map with AddressFragment as the key. The subcomponent adds no modules
 * and relies on the bindings of the scopes above it.
 */
package com.mivanix.mall.user.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.user.ui.address.AddressFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = UserFragmentBuildersModule_ContributeAddressFragment.AddressFragmentSubcomponent.class
)
public abstract class UserFragmentBuildersModule_ContributeAddressFragment {
  /**
   * Not instantiable; only the annotations and abstract methods are used.
   */
  private UserFragmentBuildersModule_ContributeAddressFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(AddressFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AddressFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface AddressFragmentSubcomponent extends AndroidInjector<AddressFragment> {
    /**
     * This map value is consulted whenever an AddressFragment is injected, producing a fresh
     * subcomponent for that instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddressFragment> {}
  }
}
