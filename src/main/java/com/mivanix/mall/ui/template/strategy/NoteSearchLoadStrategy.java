/*
 * Pages note search results, sending each keyword-and-page query from the inherited trigger to the
 * repository's note search.
 */
package com.mivanix.mall.ui.template.strategy;

import android.os.Bundle;

import com.mivanix.mall.common.util.PageLiveData;
import com.mivanix.mall.repository.TemplateRepository;
import com.mivanix.mall.vo.common.Note;

public class NoteSearchLoadStrategy extends SearchLoadStrategy<Note> {

    public NoteSearchLoadStrategy(Bundle bundle,
                                  PageLiveData<Note> pageResult,
                                  TemplateRepository templateRepository) {
        super(bundle, pageResult, templateRepository);
        // The query type matches because the parent trigger emits PageQuery of String.
        pageResult.switchMap(trigger, templateRepository::searchNote);
    }

}
