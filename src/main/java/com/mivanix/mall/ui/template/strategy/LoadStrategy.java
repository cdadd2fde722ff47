/*
 * Root of the paging strategies, holding the bundle of arguments and the result holder that loaded
 * pages go to.
 */
package com.mivanix.mall.ui.template.strategy;

import android.os.Bundle;

import com.mivanix.mall.common.util.PageLiveData;

public abstract class LoadStrategy<T> {

    protected final Bundle bundle;
    protected final PageLiveData<T> pageResult;

    public LoadStrategy(Bundle bundle, PageLiveData<T> pageResult) {
        this.bundle = bundle;
        this.pageResult = pageResult;
    }

    /**
     * Requests the next page into pageResult.
     */
    public abstract void loadNext();

}
