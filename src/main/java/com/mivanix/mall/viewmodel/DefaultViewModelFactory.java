/*
 * Backs ViewModelProvider. create() looks up the requested class in the injected map of providers,
 * trying the exact key first and then any key that is a subclass of the request. The chosen
 * provider is called on every create(), so each result is whatever that provider yields.
 */
package com.mivanix.mall.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Creates ViewModels from the Dagger map; a subclass of a key is served by that key's provider.
 */
@Singleton
public class DefaultViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public DefaultViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider<? extends ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            // Fallback scan: a request for a superclass or interface matches any registered
            // subclass. When several match, the map's iteration order decides which wins.
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        // The cast holds when the provider produces its key's type, because that key is T or a
        // subclass of it.
        return (T) creator.get();
    }
}
