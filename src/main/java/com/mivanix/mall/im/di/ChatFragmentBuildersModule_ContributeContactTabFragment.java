/*
 * Registers ContactTabFragment with dagger.android: its class key maps to the builder of a
 * subcomponent dedicated to that fragment.
 */
package com.mivanix.mall.im.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.im.ui.contacts.ContactTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChatFragmentBuildersModule_ContributeContactTabFragment.ContactTabFragmentSubcomponent.class)
public abstract class ChatFragmentBuildersModule_ContributeContactTabFragment {
  private ChatFragmentBuildersModule_ContributeContactTabFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ContactTabFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
    ContactTabFragmentSubcomponent.Builder builder);

  /**
   * Each injection builds a fresh instance of this subcomponent, seeds it with the fragment, and
   * then injects that fragment's members.
   */
  @Subcomponent
  public interface ContactTabFragmentSubcomponent extends AndroidInjector<ContactTabFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ContactTabFragment> {}
  }
}
