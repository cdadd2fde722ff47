/*
 * Exposes a paged list of notes: the constructor binds postResult to blogRepository.loadUserPosts
 * keyed by userPostTrigger, and loadUserNext asks postResult for more using that same trigger.
 */
package com.mivanix.mall.user.ui.note;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.mivanix.mall.common.util.PageLiveData;
import com.mivanix.mall.user.repository.BlogRepository;
import com.mivanix.mall.vo.common.Note;

import javax.inject.Inject;

public class NoteViewModel extends ViewModel {

    private MutableLiveData<Integer> userPostTrigger = new MutableLiveData<>();
    final PageLiveData<Note> postResult = new PageLiveData<>();
    final BlogRepository blogRepository;

    @Inject
    public NoteViewModel(BlogRepository blogRepository) {
        this.blogRepository = blogRepository;
        // The wiring is done once per instance, so later values of userPostTrigger feed
        // loadUserPosts.
        postResult.switchMap(userPostTrigger, blogRepository::loadUserPosts);
    }

    protected void loadUserNext() {
        // The identity function passes the trigger's current value on unchanged when the next page
        // is requested.
        postResult.loadNext(userPostTrigger, current -> current);
    }
}
