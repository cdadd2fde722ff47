/*
 * Dagger module that registers an injector subcomponent for SplashActivity and binds its builder
 * into the activity injector map under the SplashActivity key. The subcomponent installs
 * SplashFragmentBuildersModule, so the splash fragments are injected inside it.
 */
package com.mivanix.mall.app.di;

import android.app.Activity;

import com.mivanix.mall.app.SplashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.class)
public abstract class AppActivityModule_ContributeSplashActivity {
  /**
   * Private constructor: the module is only read through its annotations and never instantiated.
   */
  private AppActivityModule_ContributeSplashActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SplashActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          SplashFragmentBuildersModule.class,
      }
  )
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
