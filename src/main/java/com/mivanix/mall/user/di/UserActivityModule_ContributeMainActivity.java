/*
 * Registers an injector factory for UserActivity. The @Binds method puts the subcomponent's
 * Builder into Dagger's activity-injector map under the UserActivity key. The subcomponent
 * installs UserFragmentBuildersModule, so fragment injectors are available beneath the activity.
 */
package com.mivanix.mall.user.di;

import android.app.Activity;

import com.mivanix.mall.user.UserActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = UserActivityModule_ContributeMainActivity.UserActivitySubcomponent.class
)
public abstract class UserActivityModule_ContributeMainActivity {
  /**
   * The class is never instantiated and only holds abstract declarations.
   */
  private UserActivityModule_ContributeMainActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(UserActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(UserActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = {
      UserFragmentBuildersModule.class
    }
  )
  public interface UserActivitySubcomponent extends AndroidInjector<UserActivity> {
    // This Builder is the value bound into the map. AndroidInjector.Builder supplies the
    // seedInstance and build steps.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserActivity> {}
  }
}
