/*
 * Makes AreaPickerFragment injectable. The binding method places the
 * AreaPickerFragmentSubcomponent builder into the support-fragment injector map, keyed by the
 * AreaPickerFragment class. That subcomponent installs no extra modules, so its bindings come from
 * parent scopes.
 */
package com.mivanix.mall.user.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.user.ui.address.AreaPickerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = UserFragmentBuildersModule_ContributeAreaPickerFragment.AreaPickerFragmentSubcomponent.class
)
public abstract class UserFragmentBuildersModule_ContributeAreaPickerFragment {
  /**
   * Not instantiable; it exists only for its annotations and abstract binding.
   */
  private UserFragmentBuildersModule_ContributeAreaPickerFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(AreaPickerFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AreaPickerFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface AreaPickerFragmentSubcomponent extends AndroidInjector<AreaPickerFragment> {
    /**
     * The map hands out this builder when an AreaPickerFragment is injected, and it yields one
     * subcomponent per fragment.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AreaPickerFragment> {}
  }
}
