/*
 * Base for data-bound fragments with no ViewModel step. The final onCreateView inflates
 * getLayoutResId() with this fragment's binding component and exposes the binding both directly
 * and wrapped in an AutoClearedValue. The final onActivityCreated only calls processBusiness, and
 * onClick does nothing unless a subclass overrides it.
 */
package com.mivanix.mall.base;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivanix.mall.binding.FragmentDataBindingComponent;
import com.mivanix.mall.common.util.AutoClearedValue;

public abstract class BaseFragment<V extends ViewDataBinding> extends Fragment implements View.OnClickListener {

    public AutoClearedValue<V> autoClearedBinding;

    /**
     * The same binding object that autoClearedBinding wraps.
     */
    public V binding;

    public DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(BaseFragment.this);


    @Override
    public void onClick(View v) {
    }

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
        processBusiness(savedInstanceState);
    }


    public abstract int getLayoutResId();

    public abstract void processBusiness(@Nullable Bundle savedInstanceState);
}
