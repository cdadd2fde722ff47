/*
 * Lets a ContentDesignFragment be injected: the subcomponent builder goes into the map keyed by
 * support Fragment class, and the injection call for that fragment looks the entry up to build a
 * subcomponent and fill its fields.
 */
package com.mivanix.mall.user.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.user.ui.note.editor.ContentDesignFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for ContentDesignFragment. With no modules listed, the subcomponent uses only
 * ancestor bindings.
 */
@Module(
  subcomponents = UserFragmentBuildersModule_ContributeContentDesignFragment.ContentDesignFragmentSubcomponent.class
)
public abstract class UserFragmentBuildersModule_ContributeContentDesignFragment {
  private UserFragmentBuildersModule_ContributeContentDesignFragment() {}

  /**
   * The key is the exact runtime class, so a subclass of ContentDesignFragment finds no factory
   * here.
   */
  @Binds
  @IntoMap
  @FragmentKey(ContentDesignFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ContentDesignFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ContentDesignFragmentSubcomponent extends AndroidInjector<ContentDesignFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ContentDesignFragment> {}
  }
}
