/*
 * RecyclerView adapter base for paged lists that adds one status row to the subclass's data rows.
 * mStatus, set through setStatus, decides the rows. NORMAL shows only data; FIRST_ERROR and
 * NO_DATA show one row in place of all data; NEXT_ERROR, LOADING and NO_MORE add a footer after
 * the data. Subclasses give the data count, data view types, layouts and data binding. Status rows
 * are inflated and bound here, and the error rows call RetryCallback.
 */
package com.mivanix.mall.ui;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.IntDef;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivanix.mall.common.R;
import com.mivanix.mall.common.databinding.PageFirstErrorBinding;
import com.mivanix.mall.common.databinding.PageNextErrorBinding;
import com.mivanix.mall.common.databinding.PageNoDataBinding;
import com.mivanix.mall.config.Configuration;
import com.mivanix.mall.widget.DataViewHolder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class DataPageRecyclerAdapter<V extends ViewDataBinding> extends RecyclerView.Adapter<DataViewHolder<V>> {
    protected final DataBindingComponent dataBindingComponent;
    /**
     * These values serve both as page status and as view types, so data view types from subclasses
     * must not reuse 0xfff1 to 0xfff5.
     */
    public static final int FIRST_ERROR = 0xfff1;
    public static final int NO_DATA = 0xfff5;
    public static final int NEXT_ERROR = 0xfff2;
    public static final int LOADING = 0xfff3;
    public static final int NO_MORE = 0xfff4;
    public static final int NORMAL = 0;
    /**
     * Used only for LOADING and NO_MORE footers. Their layout params are cast to
     * StaggeredGridLayoutManager's, so set this only with that layout manager or the cast throws.
     */
    private boolean fullSpan;

    private String lackDataTip = "暂时还没有数据哦~";

    public final RetryCallback retryCallback;

    public DataPageRecyclerAdapter(DataBindingComponent dataBindingComponent, RetryCallback retryCallback) {
        this.dataBindingComponent = dataBindingComponent;
        this.retryCallback = retryCallback;
    }

    protected abstract int getLayoutResId(int viewType);

    public void setFullSpan(boolean fullSpan) {
        this.fullSpan = fullSpan;
    }

    public void setLackDataTip(String lackDataTip) {
        this.lackDataTip = lackDataTip;
    }

    /**
     * isRefresh is true from the first-page error row and false from the next-page error row.
     */
    public interface RetryCallback {
        void retry(boolean isRefresh);
    }

    @IntDef({NORMAL, FIRST_ERROR, NEXT_ERROR, LOADING, NO_MORE, NO_DATA})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PageStatus {
    }

    /**
     * Status types map to built-in layouts; every other type, including NORMAL and subclass types,
     * comes from getLayoutResId.
     */
    private int getDataLayoutResId(int viewType) {
        int layoutResId = 0;
        switch (viewType) {
            case LOADING:
            case NO_MORE:
                layoutResId = R.layout.page_bottom_tip;
                break;

            case FIRST_ERROR:
                layoutResId = R.layout.page_first_error;
                break;

            case NEXT_ERROR:
                layoutResId = R.layout.page_next_error;
                break;

            case NO_DATA:
                layoutResId = R.layout.page_no_data;
                break;

            default:
                layoutResId = getLayoutResId(viewType);
                break;
        }
        return layoutResId;
    }

    @Override
    public DataViewHolder<V> onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutResId = getDataLayoutResId(viewType);
        V binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false, dataBindingComponent);
        switch (viewType) {
            case LOADING:
            case NO_MORE:
                if (fullSpan) {
                    View root = binding.getRoot();
                    StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) root.getLayoutParams();
                    layoutParams.setFullSpan(true);
                    root.setLayoutParams(layoutParams);
                }
                break;
            case NEXT_ERROR:
                PageNextErrorBinding nextErrorBinding = (PageNextErrorBinding) binding;
                nextErrorBinding.retry.setOnClickListener(v -> {
                    retryCallback.retry(false);
                });
                nextErrorBinding.ignore.setOnClickListener(v -> {
                    setStatus(NORMAL);
                    // With 20 data rows under NEXT_ERROR the count is 21. After NORMAL it is 20,
                    // which is the former footer's position, so that row is removed.
                    notifyItemRemoved(getItemCount());
                });
                break;
            case FIRST_ERROR:
                PageFirstErrorBinding firstErrorBinding = (PageFirstErrorBinding) binding;
                // Asks for a refresh, then clears the status and redraws. The list stays empty
                // until the callback sets a new status or the data count grows.
                firstErrorBinding.retry.setOnClickListener(v -> {
                    retryCallback.retry(true);
                    setStatus(NORMAL);
                    notifyDataSetChanged();
                });
                break;

            case NO_DATA:
                break;

            default:
                onCreatedDataBinding(binding, viewType);
        }

        return new DataViewHolder<V>(binding);
    }

    /**
     * Starts at 0, which is NORMAL.
     */
    private int mStatus;


    @Override
    public final void onBindViewHolder(DataViewHolder<V> holder, int position) {
        // onBindData runs only for rows whose type is NORMAL (0). Other status rows get no binding
        // beyond the pending bindings below.
        switch (getItemViewType(position)) {
            case NORMAL:
                onBindData(holder.dataBinding, position);
                break;
            // The tip must be set before NO_DATA is bound to show here.
            case NO_DATA:
                ((PageNoDataBinding) holder.dataBinding).lackText.setText(lackDataTip);

        }

        holder.dataBinding.executePendingBindings();
    }

    protected abstract void onBindData(V dataBinding, int position);


    /**
     * FIRST_ERROR and NO_DATA redraw everything, and NEXT_ERROR and NO_MORE notify only the footer
     * row. LOADING and NORMAL only store the value, so the caller must notify.
     */
    public void setStatus(@PageStatus int type) {
        switch (type) {
            case FIRST_ERROR:
            case NO_DATA:
                mStatus = type;
                notifyDataSetChanged();
                break;
            case NEXT_ERROR:
            case NO_MORE:
                if (mStatus != type) {
                    // The footer sits at the data count; one footer in place of the other is redrawn.
                    boolean hadFooter = mStatus == NEXT_ERROR || mStatus == NO_MORE;
                    mStatus = type;
                    if (hadFooter) {
                        // With 20 data rows, NEXT_ERROR to NO_MORE redraws row 20; from NORMAL the
                        // footer is inserted at 20.
                        notifyItemChanged(getDataCount());
                    } else {
                        notifyItemInserted(getDataCount());
                    }
                }
                break;
        }

        // Stored for every type, so the count and view types follow the new status even where no
        // notify was sent.
        mStatus = type;
    }

    @Override
    public final int getItemViewType(int position) {
        if (mStatus == NORMAL) {
            return getDataViewType(position);
        }
        if (mStatus == FIRST_ERROR || mStatus == NO_DATA)
            return mStatus;
        // Example: NO_MORE with 10 data rows gives data types at 0 to 9 and NO_MORE at 10.
        if (position < getDataCount())
            return getDataViewType(position);
        Configuration.timeline("getItemViewType" + mStatus);
        return mStatus;
    }


    protected abstract int getDataViewType(int position);

    protected abstract int getDataCount();

    @Override
    public final int getItemCount() {
        int size;
        if (mStatus == FIRST_ERROR || mStatus == NO_DATA)//没获取过或首次第一页请求的error
            size = 1;
        else if (mStatus == NORMAL)
            size = getDataCount();
        else {
            // One footer row after the data, e.g. LOADING with 10 data rows gives 11.
            size = getDataCount() + 1;
        }
        return size;//数据与消息

    }

    /**
     * Hook for data rows only; the second argument is the data view type, not a position.
     */
    public void onCreatedDataBinding(V v, @PageStatus int viewType) {
    }

}
