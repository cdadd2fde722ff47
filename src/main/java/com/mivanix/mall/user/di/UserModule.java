/*
 * Builds the user feature's Retrofit service interfaces from one shared Retrofit instance, each
 * provided once per component through @Singleton, and includes the module that binds the feature's
 * ViewModels.
 */
package com.mivanix.mall.user.di;

import com.mivanix.mall.user.api.BlogService;
import com.mivanix.mall.user.api.FaceService;
import com.mivanix.mall.user.api.UserService;
import com.mivanix.mall.user.api.VerifyService;
import com.mivanix.mall.user.api.WalletService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module(includes = UserViewModelModule.class)
public class UserModule {

    @Singleton
    @Provides
    public UserService provideUserService(Retrofit retrofit) {
        return retrofit.create(UserService.class);
    }

    @Singleton
    @Provides
    public BlogService provideBlogService(Retrofit retrofit) {
        return retrofit.create(BlogService.class);
    }

    /**
     * Returns WalletService despite its name; UserModule_ProvideAssetServiceFactory calls it by
     * this name, so a rename must be matched there.
     */
    @Singleton
    @Provides
    public WalletService provideAssetService(Retrofit retrofit) {
        return retrofit.create(WalletService.class);
    }

    @Singleton
    @Provides
    public FaceService provideFaceService(Retrofit retrofit) {
        return retrofit.create(FaceService.class);
    }

    @Singleton
    @Provides
    public VerifyService provideVerifyService(Retrofit retrofit) {
        return retrofit.create(VerifyService.class);
    }

}
