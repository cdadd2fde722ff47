/*
 * Gives typed access to the views of the search_friend_fragment layout. A LinearLayout toolbar
 * holds a back icon, a ClearEditText for the query and a search label, and below it sit an
 * empty-state label and a RecyclerView, all under a ConstraintLayout root. Instances come from the
 * inflate overloads or from bind, which checks the root's layout tag before the constructor maps
 * views into fields. No variables are bound, so the dirty-flag methods only track whether the
 * single invalidate bit is pending, and executeBindings changes no view.
 */
package com.mivanix.mall.im.databinding;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivanix.mall.app.R;
import com.mivanix.mall.widget.ClearEditText;

public class SearchFriendFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(com.mivanix.mall.im.R.id.content, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(com.mivanix.mall.im.R.id.empty, 5);
        sViewsWithIds.put(com.mivanix.mall.im.R.id.recycler_view, 6);
    }

    @NonNull
    public final ImageView back;
    @NonNull
    public final ClearEditText content;
    @NonNull
    public final TextView empty;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView search;
    @NonNull
    public final LinearLayout toolbar;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Holds -1 only until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public SearchFriendFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The field casts below rely on the slot numbers from sViewsWithIds; changing one without
        // the other mismatches a cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[2];
        this.content = (ClearEditText) bindings[3];
        this.empty = (TextView) bindings[5];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the id-mapped views keep whatever tags they have.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.search = (TextView) bindings[4];
        this.toolbar = (LinearLayout) bindings[1];
        setRootTag(root);
        // Queues the first binding pass right after the fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The pass is only scheduled here; the views are not touched until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from an invalidateAll until the next executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under one lock means a concurrent invalidateAll sets
            // the bit again for the following pass.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SearchFriendFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchFriendFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Unlike the two-argument inflate, this path can attach the new root to the given parent
        // when attachToRoot is true.
        return DataBindingUtil.<SearchFriendFragmentBinding>inflate(inflater, R.layout.search_friend_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchFriendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchFriendFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, so the root gets no parent layout params, then validates the tag via
        // bind.
        return bind(inflater.inflate(R.layout.search_friend_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static SearchFriendFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchFriendFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or foreign tag throws with the tag in the message, before the constructor's casts
        // can fail.
        if (!"layout/search_friend_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchFriendFragmentBinding(bindingComponent, view);
    }
}
