/*
 * Base for data-bound fragments. The final onCreateView inflates getLayoutResId() through this
 * fragment's binding component and wraps the binding in an AutoClearedValue. In onActivityCreated,
 * onCreateViewModel runs once per fragment instance, and processBusiness runs after it every time.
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

public abstract class AbstractFragment<V extends ViewDataBinding> extends Fragment {

    public AutoClearedValue<V> binding;

    public DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(AbstractFragment.this);

    private boolean isBindViewModel = false;


    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        V dataBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false, dataBindingComponent);
        this.binding = new AutoClearedValue<>(this, dataBinding);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        createViewModel();
        processBusiness(savedInstanceState);
    }



    private void createViewModel() {
        // The flag lives on the instance, not the view. When the view is rebuilt for the same
        // instance, such as on return from the back stack, the ViewModel is not created again,
        // while processBusiness still runs.
        if (!this.isBindViewModel) {
            onCreateViewModel();
            this.isBindViewModel = true;
        }
    }


    /**
     * 1、该方法在onActivityCreated中、processBusiness之前调用，且只调用一次
     * 2、若需要处理ViewModel实例的业务，应该该方法之后处理
     */
    public abstract void onCreateViewModel();


    public abstract int getLayoutResId();


    public abstract void processBusiness(@Nullable Bundle savedInstanceState);
}
