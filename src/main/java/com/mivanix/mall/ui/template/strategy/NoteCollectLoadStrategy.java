/*
 * Pages the user's favourite notes, passing each page number from the inherited trigger to the
 * repository's note favourites load.
 */
package com.mivanix.mall.ui.template.strategy;

import android.os.Bundle;

import com.mivanix.mall.common.util.PageLiveData;
import com.mivanix.mall.repository.TemplateRepository;
import com.mivanix.mall.vo.common.Note;

public class NoteCollectLoadStrategy extends CollectLoadStrategy<Note> {

    public NoteCollectLoadStrategy(Bundle bundle,
                                   PageLiveData<Note> pageResult,
                                   TemplateRepository templateRepository) {
        super(bundle, pageResult, templateRepository);
        // Set up in the constructor, before any loadNext call.
        pageResult.switchMap(trigger, templateRepository::loadCollectNote);
    }

}
