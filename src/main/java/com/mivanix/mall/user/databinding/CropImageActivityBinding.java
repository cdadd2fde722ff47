/*
 * Holds typed references to the views of the crop_image_activity layout under a LinearLayout root:
 * a RelativeLayout toolbar row with an image and two texts, a CropIwaView, and a FlexboxLayout
 * holding three AspectRatioPreviewView items. inflate and bind both end in the constructor, which
 * reads the nine views from the slot array built by mapBindings. The class declares no variables
 * or observed fields, so invalidateAll and executeBindings only set and clear a single dirty bit.
 */
package com.mivanix.mall.user.databinding;

import android.databinding.DataBindingComponent;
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

import com.google.android.flexbox.FlexboxLayout;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.widget.AspectRatioPreviewView;
import com.steelkiwi.cropiwa.CropIwaView;

public class CropImageActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers run from 1 to 9 in layout order, and slot 0 is kept for the root. The three
        // aspect views sit in slots 7, 8 and 9, while their fields are declared in a different
        // order, so the constructor matches each field by slot number, not by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.back, 2);
        sViewsWithIds.put(top.zibin.luban.R.id.title, 3);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.save, 4);
        sViewsWithIds.put(R.id.crop_view, 5);
        sViewsWithIds.put(R.id.aspect_layout, 6);
        sViewsWithIds.put(R.id.aspect43, 7);
        sViewsWithIds.put(R.id.aspect11, 8);
        sViewsWithIds.put(R.id.aspect34, 9);
    }

    @NonNull
    public final AspectRatioPreviewView aspect11;
    @NonNull
    public final AspectRatioPreviewView aspect34;
    @NonNull
    public final AspectRatioPreviewView aspect43;
    @NonNull
    public final FlexboxLayout aspectLayout;
    @NonNull
    public final ImageView back;
    @NonNull
    public final CropIwaView cropView;
    @NonNull
    public final TextView save;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * -1L sets every bit, so the binding counts as pending from the moment it is built.
     */
    private long dirtyFlags = -1L;

    public CropImageActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 10 equals the highest slot, 9, plus one for the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // aspect11 maps to slot 8, so bindings[8] is read here. The three preview fields must each
        // read their own slot, or two fields would point at the same view.
        this.aspect11 = (AspectRatioPreviewView) bindings[8];
        this.aspect34 = (AspectRatioPreviewView) bindings[9];
        this.aspect43 = (AspectRatioPreviewView) bindings[7];
        this.aspectLayout = (FlexboxLayout) bindings[6];
        this.back = (ImageView) bindings[2];
        this.cropView = (CropIwaView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the marker tag here keeps the tag-based lookup from seeing it again after bind
        // has checked it.
        this.rootLayout.setTag(null);
        this.save = (TextView) bindings[4];
        this.title = (TextView) bindings[3];
        this.toolbar = (RelativeLayout) bindings[1];
        setRootTag(root);
        // Runs last, after every field is assigned, so a rebind never sees a half-built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-bits value with 0x1; either nonzero value reports pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        // No observable fields are registered (the constructor passes 0), so this never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The value is read only to clear the shared flag atomically; no view is updated after
            // it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static CropImageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CropImageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so that the root and attachToRoot arguments are handled by
        // the normal inflation path with the given component.
        return android.databinding.DataBindingUtil.inflate(inflater, com.mivanix.mall.app.R.layout.crop_image_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CropImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CropImageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached from any parent, so the layout's root layout params are not resolved
        // against a container.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.crop_image_activity, null, false), bindingComponent);
    }
    @NonNull
    public static CropImageActivityBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CropImageActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout fails here with its actual tag in the message.
        if (!"layout/crop_image_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CropImageActivityBinding(bindingComponent, view);
    }
}
