/*
 * ViewModel that starts tribe creation and tribe loading through ChatRepository and publishes the
 * outcomes in two LockLiveData fields that the UI observes. Each action hands its repository call
 * to lock() as a supplier rather than running it here, so when and how often the call runs is
 * decided by LockLiveData.
 */
package com.mivanix.mall.im.ui.tribe;

import android.arch.lifecycle.ViewModel;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.common.util.LockLiveData;
import com.mivanix.mall.common.util.TextFormat;
import com.mivanix.mall.config.Configuration;
import com.mivanix.mall.im.domain.Tribe;
import com.mivanix.mall.im.repository.ChatRepository;

import java.util.List;

import javax.inject.Inject;

public class  TribeViewModel extends ViewModel {
    private final ChatRepository chatRepository;
    final AppExecutors appExecutors;
    LockLiveData<Boolean> createTribeResult;
    LockLiveData<List<Tribe>> tribeResult;
    @Inject
    public TribeViewModel(ChatRepository chatRepository, AppExecutors appExecutors) {
        this.chatRepository = chatRepository;
        this.appExecutors = appExecutors;
        createTribeResult = new LockLiveData<>();
        tribeResult = new LockLiveData<>();
    }

    public void createTribe(List<String> usernames, long groupId, String name) {
        // Joins the usernames into one members string; the identity mapper passes each name
        // unchanged, and the separator comes from TextFormat.joinPath.
        String members = TextFormat.joinPath(usernames, it -> it);
        createTribeResult.lock(() -> {
            // The app key from Configuration is sent with the group id, the joined members and the
            // name.
            return chatRepository.createTribe(Configuration.JPUSH_APP_KEY, groupId, members, name);
        });
    }

    public void loadTribes(){
        tribeResult.lock(chatRepository::tribes);
    }
}
