/*
 * Shows an order status in one of two arrangements: the status alone, or a status line with a
 * description under it, depending on whether a description is set. setStateText and
 * setStateDescText, or setVariable with ids 71 and 70, store the strings and set separate dirty
 * bits. executeBindings writes the status text into both status views and toggles visibility so
 * that only one arrangement is shown. All four slots are found by layout tag, since no view is
 * bound by id alone.
 */
package com.mivanix.mall.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivanix.mall.app.R;
import com.mivanix.mall.binding.BindingAdapters;

public class OrderDetailStateBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView onlyState;
    @NonNull
    public final TextView state;
    @NonNull
    public final TextView stateDesc;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 1 is the status text, bit 2 the description and bit 4 a full rebind. Mask 5 drives the
     * text and mask 6 the visibility.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private String mStateDescText;
    @Nullable
    private String mStateText;

    public OrderDetailStateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are four slots: 0 is the root, and 1 to 3 are the status, single-status and
        // description views.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onlyState = (TextView) bindings[2];
        this.onlyState.setTag(null);
        this.state = (TextView) bindings[1];
        this.state.setTag(null);
        this.stateDesc = (TextView) bindings[3];
        this.stateDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }

        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A non-String value under either id fails the cast.
        if (71 == variableId) {
            setStateText((String) variable);
        } else if (70 == variableId) {
            setStateDescText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStateText(@Nullable String StateText) {
        // This changes text only. Which arrangement is visible depends solely on the description.
        this.mStateText = StateText;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Nullable
    public String getStateText() {
        return this.mStateText;
    }

    public void setStateDescText(@Nullable String StateDescText) {
        // A null description switches to the single-status view. An empty string still counts as
        // present and keeps the two-line arrangement.
        this.mStateDescText = StateDescText;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Nullable
    public String getStateDescText() {
        return this.mStateDescText;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so setter calls made during this pass
            // set bits again and schedule another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String stateText = this.mStateText;
        String stateDescText = this.mStateDescText;
        boolean onlyStateVisible = false;
        boolean descVisible = false;
        if ((dirtyFlags & 6) != 0) {
            // Inside this branch the two booleans are opposites. After a visibility update, either
            // onlyState is visible or the state and description pair is, never both.
            descVisible = stateDescText != null;
            onlyStateVisible = stateDescText == null;
        }
        if ((dirtyFlags & 5) != 0) {
            // Both status views get the same text, so switching arrangements later needs no text
            // update.
            TextViewBindingAdapter.setText(this.onlyState, stateText);
            TextViewBindingAdapter.setText(this.state, stateText);
        }
        // Example: setting a non-null description alone leaves the flags at 2. Since 2 & 6 is
        // nonzero, onlyState is hidden and state and stateDesc are shown, while 2 & 5 is 0, so the
        // status text is left unchanged.
        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.setVisible(this.onlyState, onlyStateVisible);
            BindingAdapters.setVisible(this.state, descVisible);
            TextViewBindingAdapter.setText(this.stateDesc, stateDescText);
            BindingAdapters.setVisible(this.stateDesc, descVisible);
        }
    }

    @NonNull
    public static OrderDetailStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderDetailStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OrderDetailStateBinding) DataBindingUtil.inflate(inflater, R.layout.order_detail_state, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderDetailStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderDetailStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then checked by bind.
        return bind(inflater.inflate(R.layout.order_detail_state, null, false), bindingComponent);
    }

    @NonNull
    public static OrderDetailStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderDetailStateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag throws a RuntimeException, including the tag of a root already bound,
        // which the constructor cleared.
        if ("layout/order_detail_state_0".equals(view.getTag())) {
            return new OrderDetailStateBinding(bindingComponent, view);
        }

        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
