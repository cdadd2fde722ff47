/*
 * Makes ImageDesignFragment injectable through the support Fragment injector map: this module adds
 * one entry, keyed by the fragment class, whose value is the builder of the subcomponent below.
 */
package com.mivanix.mall.user.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.user.ui.note.editor.ImageDesignFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for ImageDesignFragment. With no modules listed, the subcomponent uses only
 * ancestor bindings.
 */
@Module(
  subcomponents = UserFragmentBuildersModule_ContributeImageDesignFragment.ImageDesignFragmentSubcomponent.class
)
public abstract class UserFragmentBuildersModule_ContributeImageDesignFragment {
  private UserFragmentBuildersModule_ContributeImageDesignFragment() {}

  /**
   * The lookup matches the exact class, so subclasses of ImageDesignFragment are not covered by
   * this entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(ImageDesignFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ImageDesignFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ImageDesignFragmentSubcomponent extends AndroidInjector<ImageDesignFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ImageDesignFragment> {}
  }
}
