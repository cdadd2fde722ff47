/*
 * Supplies FaceViewModel instances. Each get call builds a new view model from fresh provider
 * values for FaceRepository and GlobalRepository, then runs the members injector on it before
 * returning it. create is a static shortcut to the constructor.
 */
package com.mivanix.mall.user.ui.certificate;

import com.mivanix.mall.repository.GlobalRepository;
import com.mivanix.mall.user.repository.FaceRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FaceViewModel_Factory implements Factory<FaceViewModel> {
  private final MembersInjector<FaceViewModel> faceViewModelMembersInjector;

  private final Provider<FaceRepository> faceRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public FaceViewModel_Factory(
      MembersInjector<FaceViewModel> faceViewModelMembersInjector,
      Provider<FaceRepository> faceRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.faceViewModelMembersInjector = faceViewModelMembersInjector;
    this.faceRepositoryProvider = faceRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public FaceViewModel get() {
    // The constructor runs before member injection, so the FaceViewModel constructor can rely only
    // on its two constructor arguments, not on injected fields.
    return MembersInjectors.injectMembers(
        faceViewModelMembersInjector,
        new FaceViewModel(faceRepositoryProvider.get(), globalRepositoryProvider.get()));
  }

  public static Factory<FaceViewModel> create(
      MembersInjector<FaceViewModel> faceViewModelMembersInjector,
      Provider<FaceRepository> faceRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new FaceViewModel_Factory(
        faceViewModelMembersInjector, faceRepositoryProvider, globalRepositoryProvider);
  }
}
