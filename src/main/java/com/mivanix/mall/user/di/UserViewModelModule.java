/*
 * Registers each ViewModel class of the user screens in a Dagger multibound map, keyed through
 * ViewModelKey by the class and valued by an instance typed as ViewModel, so code that receives
 * the map can create any of these ViewModels from its class. Every method is a @Binds, so no code
 * runs here; Dagger builds each ViewModel from that class's own binding, such as an @Inject
 * constructor.
 */
package com.mivanix.mall.user.di;

import android.arch.lifecycle.ViewModel;

import com.mivanix.mall.di.ViewModelKey;
import com.mivanix.mall.user.ui.address.AddressViewModel;
import com.mivanix.mall.user.ui.address.AreaViewModel;
import com.mivanix.mall.user.ui.certificate.FaceViewModel;
import com.mivanix.mall.user.ui.link.LinkViewModel;
import com.mivanix.mall.user.ui.login.LoginViewModel;
import com.mivanix.mall.user.ui.note.NoteViewModel;
import com.mivanix.mall.user.ui.note.detail.NoteDetailViewModel;
import com.mivanix.mall.user.ui.note.editor.EditorViewModel;
import com.mivanix.mall.user.ui.personal.UserViewModel;
import com.mivanix.mall.user.ui.setting.NotificationViewModel;
import com.mivanix.mall.user.ui.setting.SettingViewModel;
import com.mivanix.mall.user.ui.verify.VerifyViewModel;
import com.mivanix.mall.user.ui.wallet.WalletViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class UserViewModelModule {

    /**
     * Each key may appear only once across all modules feeding this map; Dagger rejects a
     * duplicate key when it builds the graph.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel.class)
    public abstract ViewModel bindLoginViewModel(LoginViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(WalletViewModel.class)
    public abstract ViewModel bindWalletViewModel(WalletViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SettingViewModel.class)
    public abstract ViewModel bindSettingViewModel(SettingViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AddressViewModel.class)
    public abstract ViewModel bindAddressViewModel(AddressViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AreaViewModel.class)
    public abstract ViewModel bindAreaViewModel(AreaViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(UserViewModel.class)
    public abstract ViewModel bindUserViewModel(UserViewModel viewModel);

    /**
     * The method name does not match the bound type; only the key and the parameter type matter to
     * Dagger, so this binds NoteViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NoteViewModel.class)
    public abstract ViewModel bindPostViewModel(NoteViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NoteDetailViewModel.class)
    public abstract ViewModel bindDetailViewModel(NoteDetailViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(EditorViewModel.class)
    public abstract ViewModel bindEditorViewModel(EditorViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FaceViewModel.class)
    public abstract ViewModel bindFaceViewModel(FaceViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(VerifyViewModel.class)
    public abstract ViewModel bindVerifyViewModel(VerifyViewModel viewModel);

    /**
     * Binds NotificationViewModel; as above, the method name plays no part in the binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NotificationViewModel.class)
    public abstract ViewModel bindMessageViewModel(NotificationViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(LinkViewModel.class)
    public abstract ViewModel bindLinkViewModel(LinkViewModel viewModel);
}
