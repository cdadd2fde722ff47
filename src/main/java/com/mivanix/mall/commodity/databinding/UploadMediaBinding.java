/*
 * Holds the four views of the upload_media layout and copies a MediaNode's image resource, text
 * and tip into the icon and two text views. setNode or invalidateAll set a bit in mDirtyFlags and
 * queue a rebind. executeBindings later takes and clears those bits under the object's lock. If
 * either bit was set, it reads the node's three fields and pushes them to the views. Every static
 * inflate and bind path ends in the constructor, which marks the binding fully dirty so the first
 * pass fills the views.
 */
package com.mivanix.mall.commodity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.mivanix.mall.commodity.R;
import com.mivanix.mall.commodity.ui.attend.MediaNode;

/**
 * The add-media cell: the icon, label and size hint of node.
 */
public class UploadMediaBinding extends ViewDataBinding {

    /**
     * Both tables are null: there are no included layouts and no views reached by id alone, so
     * mapBindings finds all four views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private MediaNode mNode;

    public UploadMediaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 4 sizes the array; slots 0 to 3 hold the root layout, the icon and the two
        // text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's lookup tag is cleared once the view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills the views even if setNode is never
        // called; with no node they get resource 0 and null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending node bit, which costs nothing
                // because 0x2 alone makes executeBindings reread the node.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, node or full refresh, means the views lag behind the state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50 is the id this binding uses for node, the same one setNode passes to
        // notifyPropertyChanged; any other id is left alone and reported with false.
        if (50 == variableId) {
            setNode((MediaNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNode(@Nullable MediaNode Node) {
        // The field is stored before the bit is set, so a pass that sees the bit also sees the new
        // node.
        this.mNode = Node;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 50 are told first, then a rebind is queued rather than run at
        // once.
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Nullable
    public MediaNode getNode() {
        return mNode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The node is a plain variable, not an observed field, so nothing reaches this switch and
        // it returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setNode that lands during this pass
        // sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int nodeUploadMediaImageRes = 0;
        java.lang.String nodeUploadMediaText = null;
        java.lang.String nodeUploadMediaTip = null;
        // Reading mNode once into a local keeps all three values from the same node even if
        // setNode runs meanwhile.
        com.mivanix.mall.commodity.ui.attend.MediaNode node = mNode;

        // Mask 0x3 covers both bits: setNode alone gives 0x1, invalidateAll gives 0x2, and either
        // passes.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null node leaves the defaults, so the icon gets resource 0 and both texts get
                // null.
                if (node != null) {
                    // read node.uploadMediaImageRes
                    nodeUploadMediaImageRes = node.uploadMediaImageRes;
                    // read node.uploadMediaText
                    nodeUploadMediaText = node.uploadMediaText;
                    // read node.uploadMediaTip
                    nodeUploadMediaTip = node.uploadMediaTip;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setImageResource(nodeUploadMediaImageRes);
            TextViewBindingAdapter.setText(this.mboundView2, nodeUploadMediaText);
            TextViewBindingAdapter.setText(this.mboundView3, nodeUploadMediaTip);
        }
    }

    @NonNull
    public static UploadMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UploadMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UploadMediaBinding>inflate(inflater, R.layout.upload_media, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UploadMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UploadMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.upload_media, null, false), bindingComponent);
    }
    @NonNull
    public static UploadMediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UploadMediaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the upload_media tag, such as one from another layout or an untagged
        // view, throws before any view is cast.
        if (!"layout/upload_media_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UploadMediaBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): node
        flag 1 (0x2L): null
    flag mapping end*/
}
