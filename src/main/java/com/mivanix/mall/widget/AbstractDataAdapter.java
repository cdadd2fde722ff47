/*
 * RecyclerView adapter base whose rows are data-binding layouts. onCreateViewHolder inflates the
 * layout a subclass picks for each view type, using the DataBindingComponent given to the
 * constructor, and wraps the binding in a DataViewHolder. Subclasses fill rows by position in
 * onBindData and keep their own data and item count.
 */
package com.mivanix.mall.widget;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class AbstractDataAdapter<V extends ViewDataBinding> extends RecyclerView.Adapter<DataViewHolder<V>> {

    protected final DataBindingComponent dataBindingComponent;

    public AbstractDataAdapter(DataBindingComponent component) {
        this.dataBindingComponent=component;
    }

    @Override
    public DataViewHolder<V> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself. The parent is
        // still passed so the layout params are resolved against it.
        V binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        getLayoutResId(viewType),
                        parent, false, dataBindingComponent);
        onCreatedDataBinding(binding, viewType);
        return new DataViewHolder<V>(binding);
    }

    protected abstract int getLayoutResId(int viewType);

    @Override
    public final void onBindViewHolder(DataViewHolder<V> holder, int position) {
        onBindData(holder.dataBinding, position);
        holder.dataBinding.executePendingBindings();
    }

    protected abstract void onBindData(V binding, int position);

    /**
     * Called once per created holder, before any bind, for setup that does not depend on position.
     */
    public void onCreatedDataBinding(V binding, int viewType) {
    }
}
