/*
 * Base RecyclerView adapter that holds a nullable item list, inflates one data-binding layout per
 * view type and leaves filling each binding to subclasses. The list changes through dismissItem,
 * the two replace methods or change, and each of these that alters the list bumps dataVersion.
 * change computes a DiffUtil diff on the io scheduler and applies it on the main thread, but only
 * if no other update bumped the version in the meantime. Subclasses supply layout ids, binding
 * logic and the two item comparisons the diff uses.
 */
package com.mivanix.mall.widget;

import android.annotation.SuppressLint;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.MainThread;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public abstract class DiffDataAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter<DataViewHolder<V>> {
    /**
     * Null means no data: getItemCount then reports 0, so onBindViewHolder is never asked for a
     * row. Being public, writes from outside skip dataVersion and any notification.
     */
    @Nullable
    public List<T> items;
    /**
     * Counter bumped on list updates; change captures it before diffing and drops a result whose
     * captured value no longer matches.
     */
    private int dataVersion = 0;
    public final DataBindingComponent dataBindingComponent;

    public DiffDataAdapter(DataBindingComponent dataBindingComponent) {
        this.dataBindingComponent = dataBindingComponent;
    }

    /**
     * Returns null when the list is null or position is outside 0..size-1 (e.g. -1 or size). The
     * list is copied before removing, so a list still being read by a pending diff is left intact,
     * and the version bump makes that diff be ignored.
     */
    public T dismissItem(int position) {
        if (items != null && position > -1 && position < items.size()) {
            dataVersion++;
            items = new ArrayList<T>(items);
            T item = items.remove(position);
            notifyItemRemoved(position);
            return item;
        }
        return null;
    }

    @Override
    public DataViewHolder<V> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing dataBindingComponent lets binding adapters in the layout use the component given
        // to the constructor; attachToParent is false because RecyclerView adds the view itself.
        V binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , getLayoutResId(viewType), parent, false, dataBindingComponent);
        DataViewHolder<V> dataViewHolder = new DataViewHolder<>(binding);
        // Hook runs once per created holder, before any data is bound.
        onCreatedDataBinding(binding, viewType);
        return dataViewHolder;
    }

    @Override
    public void onBindViewHolder(DataViewHolder<V> holder, int position) {
        T t = items.get(position);
        onBindData(holder.dataBinding, t, position);
        // Applies the bound values now rather than on the next frame, so the row is measured with
        // its data.
        holder.dataBinding.executePendingBindings();
    }

    /**
     * Matches by reference (==), not equals, so an equal but distinct instance gives -1.
     */
    protected int findItemPosition(T item) {
        if (items == null) {
            return -1;
        }
        for (int i = 0, count = items.size(); i < count; i++) {
            if (items.get(i) == item) {
                return i;
            }
        }
        return -1;
    }

    /**
     * With reset the list is swapped and everything refreshed; without it the items are appended
     * into the held list in place and only the new range is announced, e.g. 3 held plus 2 given
     * notifies an insert of 2 at position 3.
     */
    public void replace(List<T> items, boolean reset) {
        // Returns unchanged for a null argument, except when reset is true and a list is held,
        // which clears the list to null.
        if (items == null && (this.items == null || !reset)) {
            return;
        }
        dataVersion++;
        if (reset) {
            this.items = items;
            notifyDataSetChanged();
        } else {
            if (this.items == null) this.items = new ArrayList<T>();
            int insertStartPosition = this.items.size();
            this.items.addAll(items);
            notifyItemRangeInserted(insertStartPosition, items.size());
        }
    }

    /**
     * Unlike replace(items, true), a null argument is ignored rather than clearing the list.
     */
    public void replace(List<T> items) {
        if (items == null) {
            return;
        }
        dataVersion = dataVersion + 1;
        this.items = items;
        notifyDataSetChanged();
    }

    @SuppressLint("StaticFieldLeak")
    @MainThread
    public void change(List<T> update) {
        dataVersion++;
        if (items == null) {
            if (update == null) return;
            items = update;
            notifyDataSetChanged();
        } else if (update == null) {
            int oldSize = items.size();
            items = null;
            notifyItemRangeRemoved(0, oldSize);
        } else {
            // Snapshot for the diff. E.g. change(A) captures version n, then change(B) bumps it to
            // n+1, so A's late result sees n != n+1 and is dropped.
            final int dataVersion = this.dataVersion;
            final List<T> oldItems = items;
            Observable.create(emitter -> emitter.onNext(DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return oldItems.size();
                }

                @Override
                public int getNewListSize() {
                    return update.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    T old = oldItems.get(oldItemPosition);
                    T now = update.get(newItemPosition);
                    return DiffDataAdapter.this.areItemsTheSame(old, now);
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    T old = oldItems.get(oldItemPosition);
                    T now = update.get(newItemPosition);
                    return DiffDataAdapter.this.areContentsTheSame(old, now);
                }
            })))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(what -> {
                        // 基于dataVersion对已经不是最新请求过滤
                        if (dataVersion != this.dataVersion) {
                            return; // ignore update
                        }
                        // The list is swapped just before dispatching, so the adapter's size
                        // already matches the new list when the diff's notifications arrive.
                        this.items = update;
                        DiffUtil.DiffResult result = (DiffUtil.DiffResult) what;
                        Timber.i("----" + items.size());
                        result.dispatchUpdatesTo(DiffDataAdapter.this);
                    });
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Both comparisons run on the io thread during the diff, so they must not touch views.
     */
    @WorkerThread
    protected abstract boolean areContentsTheSame(T oldItem, T newItem);

    @WorkerThread
    protected abstract boolean areItemsTheSame(T oldItem, T newItem);

    protected abstract void onBindData(V binding, T item, int position);

    protected abstract int getLayoutResId(int viewType);

    /**
     * Empty by default; override to set up a freshly inflated binding.
     */
    public void onCreatedDataBinding(V binding, int viewType) {

    }
}
