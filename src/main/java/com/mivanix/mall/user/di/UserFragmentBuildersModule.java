/*
 * Declares, for Dagger's Android support, which fragments hosted under the user activity can be
 * field-injected. For each abstract method marked @ContributesAndroidInjector, Dagger generates a
 * companion module named after the method, such as
 * UserFragmentBuildersModule_ContributeAccountFragment. That module binds a per-fragment
 * subcomponent builder into the fragment-injector map, keyed by the fragment class. The methods
 * are never called; only their return types matter. This module is installed in the UserActivity
 * subcomponent, so every fragment subcomponent can see the bindings of that activity scope and its
 * parents.
 */
package com.mivanix.mall.user.di;

import com.mivanix.mall.ui.template.NoteFragment;
import com.mivanix.mall.user.ui.address.AddressFragment;
import com.mivanix.mall.user.ui.address.AreaPickerFragment;
import com.mivanix.mall.user.ui.address.SaveAddressFragment;
import com.mivanix.mall.user.ui.certificate.FaceFragment;
import com.mivanix.mall.user.ui.certificate.StatusFragment;
import com.mivanix.mall.user.ui.discovery.DiscoveryFragment;
import com.mivanix.mall.user.ui.link.InvitedFragment;
import com.mivanix.mall.user.ui.link.LinkFragment;
import com.mivanix.mall.user.ui.link.LinkTabFragment;
import com.mivanix.mall.user.ui.login.LoginFragment;
import com.mivanix.mall.user.ui.login.PhoneCodeFragment;
import com.mivanix.mall.user.ui.note.UserNoteFragment;
import com.mivanix.mall.user.ui.note.detail.AddEvaluateFragment;
import com.mivanix.mall.user.ui.note.detail.NoteDetailFragment;
import com.mivanix.mall.user.ui.note.detail.NoteEvaluateFragment;
import com.mivanix.mall.user.ui.note.editor.ContentDesignFragment;
import com.mivanix.mall.user.ui.note.editor.ImageDesignFragment;
import com.mivanix.mall.user.ui.personal.PersonalInfoFragment;
import com.mivanix.mall.user.ui.personal.PortraitFragment;
import com.mivanix.mall.user.ui.personal.QRCardFragment;
import com.mivanix.mall.user.ui.setting.NotificationFragment;
import com.mivanix.mall.user.ui.setting.PushSettingFragment;
import com.mivanix.mall.user.ui.setting.SettingFragment;
import com.mivanix.mall.user.ui.verify.UnverifiedListFragment;
import com.mivanix.mall.user.ui.verify.VerifiedListFragment;
import com.mivanix.mall.user.ui.wallet.WalletFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * To make another fragment injectable, add one more abstract method returning its type. The
 * generated module and subcomponent follow from that method.
 */
@Module
public abstract class UserFragmentBuildersModule {

    /**
     * The method name only names the generated module; the fragment that gets bound is the return
     * type.
     */
    @ContributesAndroidInjector
    public abstract DiscoveryFragment contributeDiscoveryFragment();

    /**
     * NoteFragment comes from the shared ui.template package rather than a user.ui package, but it
     * is registered here like the others.
     */
    @ContributesAndroidInjector
    public abstract NoteFragment contributeNoteFragment();

    @ContributesAndroidInjector
    public abstract UserNoteFragment contributeUserNoteFragment();

    @ContributesAndroidInjector
    public abstract NoteDetailFragment contributeNoteDetailFragment();

    @ContributesAndroidInjector
    public abstract NoteEvaluateFragment contributeNoteEvaluateFragment();

    @ContributesAndroidInjector
    public abstract AddEvaluateFragment contributeAddEvaluateFragment();

    /**
     * The map is keyed by exact class, so VerifiedListFragment and UnverifiedListFragment each
     * need their own method.
     */
    @ContributesAndroidInjector
    public abstract VerifiedListFragment contributeVerifyListFragment();

    @ContributesAndroidInjector
    public abstract UnverifiedListFragment contributeUnVerifyListFragment();

    @ContributesAndroidInjector
    public abstract SettingFragment contributeSettingFragment();

    /**
     * Method names and types differ here: contributeMessageFragment registers
     * NotificationFragment, and contributeMessageSettingFragment registers PushSettingFragment.
     */
    @ContributesAndroidInjector
    public abstract NotificationFragment contributeMessageFragment();

    @ContributesAndroidInjector
    public abstract PushSettingFragment contributeMessageSettingFragment();

    @ContributesAndroidInjector
    public abstract LoginFragment contributeLoginFragment();

    @ContributesAndroidInjector
    public abstract PhoneCodeFragment contributePhoneCodeFragment();

    @ContributesAndroidInjector
    public abstract PersonalInfoFragment contributePersonalInfoFragment();

    @ContributesAndroidInjector
    public abstract PortraitFragment contributePortraitFragment();

    @ContributesAndroidInjector
    public abstract AreaPickerFragment contributeAreaPickerFragment();

    /**
     * Generates UserFragmentBuildersModule_ContributeCertificationFragment, whose subcomponent is
     * StatusFragmentSubcomponent.
     */
    @ContributesAndroidInjector
    public abstract StatusFragment contributeCertificationFragment();

    @ContributesAndroidInjector
    public abstract FaceFragment contributeFaceFragment();

    @ContributesAndroidInjector
    public abstract ContentDesignFragment contributeContentDesignFragment();

    @ContributesAndroidInjector
    public abstract ImageDesignFragment contributeImageDesignFragment();

    @ContributesAndroidInjector
    public abstract AddressFragment contributeAddressFragment();

    @ContributesAndroidInjector
    public abstract SaveAddressFragment contributeSaveAddressFragment();

    /**
     * Generates UserFragmentBuildersModule_ContributeAccountFragment, keyed by WalletFragment.
     */
    @ContributesAndroidInjector
    public abstract WalletFragment contributeAccountFragment();

    @ContributesAndroidInjector
    public abstract QRCardFragment contributeQRCardFragment();

    @ContributesAndroidInjector
    public abstract LinkFragment contributeLinkFragment();

    @ContributesAndroidInjector
    public abstract LinkTabFragment contributeLinkTabFragment();

    /**
     * If a return type were listed twice, one map key would get two entries, which Dagger rejects
     * at build time. Each type here appears once.
     */
    @ContributesAndroidInjector
    public abstract InvitedFragment contributeNewInviteFragment();
}
