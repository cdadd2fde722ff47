/*
 * Holds the chat-detail screen's repository, its executors, and four Boolean live-data results for
 * adding members, dissolving, exiting and renaming a tribe. Each result holder is created in the
 * constructor, so it exists before any operation is called. The five operation methods take a
 * tribe id and have empty bodies, so none of them reads the repository or posts a result.
 */
package com.mivanix.mall.im.ui.detail;

import android.arch.lifecycle.ViewModel;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.common.util.PremiseLiveData;
import com.mivanix.mall.im.repository.ChatRepository;

import java.util.List;

import javax.inject.Inject;

public class ChatDetailViewModel extends ViewModel {
    private final ChatRepository chatRepository;
    final AppExecutors appExecutors;
    PremiseLiveData<Boolean> addMemberResult;
    PremiseLiveData<Boolean> dissolveTribeResult;
    PremiseLiveData<Boolean> exitTribeResult;
    PremiseLiveData<Boolean> modifyTribeResult;

    @Inject
    public ChatDetailViewModel(ChatRepository chatRepository, AppExecutors appExecutors) {
        this.chatRepository = chatRepository;
        this.appExecutors = appExecutors;
        addMemberResult = new PremiseLiveData<>();
        dissolveTribeResult = new PremiseLiveData<>();
        exitTribeResult = new PremiseLiveData<>();
        modifyTribeResult = new PremiseLiveData<>();
    }

    public void addMember(long tribeId, List<String> usernames) {

    }

    public void kickOffMember(long tribeId, String username) {

    }

    public void dissolveTribe(long tribeId) {

    }

    public void exitTribe(long tribeId) {

    }

    public void modifyTribeName(long tribeId, String newTribeName) {

    }
}
