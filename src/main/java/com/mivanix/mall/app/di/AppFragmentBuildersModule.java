/*
 * Dagger module in which each method declares an injector for one fragment type hosted by
 * MainActivity. The AppFragmentBuildersModule_ classes alongside it spell out the subcomponent and
 * map binding for each method. The module is installed in MainActivity's subcomponent, so these
 * fragments can draw on that activity's bindings.
 */
package com.mivanix.mall.app.di;

import com.mivanix.mall.commodity.ui.home.HomeFragment;
import com.mivanix.mall.ui.template.NoteFragment;
import com.mivanix.mall.user.ui.discovery.DiscoveryFragment;
import com.mivanix.mall.user.ui.personal.UserFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import jiguang.chat.activity.fragment.JPushConversationListFragment;

/**
 * The fragments MainActivity hosts: its four tabs and the notes shown inside the discovery tab.
 */
@Module
public abstract class AppFragmentBuildersModule {

    @ContributesAndroidInjector
    public abstract HomeFragment contributeHomeFragment();

    @ContributesAndroidInjector
    public abstract DiscoveryFragment contributeDiscoveryFragment();

    @ContributesAndroidInjector
    public abstract UserFragment contributeUserFragment();

    @ContributesAndroidInjector
    public abstract NoteFragment contributeNoteFragment();

    @ContributesAndroidInjector
    public abstract JPushConversationListFragment contributeConversationListFragment();
}
