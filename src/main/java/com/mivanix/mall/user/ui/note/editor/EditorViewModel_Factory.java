/*
 * Builds an EditorViewModel on each get call. It fetches a UserRepository and a GlobalRepository
 * from their providers, constructs the view model with them, and returns the result of running it
 * through the members injector. create only wraps the three dependencies. Nothing is cached here,
 * so every get call yields a new view model.
 */
package com.mivanix.mall.user.ui.note.editor;

import com.mivanix.mall.repository.GlobalRepository;
import com.mivanix.mall.user.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class EditorViewModel_Factory implements Factory<EditorViewModel> {
  private final MembersInjector<EditorViewModel> editorViewModelMembersInjector;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<GlobalRepository> globalRepositoryProvider;

  public EditorViewModel_Factory(
      MembersInjector<EditorViewModel> editorViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.editorViewModelMembersInjector = editorViewModelMembersInjector;
    this.userRepositoryProvider = userRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public EditorViewModel get() {
    // Member injection runs after construction, so any injected fields are set on the fully built
    // object.
    return MembersInjectors.injectMembers(
        editorViewModelMembersInjector,
        new EditorViewModel(userRepositoryProvider.get(), globalRepositoryProvider.get()));
  }

  public static Factory<EditorViewModel> create(
      MembersInjector<EditorViewModel> editorViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new EditorViewModel_Factory(
        editorViewModelMembersInjector, userRepositoryProvider, globalRepositoryProvider);
  }
}
