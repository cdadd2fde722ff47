/*
 * Dagger module that registers an injector subcomponent for MainActivity and binds its builder
 * into the activity injector map under the MainActivity key. The subcomponent installs
 * AppFragmentBuildersModule, so MainActivity's fragments are injected inside it.
 */
package com.mivanix.mall.app.di;

import android.app.Activity;

import com.mivanix.mall.app.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppActivityModule_ContributeAssembleActivity.MainActivitySubcomponent.class)
public abstract class AppActivityModule_ContributeAssembleActivity {
  /**
   * Private constructor: the module is only read through its annotations and never instantiated.
   */
  private AppActivityModule_ContributeAssembleActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          AppFragmentBuildersModule.class,
      }
  )
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
