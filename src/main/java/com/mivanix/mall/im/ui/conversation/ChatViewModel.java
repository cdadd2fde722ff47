/*
 * Keeps one LiveData of conversation entries that outlives configuration changes, and refills it
 * on request through ChatRepository.
 */
package com.mivanix.mall.im.ui.conversation;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.mivanix.mall.im.repository.ChatRepository;
import com.mivanix.mall.im.vo.ConversationDecor;

import java.util.List;

import javax.inject.Inject;

/**
 * Holds the logged-in user's conversations, each paired with its draft, for the conversation list.
 */
public class ChatViewModel extends ViewModel {
    private final ChatRepository chatRepository;
    /**
     * Package-private so the list fragment in this package can observe it. It holds null until the
     * repository sets a value.
     */
    final MutableLiveData<List<ConversationDecor>> conversations = new MutableLiveData<>();

    @Inject
    public ChatViewModel(ChatRepository chatRepository) {
        this.chatRepository = chatRepository;
    }

    public void loadConversations() {
        // The LiveData itself is handed over, so the result reaches observers through it rather
        // than from this call.
        chatRepository.syncConversation(conversations);
    }
}
