/*
 * Maps string route tags to the chat module's fragments and tells the base controller which tags
 * should not fit system windows. R.id.container is handed to the base controller as the host view
 * id. instantiateFragment builds list and search screens with no arguments. Detail, apply, tribe
 * and streaming screens get the caller's Bundle through their static getFragment factories.
 * getFitsSystemWindows opts out only the three live-streaming tags and defers every other tag to
 * the base rule.
 */
package com.mivanix.mall.im.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.mivanix.mall.base.AbstractController;
import com.mivanix.mall.common.R;
import com.mivanix.mall.im.ui.contacts.ApplyDetailFragment;
import com.mivanix.mall.im.ui.contacts.ContactTabFragment;
import com.mivanix.mall.im.ui.contacts.FriendConversationFragment;
import com.mivanix.mall.im.ui.contacts.UpdateRemarkFragment;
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

public class ChatController extends AbstractController {

    /**
     * The three streaming tags return false so their fragments can draw under the system bars. Any
     * other tag, including an unknown one, falls through to the base class answer.
     */
    @Override
    public boolean getFitsSystemWindows(String tag){
        switch (tag) {
            case "startLive":
                return false;
            case "createStreaming":
                return false;
            case "guestStreaming":
                return false;
        }
        return super.getFitsSystemWindows(tag);
    }

    public ChatController(final FragmentActivity activity) {
        super(activity, R.id.container);
    }

    /**
     * Tags are matched exactly and case-sensitively, and an unmatched tag returns null, so a
     * misspelled route yields no fragment. Tags built with new ignore args entirely, while the
     * rest receive args through their getFragment factory.
     */
    @Override
    public Fragment instantiateFragment(String tag, Bundle args) {
        switch (tag) {
            case "contact":
                return new ContactTabFragment();
            case "conversation":
                return new ConversationListFragment();
            case "searchFriend":
                return new SearchLefUserFragment();
            case "applyWay":
                return new ApplyWayFragment();
            case "friendConversation":
                return new FriendConversationFragment();
            case "sendApply":
                return SendApplyFragment.getFragment(args);
            case "applyDetail":
                return ApplyDetailFragment.getFragment(args);
            case "chooseMember":
                return ChooseMemberFragment.getFragment(args);
            case "tribeList":
                return TribeListFragment.getFragment(args);
            case "updateRemark":
                return UpdateRemarkFragment.getFragment(args);
            case "chatDetail":
                return ChatDetailFragment.getFragment(args);
            case "guestStreaming":
                return GuestStreamingFragment.getFragment(args);
            case "createStreaming":
                return CreateStreamingFragment.getFragment(args);
            case "startLive":
                return new LivePresetFragment();
        }
        return null;
    }
};
