/*
 * Registers SearchLefUserFragment with dagger.android. The class name speaks of a search-friend
 * fragment, but the key and the subcomponent both target SearchLefUserFragment.
 */
package com.mivanix.mall.im.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.im.ui.search.SearchLefUserFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChatFragmentBuildersModule_ContributeSearchFriendFragment.SearchLefUserFragmentSubcomponent.class)
public abstract class ChatFragmentBuildersModule_ContributeSearchFriendFragment {
  private ChatFragmentBuildersModule_ContributeSearchFriendFragment() {}

  /**
   * Lookups match the fragment's class, so this entry serves SearchLefUserFragment whatever the
   * module is called.
   */
  @Binds
  @IntoMap
  @FragmentKey(SearchLefUserFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
    SearchLefUserFragmentSubcomponent.Builder builder);

  /**
   * It has no modules, so it uses the parent graph's bindings.
   */
  @Subcomponent
  public interface SearchLefUserFragmentSubcomponent extends AndroidInjector<SearchLefUserFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchLefUserFragment> {}
  }
}
