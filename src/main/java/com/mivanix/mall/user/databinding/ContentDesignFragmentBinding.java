/*
 * Holds typed references to the views of the content_design_fragment layout under a
 * ConstraintLayout root: a RelativeLayout toolbar row with an image, a title and a save text, a
 * ScrollView, a cover image, an EditText, a tip text, a RichEditor, a ConstraintLayout row of
 * image buttons and a ProgressBar. inflate and bind both end in the constructor, which reads the
 * fourteen views from the slot array built by mapBindings and stores them in final fields. No
 * binding expressions are declared, so rebinding only resets the dirty flag and never changes any
 * view.
 */
package com.mivanix.mall.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivanix.mall.user.R;
import com.mivanix.mall.user.widget.RichEditor;

public class ContentDesignFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry pairs a view id with its slot, and slot 0 is left for the root. The ids come
        // from several R classes, and each key must still match the id on the matching view in the
        // inflated layout, or its slot stays empty.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.back, 2);
        sViewsWithIds.put(top.zibin.luban.R.id.title, 3);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.save, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.cover, 6);
        sViewsWithIds.put(R.id.post_title, 7);
        sViewsWithIds.put(R.id.tip, 8);
        // For example, editor maps to slot 9, and the constructor casts bindings[9] to RichEditor;
        // if the view at that id were another type, the cast would throw ClassCastException.
        sViewsWithIds.put(R.id.editor, 9);
        sViewsWithIds.put(R.id.bottom_ops, 10);
        sViewsWithIds.put(R.id.hide_keyboard, 11);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.product, 12);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.picture, 13);
        sViewsWithIds.put(R.id.loading, 14);
    }

    @NonNull
    public final ImageView back;
    @NonNull
    public final ConstraintLayout bottomOps;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final RichEditor editor;
    @NonNull
    public final ImageView hideKeyboard;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final ImageView picture;
    @NonNull
    public final EditText postTitle;
    @NonNull
    public final ImageView product;
    @NonNull
    public final TextView save;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView tip;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * All bits are set at the start (-1L), so hasPendingBindings returns true until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public ContentDesignFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 15 covers the root at slot 0 plus the fourteen ids mapped to slots 1 to 14.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[2];
        this.bottomOps = (ConstraintLayout) bindings[10];
        this.cover = (ImageView) bindings[6];
        this.editor = (RichEditor) bindings[9];
        this.hideKeyboard = (ImageView) bindings[11];
        this.loading = (ProgressBar) bindings[14];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag was the layout marker checked in bind; clearing it leaves setRootTag below as
        // the only tag on the root.
        this.rootLayout.setTag(null);
        this.picture = (ImageView) bindings[13];
        this.postTitle = (EditText) bindings[7];
        this.product = (ImageView) bindings[12];
        this.save = (TextView) bindings[4];
        this.scrollView = (ScrollView) bindings[5];
        this.tip = (TextView) bindings[8];
        this.title = (TextView) bindings[3];
        this.toolbar = (RelativeLayout) bindings[1];
        // Stores this binding on the root view, so DataBindingUtil can later find the same binding
        // from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough to mark the binding dirty; requestRebind then schedules
            // executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1L.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The swap happens inside the lock so a concurrent invalidateAll cannot be lost
            // between the read and the clear.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static ContentDesignFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentDesignFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, com.mivanix.mall.app.R.layout.content_design_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContentDesignFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentDesignFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and checked by bind, which throws if the layout's
        // root tag does not match.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.content_design_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static ContentDesignFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentDesignFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected string is the marker tag placed on this layout's root; equals is called on
        // the literal, so a null tag throws the RuntimeException rather than a
        // NullPointerException.
        if (!"layout/content_design_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentDesignFragmentBinding(bindingComponent, view);
    }
}
