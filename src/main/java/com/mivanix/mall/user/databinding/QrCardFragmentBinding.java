/*
 * Connects the qr_card_fragment layout to typed view fields. A static table maps view ids to slots
 * in a six-entry array, mapBindings fills that array from the inflated root, and the constructor
 * copies each slot into its public field. The layout declares no variables, so a binding pass only
 * clears the dirty flag and writes nothing to any view. Instances come from the inflate overloads
 * or from bind, which refuses any root whose tag is not this layout's marker string.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivanix.mall.app.R;

public class QrCardFragmentBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until the
     * first executeBindings; afterwards only invalidateAll sets a bit, 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ImageView back;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final ImageView qrCode;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout wrapper;

    static {
        sIncludes = null;
        // Slot 0 is the root, so the id-mapped views take slots 1 to 5, and the constructor must
        // read the same indices, e.g. qr_code is put at 4 and read back as bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(top.zibin.luban.R.id.title, 2);
        sViewsWithIds.put(com.mivanix.mall.user.R.id.wrapper, 3);
        sViewsWithIds.put(R.id.qr_code, 4);
        sViewsWithIds.put(com.mivanix.mall.user.R.id.avatar, 5);
    }

    public QrCardFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five ids in the table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[5];
        this.back = (ImageView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout marker tag once it has been matched, so calling bind again on this
        // same root would fail its tag check.
        this.mboundView0.setTag(null);
        this.qrCode = (ImageView) bindings[4];
        this.title = (TextView) bindings[2];
        this.wrapper = (LinearLayout) bindings[3];
        setRootTag(root);
        // Schedules the first binding pass; since there are no variables, this pass only resets
        // the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts any id and ignores the value, because the layout declares no variables to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and zeroes the flags under the lock; with nothing to bind, hasPendingBindings
        // then returns false until invalidateAll is called again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static QrCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QrCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<QrCardFragmentBinding>inflate(inflater, R.layout.qr_card_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QrCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QrCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent means no parent layout params are applied to the root
        // before bind checks its tag.
        return bind(inflater.inflate(R.layout.qr_card_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static QrCardFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QrCardFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, means the view was not inflated from this layout, and a
        // RuntimeException is thrown instead of mapping the wrong views.
        if (!"layout/qr_card_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QrCardFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
