/*
 * Base presenter holding a fragment, its data binding, and the fragment's context and activity,
 * with a short toast and a finish that closes the activity.
 */
package com.mivanix.mall.ui;

import android.app.Activity;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.mivanix.mall.widget.LoadingDialog;

/**
 * 基础Presenter
 * 包含基本回调和界面的逻辑操作
 */
public abstract class AbstractPresenter<V extends ViewDataBinding> implements Presenter {
    public Fragment fragment;
    public Activity activity;
    public Context context;
    public V binding;
    public LoadingDialog loadingDialog;

    public AbstractPresenter(Fragment fragment, V binding) {
        this.fragment = fragment;
        this.binding = binding;
        // Context and activity are read once here, so the fragment must already be attached;
        // otherwise both are null, including the context given to LoadingDialog.
        context = fragment.getContext();
        activity = fragment.getActivity();
        loadingDialog = new LoadingDialog(context);

    }

    public void toast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public void finish() {
        activity.finish();
        activity.overridePendingTransition(0, 0);//切换Activity不顺应系统动画
    }

}
