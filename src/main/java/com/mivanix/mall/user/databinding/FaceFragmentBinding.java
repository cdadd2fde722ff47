/*
 * Maps face_fragment into typed fields, taking both the ids and the layout from the app module's
 * R. Each inflate overload either returns DataBindingUtil's binding or inflates without a parent
 * and passes the root to bind. bind checks the root's layout tag before the constructor runs
 * mapBindings and queues a first rebind. That rebind, like any later one, only clears the dirty
 * flag.
 */
package com.mivanix.mall.user.databinding;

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

/**
 * Holds the views of face_fragment. It has no variables or expressions, so it only gives
 * typed access to the views.
 */
public class FaceFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 9 in id order from back to loading; slot 0 is the root FrameLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.picture, 3);
        sViewsWithIds.put(R.id.front_result, 4);
        sViewsWithIds.put(R.id.back_result, 5);
        sViewsWithIds.put(R.id.warning, 6);
        sViewsWithIds.put(R.id.retry, 7);
        sViewsWithIds.put(R.id.confirm, 8);
        sViewsWithIds.put(R.id.loading, 9);
    }

    /**
     * The constructor's invalidateAll overwrites this -1 with 1, and executeBindings resets it to
     * 0; no other value is used.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.TextView backResult;
    @NonNull
    public final android.widget.Button confirm;
    @NonNull
    public final android.widget.TextView frontResult;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.ImageView picture;
    @NonNull
    public final android.widget.Button retry;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView warning;

    public FaceFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root plus the nine mapped ids, so bindings[9] is the last one read.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.back = (android.widget.ImageView) bindings[1];
        this.backResult = (android.widget.TextView) bindings[5];
        this.confirm = (android.widget.Button) bindings[8];
        this.frontResult = (android.widget.TextView) bindings[4];
        this.loading = (android.widget.ProgressBar) bindings[9];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the root's plain tag once it has passed the layout check; setRootTag then links
        // this binding to the root.
        this.mboundView0.setTag(null);
        this.picture = (android.widget.ImageView) bindings[3];
        this.retry = (android.widget.Button) bindings[7];
        this.title = (android.widget.TextView) bindings[2];
        this.warning = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the lock, and the false result is returned after the lock is
            // released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set, though nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so hasPendingBindings reports
            // false once this runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FaceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FaceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attachment: the root is inflated alone and must pass bind's tag check.
        return bind(inflater.inflate(R.layout.face_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static FaceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FaceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, the inflater can apply its layout params, and attachToParent decides
        // whether the root is added to it.
        return (FaceFragmentBinding) DataBindingUtil.<FaceFragmentBinding>inflate(inflater, R.layout.face_fragment, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static FaceFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different tag stops construction with a RuntimeException that shows the tag
        // found.
        if (!"layout/face_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new FaceFragmentBinding(bindingComponent, view);
    }

    @NonNull
    public static FaceFragmentBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, which may be null; the constructor here does
        // not require one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
