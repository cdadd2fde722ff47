/*
 * ViewHolder that wraps a data binding, using its root view as the item view and keeping the
 * binding for adapters to fill.
 */
package com.mivanix.mall.widget;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

public class DataViewHolder<V extends ViewDataBinding> extends RecyclerView.ViewHolder {
     public V dataBinding;
    public DataViewHolder(V dataBinding) {
        super(dataBinding.getRoot());
        this.dataBinding = dataBinding;
    }


}
