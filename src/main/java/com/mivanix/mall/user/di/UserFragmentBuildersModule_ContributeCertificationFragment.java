/*
 * Registers injection for StatusFragment, although the class is named after the contributing
 * method. The StatusFragmentSubcomponent builder goes into the support-fragment injector map under
 * the StatusFragment key. The subcomponent has no modules of its own.
 */
package com.mivanix.mall.user.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.user.ui.certificate.StatusFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = UserFragmentBuildersModule_ContributeCertificationFragment.StatusFragmentSubcomponent.class
)
public abstract class UserFragmentBuildersModule_ContributeCertificationFragment {
  /**
   * Not instantiable; only its declarations matter.
   */
  private UserFragmentBuildersModule_ContributeCertificationFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(StatusFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(StatusFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface StatusFragmentSubcomponent extends AndroidInjector<StatusFragment> {
    /**
     * This builder is returned for each StatusFragment being injected and creates that fragment's
     * subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StatusFragment> {}
  }
}
