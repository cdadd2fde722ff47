/*
 * Pages discovery notes of one type. The type is read from the bundle once, and each page request
 * is wrapped with it in a PageQuery. That query is posted to the trigger that drives the
 * repository's notes load.
 */
package com.mivanix.mall.ui.template.strategy;

import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;

import com.mivanix.mall.common.util.PageLiveData;
import com.mivanix.mall.repository.TemplateRepository;
import com.mivanix.mall.vo.PageQuery;
import com.mivanix.mall.vo.common.Note;

public class DiscoveryLoadStrategy extends TemplateLoadStrategy<Note> {

    /**
     * getInt yields 0 if "type" is missing from the bundle.
     */
    private final int type;
    private MutableLiveData<PageQuery<Integer>> trigger;

    public DiscoveryLoadStrategy(Bundle bundle,
                                 PageLiveData<Note> pageResult,
                                 TemplateRepository templateRepository) {
        super(bundle, pageResult, templateRepository);
        type = bundle.getInt("type");
        trigger = new MutableLiveData<>();
        // The trigger must be assigned before this line, or switchMap would be given null.
        pageResult.switchMap(trigger, templateRepository::loadNotes);
    }

    @Override
    public void loadNext() {
        // Page 3 with type 2 becomes PageQuery.create(2, 3).
        pageResult.loadNext(trigger, page -> PageQuery.create(type, page));
    }

}
