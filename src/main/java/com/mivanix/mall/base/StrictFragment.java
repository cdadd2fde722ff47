/*
 * Base for data-bound fragments that save and restore their own state. The final onActivityCreated
 * runs onCreateViewModel once per instance, then processBusiness, then onRestoreState, so restored
 * values are applied after business setup. The final onSaveInstanceState hands all saving to
 * onSaveState.
 */
package com.mivanix.mall.base;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivanix.mall.binding.FragmentDataBindingComponent;
import com.mivanix.mall.common.util.AutoClearedValue;

/**
 * NOTE 处理破坏恢复问题 ，
 */
public abstract class StrictFragment<V extends ViewDataBinding> extends Fragment implements View.OnClickListener {

    public AutoClearedValue<V> autoClearedBinding;

    /**
     * Set before onCreateViewModel runs and kept for the instance's life, so a rebuilt view does
     * not create the ViewModel again.
     */
    boolean isBindViewModel;

    public V binding;

    public DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(StrictFragment.this);

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false, dataBindingComponent);
        autoClearedBinding = new AutoClearedValue<>(this, binding);
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if(!isBindViewModel) {
            isBindViewModel = true;
            onCreateViewModel();
        }

        processBusiness();

        // Restores only when there is a view and a saved bundle, which is why onRestoreState can
        // take a non-null Bundle.
        if(getView() != null && savedInstanceState != null) onRestoreState(savedInstanceState);

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        onSaveState(outState);
    }

    @Override
    public void onClick(View v) { }

    public abstract int getLayoutResId();

    public abstract void onCreateViewModel();

    public abstract void processBusiness();

    public abstract void onSaveState(Bundle state);

    public abstract void onRestoreState(@NonNull Bundle savedInstanceState);
}
