/*
 * Backs user search and friend requests. search pushes a non-empty query into searchTrigger, and
 * switchMap turns each query into a ChatRepository.searchLefUser call exposed as searchResult.
 * sendApply sends the request through ChatRepository and hands that LiveData to
 * applyResult.premise along with a callback. The callback sends a ContactManager invitation,
 * stores a local verification message and publishes the outcome on applyResult.
 */
package com.mivanix.mall.im.ui.search;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.text.TextUtils;

import cn.jpush.im.android.api.ContactManager;
import cn.jpush.im.api.BasicCallback;

import com.mivanix.mall.common.util.PremiseLiveData;
import com.mivanix.mall.im.domain.VerificationMessage;
import com.mivanix.mall.im.repository.ChatRepository;
import com.mivanix.mall.vo.LefUser;
import com.mivanix.mall.vo.Resource;
import com.mivanix.mall.vo.common.ApplyMessage;

import java.util.List;

import javax.inject.Inject;

public class SearchViewModel extends ViewModel {

    private final ChatRepository chatRepository;

    private MutableLiveData<String> searchTrigger;
    protected final LiveData<Resource<List<LefUser>>> searchResult;

    final PremiseLiveData<Boolean> applyResult;
    @Inject
    public SearchViewModel(ChatRepository chatRepository){
        this.chatRepository = chatRepository;
        searchTrigger = new MutableLiveData<>();
        // Only the latest query's LiveData is followed, and the repository is called only while
        // searchResult has an active observer.
        searchResult = Transformations.switchMap(searchTrigger, s -> chatRepository.searchLefUser(s));
        applyResult = new PremiseLiveData<>();
    }

    public void search(String s){
        // Null or empty queries are dropped, so a blank field never replaces the results already
        // shown.
        if(TextUtils.isEmpty(s)){
            return;
        }
        searchTrigger.setValue(s);
    }

    public void sendApply(final ApplyMessage applyMessage,final String verification){
        LiveData liveData = chatRepository.sendApply(applyMessage,verification);
        // The invitation code sits inside this callback, so it runs only when premise invokes the
        // callback.
        applyResult.premise(liveData,(next)->{
            ContactManager.sendInvitationRequest(applyMessage.toUserId, null, verification, new BasicCallback() {
                @Override
                public void gotResult(int i, String s) {
                    // Runs for success and failure alike: the verification message is saved
                    // whatever i is. applyResult always gets true, together with the callback's i
                    // and s.
                    VerificationMessage verificationMessage = new VerificationMessage(2, applyMessage.toUserId,applyMessage.toNickname,verification,applyMessage.toAvatar,null);
                    chatRepository.saveVerificationMessage(verificationMessage);
                    applyResult.setValue(true, i, s);
                }
            });
        });
    }
}
