/*
 * Builds NoteViewModel instances for injection. get pulls a BlogRepository from its provider on
 * every call, constructs a new view model with it, then runs the members injector over that object
 * before returning it; create is a static shortcut to the constructor.
 */
package com.mivanix.mall.user.ui.note;

import com.mivanix.mall.user.repository.BlogRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoteViewModel_Factory implements Factory<NoteViewModel> {
  private final MembersInjector<NoteViewModel> noteViewModelMembersInjector;

  private final Provider<BlogRepository> blogRepositoryProvider;

  public NoteViewModel_Factory(
      MembersInjector<NoteViewModel> noteViewModelMembersInjector,
      Provider<BlogRepository> blogRepositoryProvider) {
    this.noteViewModelMembersInjector = noteViewModelMembersInjector;
    this.blogRepositoryProvider = blogRepositoryProvider;
  }

  @Override
  public NoteViewModel get() {
    // Constructor injection comes first and member injection second, so injected fields land on an
    // already built object, and each call yields a new view model.
    return MembersInjectors.injectMembers(
        noteViewModelMembersInjector,
        new NoteViewModel(blogRepositoryProvider.get()));
  }

  public static Factory<NoteViewModel> create(
      MembersInjector<NoteViewModel> noteViewModelMembersInjector,
      Provider<BlogRepository> blogRepositoryProvider) {
    return new NoteViewModel_Factory(noteViewModelMembersInjector, blogRepositoryProvider);
  }
}
