/*
 * Contributes six view models to a multibound map keyed by the class named in each ViewModelKey,
 * so a lookup by class yields the matching instance.
 */
package com.mivanix.mall.im.di;

import android.arch.lifecycle.ViewModel;

import com.mivanix.mall.di.ViewModelKey;
import com.mivanix.mall.im.ui.contacts.ContactViewModel;
import com.mivanix.mall.im.ui.conversation.ChatViewModel;
import com.mivanix.mall.im.ui.detail.ChatDetailViewModel;
import com.mivanix.mall.im.ui.living.StreamViewModel;
import com.mivanix.mall.im.ui.search.SearchViewModel;
import com.mivanix.mall.im.ui.tribe.TribeViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class ChatViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(ChatDetailViewModel.class)
    public abstract ViewModel bindChatDetailViewModel(ChatDetailViewModel chatDetailViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ChatViewModel.class)
    public abstract ViewModel bindChatViewModel(ChatViewModel chatViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(StreamViewModel.class)
    public abstract ViewModel bindStreamViewModel(StreamViewModel streamViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ContactViewModel.class)
    public abstract ViewModel bindContactViewModel(ContactViewModel contactViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(TribeViewModel.class)
    public abstract ViewModel bindTribeViewModel(TribeViewModel tribeViewModel);

    /**
     * A new screen's view model needs its own entry here before a lookup by its class can find it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel.class)
    public abstract ViewModel bindSearchViewModel(SearchViewModel searchViewModel);
}
