/*
 * Pages the notes written by one member. The member id is read from the bundle once and captured
 * by the load lambda, and each page number posted to the trigger loads that member's page.
 */
package com.mivanix.mall.ui.template.strategy;

import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;

import com.mivanix.mall.common.util.PageLiveData;
import com.mivanix.mall.repository.TemplateRepository;
import com.mivanix.mall.vo.common.Note;

public class UserNoteLoadStrategy extends TemplateLoadStrategy<Note> {

    /**
     * Carries the requested page number.
     */
    private MutableLiveData<Integer> trigger = new MutableLiveData<>();

    public UserNoteLoadStrategy(Bundle bundle,
                                PageLiveData<Note> pageResult,
                                TemplateRepository repository) {
        super(bundle, pageResult, repository);
        String memberId = bundle.getString("memberId");
        // Captures the id read above; a missing "memberId" key gives null.
        pageResult.switchMap(trigger, page -> repository.userNotes(memberId, page));
    }

    @Override
    public void loadNext() {
        // Uses the page number as the trigger value unchanged.
        pageResult.loadNext(trigger, page -> page);
    }

}
