/*
 * Declares the chat-screen fragments that dagger.android can inject. Each abstract method's return
 * type names one fragment, which gets its own subcomponent and a factory entry keyed by that
 * fragment's class. ChatActivityModule installs this module in the ChatActivity subcomponent, so
 * these fragment subcomponents are children of each ChatActivity graph and can use its bindings.
 */
package com.mivanix.mall.im.di;

import com.mivanix.mall.im.ui.contacts.ApplyDetailFragment;
import com.mivanix.mall.im.ui.contacts.ContactFragment;
import com.mivanix.mall.im.ui.contacts.ContactTabFragment;
import com.mivanix.mall.im.ui.contacts.FriendConversationFragment;
import com.mivanix.mall.im.ui.contacts.RecommendFragment;
import com.mivanix.mall.im.ui.conversation.ConversationListFragment;
import com.mivanix.mall.im.ui.detail.ChatDetailFragment;
import com.mivanix.mall.im.ui.living.CreateStreamingFragment;
import com.mivanix.mall.im.ui.living.GuestStreamingFragment;
import com.mivanix.mall.im.ui.living.LivePresetFragment;
import com.mivanix.mall.im.ui.search.ApplyWayFragment;
import com.mivanix.mall.im.ui.search.SearchLefUserFragment;
import com.mivanix.mall.im.ui.search.SendApplyFragment;
import com.mivanix.mall.im.ui.tribe.ChooseMemberFragment;
import com.mivanix.mall.im.ui.tribe.TribeListFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import jiguang.chat.activity.fragment.JPushConversationListFragment;

@Module
public abstract class ChatFragmentBuildersModule {
    /**
     * None of these contributions lists modules, so each fragment is injected only from the
     * ChatActivity graph's bindings and the fragment itself.
     */
    @ContributesAndroidInjector
    public abstract JPushConversationListFragment contributeJPushConversationListFragment();

    @ContributesAndroidInjector
    public abstract ChatDetailFragment contributeChatDetailFragment();

    @ContributesAndroidInjector
    public abstract LivePresetFragment contributeLivePresetFragment();

    @ContributesAndroidInjector
    public abstract ContactTabFragment contributeContactTabFragment();

    @ContributesAndroidInjector
    public abstract ContactFragment contributeContactFragment();

    @ContributesAndroidInjector
    public abstract RecommendFragment contributeRecommendFragment();

    /**
     * ConversationListFragment and JPushConversationListFragment are separate classes, so they
     * have separate keys and both can be injected.
     */
    @ContributesAndroidInjector
    public abstract ConversationListFragment contributeConversationListFragment();

    @ContributesAndroidInjector
    public abstract FriendConversationFragment contributeFriendConversationFragment();

    @ContributesAndroidInjector
    public abstract CreateStreamingFragment contributeCreateStreamingFragment();

    @ContributesAndroidInjector
    public abstract GuestStreamingFragment contributeGuestStreamingFragment();

    /**
     * The method name speaks of a search-friend fragment, but the fragment contributed is
     * SearchLefUserFragment; only the return type decides what is injected.
     */
    @ContributesAndroidInjector
    public abstract SearchLefUserFragment contributeSearchFriendFragment();

    @ContributesAndroidInjector
    public abstract SendApplyFragment contributeSendApplyFragment();

    @ContributesAndroidInjector
    public abstract ApplyWayFragment contributeApplyWayFragment();

    @ContributesAndroidInjector
    public abstract ApplyDetailFragment contributeApplyDetailFragment();

    @ContributesAndroidInjector
    public abstract TribeListFragment contributeTribeListFragment();

    /**
     * Likewise, the method name mentions creating a tribe, yet it contributes
     * ChooseMemberFragment.
     */
    @ContributesAndroidInjector
    public abstract ChooseMemberFragment contributeACreateTribeFragment();

}
