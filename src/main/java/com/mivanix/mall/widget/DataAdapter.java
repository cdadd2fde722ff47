/*
 * RecyclerView adapter base that holds a list of items and binds each one into a data-binding
 * layout. Rows are inflated per view type with the DataBindingComponent given at construction,
 * then bound through onBindData with the item at that position. replace swaps in or appends whole
 * lists and addItem appends one item, each followed by the matching RecyclerView notify call.
 */
package com.mivanix.mall.widget;

import android.annotation.SuppressLint;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.MainThread;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class DataAdapter<T,V extends ViewDataBinding> extends RecyclerView.Adapter<DataViewHolder<V>> {

    @Nullable
    public List<T> items;

    public final DataBindingComponent dataBindingComponent;

    public DataAdapter(DataBindingComponent dataBindingComponent) {
        this.dataBindingComponent  = dataBindingComponent;
    }


    /**
     * Compares by reference, not equals, so an equal but different object returns -1. It also
     * returns -1 when items is null.
     */
    public int findPosition(T data) {
        if (items == null) {
            return -1;
        }
        int count = items.size();
        for (int i = 0; i < count; i++) {
            if (data == items.get(i)) {
                return i;
            }
        }
        return -1;
    }

    protected abstract int getLayoutResId(int viewType);

    @Override
    public DataViewHolder<V> onCreateViewHolder(ViewGroup parent, int viewType) {
        V binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                getLayoutResId(viewType),
                parent, false, dataBindingComponent);
        onCreatedDataBinding(binding, viewType);
        return new DataViewHolder<V>(binding);
    }

    @Override
    public void onBindViewHolder(DataViewHolder<V> holder, int position) {
        T item = items.get(position);
        onBindData(holder.dataBinding, item,position);
        holder.dataBinding.executePendingBindings();
    }

    public void onCreatedDataBinding(V binding, int viewType) {
    }

    protected abstract void onBindData(V binding, T item,int position);

    @SuppressLint("StaticFieldLeak")
    @MainThread
    public void replace(List<T> newList) {
        replace(newList, true);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * A null update is ignored. With change true, the adapter keeps the given list itself and
     * redraws everything. With change false, it appends to the current list and notifies only the
     * new range: for example, 5 existing items plus 3 new ones gives notifyItemRangeInserted(5,
     * 3).
     */
    public void replace(List<T> update, boolean change) {
        if (update == null) {
            return;
        }
        if (change){
            this.items = update;
            notifyDataSetChanged();
        }else {
            if (items == null) {
                items = new ArrayList<T>();
            }
            int position = items.size();
            items.addAll(update);
            notifyItemRangeInserted(position,update.size());
        }

    }
    /**
     * Creates the list on first use and notifies the insert at the last index, which is index 0
     * for the first item.
     */
    public void addItem(T item){
        if(items==null){
            items = new ArrayList<>();
        }
        items.add(item);
        notifyItemInserted(items.size()-1);
    }



}
