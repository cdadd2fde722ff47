/*
 * Supplies a new NoteDetailViewModel on every call to get, built from the current BlogRepository
 * and GlobalRepository provider values. The instance is then passed through the members injector
 * before being returned, so any field injection runs after the constructor. create is a static
 * shortcut for the constructor.
 */
package com.mivanix.mall.user.ui.note.detail;

import com.mivanix.mall.repository.GlobalRepository;
import com.mivanix.mall.user.repository.BlogRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoteDetailViewModel_Factory implements Factory<NoteDetailViewModel> {
  private final MembersInjector<NoteDetailViewModel> noteDetailViewModelMembersInjector;

  private final Provider<BlogRepository> blogRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public NoteDetailViewModel_Factory(
      MembersInjector<NoteDetailViewModel> noteDetailViewModelMembersInjector,
      Provider<BlogRepository> blogRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.noteDetailViewModelMembersInjector = noteDetailViewModelMembersInjector;
    this.blogRepositoryProvider = blogRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public NoteDetailViewModel get() {
    return MembersInjectors.injectMembers(
        noteDetailViewModelMembersInjector,
        new NoteDetailViewModel(blogRepositoryProvider.get(), globalRepositoryProvider.get()));
  }

  public static Factory<NoteDetailViewModel> create(
      MembersInjector<NoteDetailViewModel> noteDetailViewModelMembersInjector,
      Provider<BlogRepository> blogRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new NoteDetailViewModel_Factory(
        noteDetailViewModelMembersInjector, blogRepositoryProvider, globalRepositoryProvider);
  }
}
