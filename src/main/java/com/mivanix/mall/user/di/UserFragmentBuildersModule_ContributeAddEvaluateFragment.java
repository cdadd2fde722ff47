/*
 * Makes AddEvaluateFragment injectable. The @Binds method files the
 * AddEvaluateFragmentSubcomponent builder in the support-fragment injector map under the
 * AddEvaluateFragment class key. The subcomponent declares no modules, so it sees only bindings
 * from its parent scopes.
 */
package com.mivanix.mall.user.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.user.ui.note.detail.AddEvaluateFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = UserFragmentBuildersModule_ContributeAddEvaluateFragment.AddEvaluateFragmentSubcomponent.class
)
public abstract class UserFragmentBuildersModule_ContributeAddEvaluateFragment {
  /**
   * The private constructor keeps this holder of abstract declarations from being created.
   */
  private UserFragmentBuildersModule_ContributeAddEvaluateFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(AddEvaluateFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AddEvaluateFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface AddEvaluateFragmentSubcomponent extends AndroidInjector<AddEvaluateFragment> {
    /**
     * This builder is what the map returns when an AddEvaluateFragment is injected; it creates
     * that fragment's subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddEvaluateFragment> {}
  }
}
