/*
 * Keeps a list of items for a paged RecyclerView adapter and binds each item by position.
 * `replace` either swaps the whole list or appends a page, and sets the adapter's status. The
 * status is empty when a refresh has no items and ready in every other case. Subclasses bind one
 * item at a time, and the data count is the list size, or zero when there is no list.
 */
package com.mivanix.mall.ui;

import android.annotation.SuppressLint;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.MainThread;
import android.support.annotation.Nullable;

import com.mivanix.mall.dto.receipt.AdapterReceipt;

import java.util.ArrayList;
import java.util.List;

public abstract class PageRecyclerAdapter<T, V extends ViewDataBinding> extends DataPageRecyclerAdapter<V> {

    @Nullable
    public List<T> items;


    public PageRecyclerAdapter(DataBindingComponent binding, RetryCallback callback) {
        super(binding, callback);
    }

    /**
     * Compares by reference and returns -1 when the item is absent. `items` must not be null.
     */
    public int findPosition(T item) {
        int size = items.size();
        for (int i = 0; i < size; i++) {
            if (item == items.get(i)) {
                return i;
            }
        }
        return -1;
    }

    public void removeItem(AdapterReceipt<T> receipt) {
        // Positions outside 0 to the data count minus one are ignored, so a stale receipt does
        // nothing.
        if (receipt != null && receipt.position > -1 && receipt.position < getDataCount()) {
            items.remove(receipt.position);
            notifyItemRemoved(receipt.position);
        }
    }

    @Override
    protected final void onBindData(V binding, int position) {
        onBindData(binding, items.get(position), position);
    }

    protected abstract void onBindData(V binding, T data, int position);

    /**
     * 对外简单数据更新
     */
    @SuppressLint("StaticFieldLeak")
    @MainThread
    public void replace(List<T> items) {
        replace(items, true);
    }

    public void loading() {
        if (items == null || items.isEmpty()) {

        }
    }

    public void loadingError() {
        if (items == null || items.isEmpty()) {
            if (items == null) {
                // error status
                setStatus(65521);
            } else {

            }
        }
    }

    /**
     * With refresh, the given list is used as it is; without refresh, its items are copied onto
     * the end. Example: with 20 items, appending 20 more announces an insert of 20 starting at
     * position 20. Appending a null list only sets the ready status.
     */
    public void replace(List<T> items, boolean refresh) {
        if (refresh && (items == null || items.isEmpty())) {
            this.items = null;
            // empty status
            setStatus(65525);
            return;
        }

        // ready status
        setStatus(0);

        if (refresh) {
            this.items = items;
            notifyDataSetChanged();
        } else if (items != null) {
            if (this.items == null) {
                this.items = new ArrayList<>();
            }
            int size = this.items.size();
            this.items.addAll(items);
            notifyItemRangeInserted(size, items.size());
        }
    }


    @Override
    protected int getDataViewType(int position) {
        // Every data row uses one view type.
        return 0;
    }

    @Override
    protected int getDataCount() {
        return items == null ? 0 : items.size();
    }


}
