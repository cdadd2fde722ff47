/*
 * Wires CommonActivity into Dagger's Android injection. A nested subcomponent injects one
 * CommonActivity and carries the fragment builders module. Its builder is entered in the map of
 * activity injector factories under CommonActivity.class.
 */
package com.mivanix.mall.di;

import android.app.Activity;

import com.mivanix.mall.CommonActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CommonActivityModule_ContributeCommonActivity.CommonActivitySubcomponent.class)
public abstract class CommonActivityModule_ContributeCommonActivity {
  /**
   * The private constructor means the class is only read as a module declaration and is never
   * instantiated.
   */
  private CommonActivityModule_ContributeCommonActivity() {}

  /**
   * Looking up CommonActivity.class in this map is how the activity's injector is found when the
   * activity is injected.
   */
  @Binds
  @IntoMap
  @ActivityKey(CommonActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      CommonActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          CommonFragmentBuildersModule.class,
      }
  )
  public interface CommonActivitySubcomponent extends AndroidInjector<CommonActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommonActivity> {}
  }
}
