/*
 * Holds direct references to the views of the order_evaluate_fragment layout: a toolbar with back,
 * title and create views, a RecyclerView and a ProgressBar. Every static inflate and bind factory
 * ends in the constructor. The constructor resolves each view once through mapBindings and then
 * schedules a first rebind. The layout has no bound variables, so setVariable, onFieldChange and
 * executeBindings change no view. The only state is the dirty bit mask, which is read and written
 * under the instance lock.
 */
package com.mivanix.mall.order.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class OrderEvaluateFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the six ids here fill slots 1 to 6 of the seven-slot array the constructor asks for.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    public final android.widget.ImageView back;
    public final android.widget.TextView create;
    public final android.widget.ProgressBar loading;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView title;
    public final android.widget.RelativeLayout toolbar;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivanix.mall.order.R.id.toolbar, 1);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.back, 2);
        sViewsWithIds.put(com.mivanix.mall.order.R.id.title, 3);
        sViewsWithIds.put(com.mivanix.mall.order.R.id.create, 4);
        sViewsWithIds.put(com.mivanix.mall.order.R.id.recycler_view, 5);
        sViewsWithIds.put(com.mivanix.mall.order.R.id.loading, 6);
    }
    
    public OrderEvaluateFragmentBinding(@NonNull final android.databinding.DataBindingComponent bindingComponent, @NonNull final android.view.View root) {
        super(bindingComponent, root, 0);
        // The count 7 must be one more than the highest slot in sViewsWithIds, because the casts
        // below index this array by those slots. A slot added to the static block needs a matching
        // change here.
        final java.lang.Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.back = (android.widget.ImageView) bindings[2];
        this.create = (android.widget.TextView) bindings[4];
        this.loading = (android.widget.ProgressBar) bindings[6];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Drops the layout tag that bind checks, so a second bind call on the same root view fails
        // that check. setRootTag then attaches this binding to the root.
        this.mboundView0.setTag((java.lang.Object) null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[5];
        this.title = (android.widget.TextView) bindings[3];
        this.toolbar = (android.widget.RelativeLayout) bindings[1];
        this.setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, which in this class only clears
        // the flags again.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses, listed as the invalidate-all bit in the
                // mapping comment at the end.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the dirty bits together under the lock, so a rebind requested during
        // this call is not lost. No view is updated because nothing is bound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static com.mivanix.mall.order.databinding.OrderEvaluateFragmentBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.mivanix.mall.order.databinding.OrderEvaluateFragmentBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root, final boolean attachToRoot, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the matching binding for it. The layout
        // resource comes from the app module's R, while the view ids in the static block come from
        // the order module's R.
        return android.databinding.DataBindingUtil.<OrderEvaluateFragmentBinding>inflate(inflater, com.mivanix.mall.app.R.layout.order_evaluate_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.mivanix.mall.order.databinding.OrderEvaluateFragmentBinding inflate(@NonNull final android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.mivanix.mall.order.databinding.OrderEvaluateFragmentBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the root's layout params are not
        // resolved against a parent. It then goes through bind for the tag check.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.order_evaluate_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static com.mivanix.mall.order.databinding.OrderEvaluateFragmentBinding bind(@NonNull final android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.mivanix.mall.order.databinding.OrderEvaluateFragmentBinding bind(@NonNull final android.view.View view, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. For any other view, such as one from a different
        // layout or one already bound and so with a cleared tag, the call throws and reports the
        // tag it found.
        if (!"layout/order_evaluate_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.mivanix.mall.order.databinding.OrderEvaluateFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
