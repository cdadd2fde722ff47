/*
 * Advertising screen built on BaseFragment with a data-binding layout. The factory creates it with
 * empty arguments, and processBusiness has no body. Because it implements Injectable,
 * viewModelFactory is filled by its members injector.
 */
package com.mivanix.mall.app.ui;

import android.arch.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.mivanix.mall.app.R;
import com.mivanix.mall.app.databinding.AdvertisingFragmentBinding;
import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.di.Injectable;

import javax.inject.Inject;

/**
 * 广告Fragment
 */
public class AdvertisingFragment extends BaseFragment<AdvertisingFragmentBinding> implements Injectable {

    /**
     * Assigned by AdvertisingFragment_MembersInjector after construction; null until injection
     * runs.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * 获取实例
     */
    public static AdvertisingFragment getFragment() {
        AdvertisingFragment fragment = new AdvertisingFragment();
        // An empty bundle is attached so that getArguments() is non-null for code that reads it.
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.advertising_fragment;
    }
}
