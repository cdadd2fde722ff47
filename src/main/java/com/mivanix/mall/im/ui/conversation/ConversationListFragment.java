/*
 * Builds the conversation screen in processBusiness. It obtains ChatViewModel, wires an adapter
 * whose tap opens ChatActivity, and observes the view model's list to switch between the empty
 * view and the list. onResume and pull-to-refresh both call loadConversations, and every delivered
 * list stops the refresh spinner. processBusiness has to run before onResume, because onResume
 * uses the view model it creates.
 */
package com.mivanix.mall.im.ui.conversation;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.config.Configuration;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.im.R;
import com.mivanix.mall.im.databinding.ConversationListFragmentBinding;
import com.mivanix.mall.widget.ItemDecorationFactory;

import javax.inject.Inject;

import jiguang.chat.activity.ChatActivity;

/**
 * The logged-in user's conversations (route chat/conversation). Tapping one opens its chat; the
 * list is reloaded on every resume, so unread counts and drafts stay current.
 */
public class ConversationListFragment extends BaseFragment<ConversationListFragmentBinding> implements Injectable {

    /**
     * Set by ConversationListFragment_MembersInjector, and must be present before processBusiness
     * runs.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    ChatViewModel viewModel;
    AutoClearedValue<ConversationAdapter> autoClearedValue;

    @Override
    public int getLayoutResId() {
        return R.layout.conversation_list_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        // Scoped to this fragment, so the same view model and its last list survive a
        // configuration change.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ChatViewModel.class);
        binding.title.setText("会话");
        binding.back.setOnClickListener(this);
        ConversationAdapter adapter = new ConversationAdapter(dataBindingComponent, decor -> {
            Conversation conversation = decor.conversation;
            Intent intent = new Intent(getContext(), ChatActivity.class);
            intent.putExtra("conv_title", conversation.getTitle());
            // Group chats are opened by the numeric group id parsed from the target id; single
            // chats by the target id together with the app key.
            if (conversation.getType() == ConversationType.group) {
                intent.putExtra("groupId", Long.parseLong(conversation.getTargetId()));
            } else {
                intent.putExtra("targetId", conversation.getTargetId());
                intent.putExtra("targetAppKey", Configuration.JPUSH_APP_KEY);
            }
            startActivity(intent);
        });
        autoClearedValue = new AutoClearedValue<>(this, adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(ItemDecorationFactory.line());
        binding.recyclerView.setAdapter(adapter);
        // A pull only starts a load; the spinner stops when the observer below receives the list.
        binding.swipeRefresh.setOnRefreshListener(viewModel::loadConversations);
        // With this fragment as owner, updates pause while it is stopped and the observer is
        // removed on destroy.
        viewModel.conversations.observe(this, list -> {
            binding.swipeRefresh.setRefreshing(false);
            // A null list counts as empty, so the empty view shows before the first load delivers
            // data.
            boolean empty = list == null || list.isEmpty();
            binding.empty.setVisibility(empty ? View.VISIBLE : View.GONE);
            binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
            adapter.replace(list);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the view model created in processBusiness.
        viewModel.loadConversations();
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is registered with this listener.
        if (v.getId() == R.id.back) {
            getActivity().onBackPressed();
        }
    }
}
