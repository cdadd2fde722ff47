/*
 * Holds typed references to the back button, title, state tab layout and order pager of the
 * order_state_tab_fragment layout. It binds no variables and writes nothing into its views. All
 * four views are found by id through sViewsWithIds, and the root LinearLayout is slot 0. The dirty
 * flag still follows the usual cycle: construction marks a full refresh, and executeBindings only
 * clears it.
 */
package com.mivanix.mall.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivanix.mall.app.R;

public class OrderStateTabFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The back id comes from the app module's R and the other three ids from the order
        // module's R; slots 1 to 4 must match the casts in the constructor.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(com.mivanix.mall.order.R.id.title, 2);
        sViewsWithIds.put(com.mivanix.mall.order.R.id.state_tab_layout, 3);
        sViewsWithIds.put(com.mivanix.mall.order.R.id.order_pager, 4);
    }
    // views
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.support.v4.view.ViewPager orderPager;
    @NonNull
    public final android.support.design.widget.TabLayout stateTabLayout;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public OrderStateTabFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.back = (android.widget.ImageView) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the four views found by id are left as they are.
        this.rootLayout.setTag(null);
        this.orderPager = (android.support.v4.view.ViewPager) bindings[4];
        this.stateTabLayout = (android.support.design.widget.TabLayout) bindings[3];
        this.title = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout has only one flag bit, 0x1, meaning a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any id and stores nothing, because this binding holds no variables.
            return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared without writing any view, so only hasPendingBindings sees the
            // change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static OrderStateTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderStateTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OrderStateTabFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.order_state_tab_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderStateTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderStateTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.order_state_tab_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static OrderStateTabFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderStateTabFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without the order_state_tab_fragment tag throws RuntimeException instead of being
        // bound.
        if (!"layout/order_state_tab_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderStateTabFragmentBinding(bindingComponent, view);
    }
}
