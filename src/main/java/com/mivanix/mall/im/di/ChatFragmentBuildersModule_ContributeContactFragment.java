/*
 * Registers ContactFragment with dagger.android so that its class key resolves to a builder for a
 * subcomponent that injects it.
 */
package com.mivanix.mall.im.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.im.ui.contacts.ContactFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChatFragmentBuildersModule_ContributeContactFragment.ContactFragmentSubcomponent.class)
public abstract class ChatFragmentBuildersModule_ContributeContactFragment {
  private ChatFragmentBuildersModule_ContributeContactFragment() {}

  /**
   * The wildcard factory type lets this builder share one map with the other support-fragment
   * factories; the key class picks the right entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(ContactFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
    ContactFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ContactFragmentSubcomponent extends AndroidInjector<ContactFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ContactFragment> {}
  }
}
