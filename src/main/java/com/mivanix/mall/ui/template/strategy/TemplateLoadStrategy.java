/*
 * Adds the template repository to the base paging strategy, so that every concrete strategy here
 * can build its load calls from it.
 */
package com.mivanix.mall.ui.template.strategy;

import android.os.Bundle;

import com.mivanix.mall.common.util.PageLiveData;
import com.mivanix.mall.repository.TemplateRepository;

public abstract class TemplateLoadStrategy<T> extends LoadStrategy<T> {

    /**
     * Shared with subclasses, some of which also use the constructor argument directly.
     */
    protected final TemplateRepository templateRepository;

    public TemplateLoadStrategy(Bundle bundle,
                                PageLiveData<T> pageResult,
                                TemplateRepository templateRepository) {
        super(bundle, pageResult);
        this.templateRepository = templateRepository;
    }

}
