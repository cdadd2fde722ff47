/*
 * Binds the views of the about_fragment layout to typed fields. The layout has no binding
 * variables or observed fields, so the invalidateAll, hasPendingBindings and executeBindings cycle
 * only sets and clears a flag and writes nothing to the views. The static inflate overloads create
 * the view and lead to bind. bind accepts a view only if its tag names this layout, and the
 * constructor then maps each id to its field.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivanix.mall.user.R;
import com.mivanix.mall.widget.LineLinearLayout;

public class AboutFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView back;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LineLinearLayout net;
    @NonNull
    public final LineLinearLayout subscribe;
    @NonNull
    public final LineLinearLayout tel;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout toolbar;
    /**
     * A nonzero value means a rebind is pending; executeBindings resets it to 0.
     */
    private long dirtyFlags;

    static {
        // Each value is the id's slot in the array from mapBindings, and slot 0 is the root. For
        // example, R.id.net maps to 4, so bindings[4] is what the constructor casts to
        // LineLinearLayout.
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.back, 2);
        viewsWithIds.put(R.id.title, 3);
        viewsWithIds.put(R.id.net, 4);
        viewsWithIds.put(R.id.subscribe, 5);
        viewsWithIds.put(R.id.tel, 6);
    }

    public AboutFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // Seven slots hold the root plus the six mapped ids; adding an id means raising this count
        // to cover its index.
        Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.back = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind() checked, so a later bind() on this same view fails
        // that check.
        this.rootLayout.setTag(null);
        this.net = (LineLinearLayout) bindings[4];
        this.subscribe = (LineLinearLayout) bindings[5];
        this.tel = (LineLinearLayout) bindings[6];
        this.title = (TextView) bindings[3];
        this.toolbar = (RelativeLayout) bindings[1];
        // Stores this binding on the root view so the data binding library can find it from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single flag bit and asks for executeBindings to run on a later pass; nothing else
     * needs marking.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;

        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are registered, so every change returns false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            case 0:
                return false;
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;

        }


    }

    @NonNull
    public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AboutFragmentBinding) DataBindingUtil.<AboutFragmentBinding>inflate(inflater, R.layout.about_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, and the result then passes
        // through the tag check in bind.
        return bind(inflater.inflate(R.layout.about_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static AboutFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/about_fragment_0".equals(view.getTag())) {
            return new AboutFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
