/*
 * Declares the three fragments that get their own injector subcomponents inside the activity's
 * subcomponent. Each can then be field-injected from any binding visible to that activity.
 */
package com.mivanix.mall.di;

import com.mivanix.mall.ui.MediaChooseFragment;
import com.mivanix.mall.ui.template.CommodityFragment;
import com.mivanix.mall.ui.template.NoteFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class CommonFragmentBuildersModule {

    @ContributesAndroidInjector
    public abstract CommodityFragment contributeCommodityFragment();

    @ContributesAndroidInjector
    public abstract NoteFragment contributeNoteFragment();

    @ContributesAndroidInjector
    public abstract MediaChooseFragment contributeMediaChooseFragment();
}
