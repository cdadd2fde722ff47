/*
 * Makes SaveAddressFragment injectable through dagger.android: a component that includes this
 * module gains a child subcomponent, whose builder serves as the fragment's injector factory.
 */
package com.mivanix.mall.user.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.user.ui.address.SaveAddressFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for SaveAddressFragment. With no modules listed, the subcomponent uses only
 * ancestor bindings.
 */
@Module(
  subcomponents = UserFragmentBuildersModule_ContributeSaveAddressFragment.SaveAddressFragmentSubcomponent.class
)
public abstract class UserFragmentBuildersModule_ContributeSaveAddressFragment {
  private UserFragmentBuildersModule_ContributeSaveAddressFragment() {}

  /**
   * The key is the concrete class, so only SaveAddressFragment itself, not a subclass, resolves to
   * this factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(SaveAddressFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SaveAddressFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SaveAddressFragmentSubcomponent extends AndroidInjector<SaveAddressFragment> {
    /**
     * The fragment is seeded before build, so it becomes bindable within its subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SaveAddressFragment> {}
  }
}
