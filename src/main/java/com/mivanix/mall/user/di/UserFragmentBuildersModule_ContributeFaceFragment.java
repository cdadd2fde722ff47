/*
 * Registers the builder that makes a subcomponent for each FaceFragment being injected, found
 * through the map keyed by support Fragment class.
 */
package com.mivanix.mall.user.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.user.ui.certificate.FaceFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for FaceFragment. With no modules listed, the subcomponent uses only
 * ancestor bindings.
 */
@Module(
  subcomponents = UserFragmentBuildersModule_ContributeFaceFragment.FaceFragmentSubcomponent.class
)
public abstract class UserFragmentBuildersModule_ContributeFaceFragment {
  /**
   * Only abstract bindings live here, so the class is never instantiated.
   */
  private UserFragmentBuildersModule_ContributeFaceFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(FaceFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FaceFragmentSubcomponent.Builder builder);

  /**
   * Each injection call builds its own instance of this subcomponent.
   */
  @Subcomponent
  public interface FaceFragmentSubcomponent extends AndroidInjector<FaceFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FaceFragment> {}
  }
}
