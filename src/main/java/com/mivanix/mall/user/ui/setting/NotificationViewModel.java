/*
 * Holds two request streams: paged notice lists and push-switch toggles. Each request is a new
 * value set on a private trigger. A switchMap then turns that value into a repository call, whose
 * result is exposed as messageResult or togglePushResult. removeObservers detaches both results
 * from an owner.
 */
package com.mivanix.mall.user.ui.setting;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.mivanix.mall.base.ICareLifecycle;
import com.mivanix.mall.common.util.PageLiveData;
import com.mivanix.mall.dto.Result;
import com.mivanix.mall.user.repository.BlogRepository;
import com.mivanix.mall.user.vo.SystemNotice;
import com.mivanix.mall.vo.PageQuery;
import com.mivanix.mall.vo.Resource;

import javax.inject.Inject;

public class NotificationViewModel extends ViewModel implements ICareLifecycle {
    private MutableLiveData<PageQuery<Integer>> messageTrigger;
    private MutableLiveData<String> togglePushTrigger;
    final PageLiveData<SystemNotice> messageResult;
    final LiveData<Resource<Result>> togglePushResult;
    final BlogRepository blogRepository;

    @Inject
    public NotificationViewModel(BlogRepository blogRepository) {
        messageTrigger = new MutableLiveData<>();
        togglePushTrigger = new MutableLiveData<>();
        messageResult = new PageLiveData<>();
        this.blogRepository = blogRepository;
        messageResult.switchMap(messageTrigger, blogRepository::pushList);
        // Transformations.switchMap watches the trigger only while togglePushResult has an active
        // observer. Ids set while nothing observes are not sent; once an observer arrives, only
        // the latest id is sent.
        togglePushResult = Transformations.switchMap(togglePushTrigger, blogRepository::togglePush);
    }

    public void togglePush(String switchId) {
        togglePushTrigger.setValue(switchId);
    }

    public void loadNextMessage(int type) {

        // The lambda gets a page number from messageResult and pairs it with the tab type; for
        // example, type 2 and page 3 give PageQuery(2, 3).
        messageResult.loadNext(messageTrigger, page -> new PageQuery<>(type, page));
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        messageResult.removeObservers(owner);
        togglePushResult.removeObservers(owner);
    }
}
