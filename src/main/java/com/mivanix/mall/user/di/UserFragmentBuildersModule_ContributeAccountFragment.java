/*
 * Lets Dagger inject WalletFragment. The @Binds method puts the WalletFragmentSubcomponent builder
 * into the support-fragment injector map under the WalletFragment key. That subcomponent installs
 * no modules of its own and builds the injector for one fragment instance.
 */
package com.mivanix.mall.user.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.user.ui.wallet.WalletFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = UserFragmentBuildersModule_ContributeAccountFragment.WalletFragmentSubcomponent.class
)
public abstract class UserFragmentBuildersModule_ContributeAccountFragment {
  /**
   * The class is never instantiated and only holds abstract declarations.
   */
  private UserFragmentBuildersModule_ContributeAccountFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(WalletFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(WalletFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface WalletFragmentSubcomponent extends AndroidInjector<WalletFragment> {
    /**
     * Bound as the map value; Dagger builds a new subcomponent through it for each fragment it
     * injects.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WalletFragment> {}
  }
}
