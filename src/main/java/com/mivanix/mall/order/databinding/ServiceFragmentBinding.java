/*
 * Holds the views of a screen with a toolbar, back and submit controls, a RecyclerView and a
 * loading ProgressBar. It also keeps three values that callers can set and read back: a date, an
 * OrderProduct and an order number. The setters only store their value: they set no dirty bit,
 * notify no listener and request no rebind. executeBindings just clears the flags, so these values
 * never reach a view through this class. The views are found once in the constructor from the ids
 * registered in the static block.
 */
package com.mivanix.mall.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivanix.mall.order.R;
import com.mivanix.mall.vo.common.OrderProduct;

public class ServiceFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    private final ConstraintLayout mboundView0;
    private String mDate;
    private OrderProduct mProduct;
    private String mOrderNumber;
    /**
     * Bit 8, set by invalidateAll, is the only bit ever set; the setters add none.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView submit;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout toolbar;
    
    static {
        // Every view except the root is found by id. Slot 0, the root, is the only one whose
        // lookup tag the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.submit, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.loading, 6);
    }
    
    public ServiceFragmentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus the six ids registered above.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, ServiceFragmentBinding.sIncludes, ServiceFragmentBinding.sViewsWithIds);
        this.back = (ImageView)mapBindings[2];
        this.loading = (ProgressBar)mapBindings[6];
        this.mboundView0 = (ConstraintLayout)mapBindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView)mapBindings[5];
        this.submit = (TextView)mapBindings[4];
        this.title = (TextView)mapBindings[3];
        this.toolbar = (RelativeLayout)mapBindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @NonNull
    public static ServiceFragmentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ServiceFragmentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Any other tag on the view, null included, throws, so only a view inflated from this
        // layout is accepted.
        if ("layout/service_fragment_0".equals(view.getTag())) {
            return new ServiceFragmentBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @NonNull
    public static ServiceFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ServiceFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(com.mivanix.mall.app.R.layout.service_fragment, null, false), dataBindingComponent);
    }
    
    @NonNull
    public static ServiceFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ServiceFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent dataBindingComponent) {
        return (ServiceFragmentBinding)DataBindingUtil.inflate(layoutInflater, com.mivanix.mall.app.R.layout.service_fragment, viewGroup, attachToParent, dataBindingComponent);
    }
    
    @Nullable
    public String getDate() {
        return this.mDate;
    }
    
    @Nullable
    public OrderProduct getProduct() {
        return this.mProduct;
    }
    
    @Nullable
    public String getOrderNumber() {
        return this.mOrderNumber;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // After this, hasPendingBindings stays true only until the scheduled pass clears the
            // flags.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        // Ids 25, 60 and 54 go to setDate, setProduct and setOrderNumber. Each cast throws
        // ClassCastException for a value of the wrong type, and any other id returns false.
        boolean handled = true;
        switch (variableId) {
            default: {
                handled = false;
                break;
            }
            case 25: {
                this.setDate((String)value);
                break;
            }
            case 60: {
                this.setProduct((OrderProduct)value);
                break;
            }
            case 54: {
                this.setOrderNumber((String)value);
                break;
            }
        }
        return handled;
    }
    
    public void setDate(@Nullable final String mDate) {
        // Stores the value for getDate only. No bit is set and no rebind is requested, so no view
        // changes.
        this.mDate = mDate;
    }
    
    public void setProduct(@Nullable final OrderProduct mProduct) {
        // Like setDate, this keeps the product for getProduct, and nothing else in this class
        // reads it.
        this.mProduct = mProduct;
    }
    
    public void setOrderNumber(@Nullable final String mOrderNumber) {
        this.mOrderNumber = mOrderNumber;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The snapshot is thrown away; clearing the flags is the whole pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
