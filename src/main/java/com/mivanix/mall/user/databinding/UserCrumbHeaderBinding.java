/*
 * Wires a header row so that a click on its see-orders layout sends a fixed target to a
 * UserCrumbAdapter. setAdapter stores the adapter and raises bit 0x1, but executeBindings reacts
 * only to the full-rebind bit 0x2, on which it attaches the click listener. The adapter is read
 * only when a click arrives. Static inflate and bind methods create instances after checking the
 * root's layout tag.
 */
package com.mivanix.mall.user.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.mivanix.mall.user.R;

public class UserCrumbHeaderBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 2 to 4 are mapped by id. Slots 0 and 1, the root and the see-orders layout,
        // are found by their layout tags, which the constructor then clears.
        sViewsWithIds.put(R.id.my_order_label, 2);
        sViewsWithIds.put(R.id.see_orders, 3);
        sViewsWithIds.put(R.id.order_layout, 4);
    }
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView myOrderLabel;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout orderLayout;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout seeOrdersLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView seeOrders;
    // variables
    @Nullable
    private com.mivanix.mall.user.ui.personal.UserCrumbAdapter mAdapter;

    /**
     * Bits are 0x1 for adapter and 0x2 for a full rebind; -1 holds until invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public UserCrumbHeaderBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 5 covers the root and the four child views assigned below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.seeOrdersLayout = (android.widget.LinearLayout) bindings[1];
        this.seeOrdersLayout.setTag(null);
        this.myOrderLabel = (android.widget.TextView) bindings[2];
        this.orderLayout = (android.widget.LinearLayout) bindings[4];
        this.seeOrders = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // listeners
        clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The first pass it requests attaches the click listener to seeOrdersLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs; losing a pending 0x1 is harmless because
                // executeBindings never tests it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted. Other ids return false, and a non-adapter value throws
        // ClassCastException.
        if (2 == variableId) {
            setAdapter((com.mivanix.mall.user.ui.personal.UserCrumbAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bit it raises triggers a pass that changes no view; the new adapter matters only when
     * the callback next reads mAdapter.
     */
    public void setAdapter(@Nullable com.mivanix.mall.user.ui.personal.UserCrumbAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.mivanix.mall.user.ui.personal.UserCrumbAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a concurrent setter schedules a new pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivanix.mall.user.ui.personal.UserCrumbAdapter adapter = mAdapter;

        // Set only on a full rebind, since the listener object never changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.seeOrdersLayout.setOnClickListener(clickCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // adapter
        com.mivanix.mall.user.ui.personal.UserCrumbAdapter adapter = mAdapter;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;

        // mAdapter was read once into a local, so the null check and the call use the same object;
        // with no adapter the click is ignored.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {


            // The argument is a constant, so every header click sends the same target whatever is
            // bound.
            adapter.onItemClick("order?0");
        }
    }
    @NonNull
    public static UserCrumbHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserCrumbHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<UserCrumbHeaderBinding>inflate(inflater, com.mivanix.mall.app.R.layout.user_crumb_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserCrumbHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserCrumbHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the result is not attached anywhere, then binds it after the
        // tag check.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.user_crumb_header, null, false), bindingComponent);
    }
    @NonNull
    public static UserCrumbHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserCrumbHeaderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view from another layout, and a root already bound, since binding removes its
        // tag.
        if (!"layout/user_crumb_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserCrumbHeaderBinding(bindingComponent, view);
    }

    /**
     * No observable fields are tracked, so none can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
