/*
 * Turns the IM client's conversations into the list rows and maps the row gestures to actions. The
 * constructor makes the adapter and attaches it to the view at once. getUserConversations later
 * swaps in a fresh, sorted copy of the IM list. A tap starts ChatActivity with groupId, or
 * targetId and app key, the extras the chat screens read. A long-press removal only edits the
 * adapter.
 */
package jiguang.chat.controller;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;

import com.mivanix.mall.config.Configuration;

import jiguang.chat.activity.ChatActivity;
import jiguang.chat.activity.fragment.JPushConversationListFragment;
import jiguang.chat.adapter.ConversationListAdapter;
import jiguang.chat.view.ConversationListView;

import timber.log.Timber;

/**
 * Fills the conversation list from the IM service and handles its taps: a tap opens the chat, a
 * long press offers to remove the row, a tap on the empty-list text reloads.
 */
public class ConversationListController implements View.OnClickListener,
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    private final ConversationListView mConvListView;
    private final JPushConversationListFragment mContext;
    private final ConversationListAdapter mListAdapter;

    public ConversationListController(ConversationListView listView, JPushConversationListFragment context, int width) {
        mConvListView = listView;
        mContext = context;
        // The adapter starts empty until getUserConversations runs.
        mListAdapter = new ConversationListAdapter(context.getActivity(), null, width);
        // The view's initModule must already have run, or its list is still null here.
        listView.setConvListAdapter(mListAdapter);
    }

    /** Reloads the logged-in user's conversations; from says who asked (for the log). */
    public void getUserConversations(int from) {
        Timber.i("load conversations (%d)", from);
        // replace() also sorts, with drafts first and then by the IM service's latest-first order.
        mListAdapter.replace(JMessageClient.getConversationList());
    }

    public ConversationListAdapter getAdapter() {
        return mListAdapter;
    }

    public void clearConversation() {
        mListAdapter.clear();
    }

    @Override
    public void onClick(View v) {
        getUserConversations(2);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Conversation conv = mListAdapter.getItem(position);
        Intent intent = new Intent(mContext.getActivity(), ChatActivity.class);
        intent.putExtra("conv_title", conv.getTitle());
        if (conv.getType() == ConversationType.group) {
            // A group's target id holds its numeric group id. It is sent as a long, and a positive
            // value puts the chat screens in group mode.
            long groupId = Long.parseLong(conv.getTargetId());
            intent.putExtra("groupId", groupId);
            // Opening a group counts as reading its mentions, so the mention labels go.
            mListAdapter.clearAt(conv);
        } else {
            intent.putExtra("targetId", conv.getTargetId());
            intent.putExtra("targetAppKey", Configuration.JPUSH_APP_KEY);
        }
        mContext.startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        Conversation conv = mListAdapter.getItem(position);
        new AlertDialog.Builder(mContext.getActivity())
                .setTitle(conv.getTitle())
                .setItems(new String[]{"从列表移除"}, (dialog, which) -> mListAdapter.deleteConversation(conv))
                .show();
        // Returning true consumes the long press, so no item click follows it.
        return true;
    }
}
