/*
 * Makes PersonalInfoFragment injectable through dagger.android: any component that includes this
 * module gets a child subcomponent, and that subcomponent's builder is filed under the fragment's
 * class.
 */
package com.mivanix.mall.user.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.user.ui.personal.PersonalInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for PersonalInfoFragment. With no modules listed, the subcomponent uses only
 * ancestor bindings.
 */
@Module(
  subcomponents = UserFragmentBuildersModule_ContributePersonalInfoFragment.PersonalInfoFragmentSubcomponent.class
)
public abstract class UserFragmentBuildersModule_ContributePersonalInfoFragment {
  private UserFragmentBuildersModule_ContributePersonalInfoFragment() {}

  /**
   * The map is keyed by the concrete class, so a second entry for PersonalInfoFragment fails the
   * Dagger build.
   */
  @Binds
  @IntoMap
  @FragmentKey(PersonalInfoFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PersonalInfoFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PersonalInfoFragmentSubcomponent extends AndroidInjector<PersonalInfoFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PersonalInfoFragment> {}
  }
}
