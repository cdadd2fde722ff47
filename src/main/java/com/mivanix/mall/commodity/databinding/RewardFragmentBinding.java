/*
 * Binds the reward_fragment layout to four independent strings: a thumbnail URL, an avatar URL, a
 * person's name and a product name. Each setter sets its own dirty bit and requests a rebind, so
 * executeBindings updates only the views whose variable changed. A full invalidation refreshes all
 * four views. Views without expressions, such as the toolbar, back, title, money and link, are
 * found by id, so callers can reach them as fields. Images go through the component's
 * FragmentBindingAdapters, which must be supplied.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivanix.mall.binding.FragmentBindingAdapters;
import com.mivanix.mall.commodity.R;

public class RewardFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no expressions are found by id rather than by tag and placed in slots 5 to 9,
        // after the root and the four bound views. They keep their tags, so the constructor does
        // not clear them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.back, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.money, 8);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.link, 9);
    }
    @NonNull
    
    public final ImageView avatar;
    @NonNull
    
    public final ImageView back;
    @NonNull
    
    public final TextView link;
    @NonNull
    
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    
    public final TextView money;
    @NonNull
    
    public final TextView name;
    @NonNull
    
    public final ImageView thumb;
    @NonNull
    
    public final TextView title;
    @NonNull
    
    public final RelativeLayout toolbar;
    /**
     * The four strings stay null until their setters run. A null is passed through to the text or
     * image adapter unchanged.
     */
    @Nullable
    private String mThumb;
    @Nullable
    private String mName;
    @Nullable
    private String mProductName;
    @Nullable
    private String mAvatar;
    // 0x1: thumb, 0x2: name, 0x4: productName, 0x8: avatar, 0x10: full rebind
    private long mDirtyFlags = -1L;

    public RewardFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: 0 is the root, 1 to 4 are the tagged bound views, and 5 to 9 are the views
        // mapped by id above.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Fails at construction when the binding component is null, since executeBindings calls
        // bindCircleRadius and bindImage through it.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.avatar = (ImageView) bindings[3];
        this.avatar.setTag(null);
        this.back = (ImageView) bindings[6];
        // The id-mapped views are only captured. Their tags are left as they are, and no
        // expression ever writes to them.
        this.link = (TextView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.money = (TextView) bindings[8];
        this.name = (TextView) bindings[4];
        this.name.setTag(null);
        this.thumb = (ImageView) bindings[1];
        this.thumb.setTag(null);
        this.title = (TextView) bindings[7];
        this.toolbar = (RelativeLayout) bindings[5];
        setRootTag(root);
        // Queues the first pass so all four bound views are filled, even with null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies outside all four per-variable bits. Every mask in executeBindings
                // includes it, so a full pass rebinds each view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1 and any single setter bit both count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each accepted id routes to the matching setter. An unmatched id returns false, and a
        // non-String value fails in the cast.
        if (77 == variableId) {
            setThumb((String) variable);
        }
        else if (47 == variableId) {
            setName((String) variable);
        }
        else if (62 == variableId) {
            setProductName((String) variable);
        }
        else if (6 == variableId) {
            setAvatar((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setThumb(@Nullable String Thumb) {
        this.mThumb = Thumb;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id that setVariable matches, then schedules
        // executeBindings.
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Nullable
    public String getThumb() {
        return mThumb;
    }
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // Sets only the name bit, so the next pass rebinds the name view alone, unless other
            // bits are set too.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public String getName() {
        return mName;
    }
    public void setProductName(@Nullable String ProductName) {
        this.mProductName = ProductName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Nullable
    public String getProductName() {
        return mProductName;
    }
    public void setAvatar(@Nullable String Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public String getAvatar() {
        return mAvatar;
    }

    /**
     * No observable fields are tracked, so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock. Setters that run afterwards set new
            // bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All four fields are read on every pass; the masks below decide which of them are
        // applied.
        java.lang.String name = mName;
        java.lang.String thumb = mThumb;
        java.lang.String productName = mProductName;
        java.lang.String avatar = mAvatar;
        // Each view has its own mask: its variable's bit plus 0x10. Example: after setAvatar
        // alone, dirtyFlags is 0x8. 0x8 & 0x18 is nonzero, while 0x14, 0x12 and 0x11 each give
        // zero, so only the avatar is rebound.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mBindingComponent.getFragmentBindingAdapters().bindCircleRadius(this.avatar, avatar);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The product name goes into the unnamed text view in slot 2, which is reachable only
            // through this binding.
            TextViewBindingAdapter.setText(this.mboundView2, productName);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.name, name);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The thumbnail uses bindImage, while the avatar above uses bindCircleRadius; both
            // come from the component's FragmentBindingAdapters.
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.thumb, thumb);
        }
    }
    @NonNull
    public static RewardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RewardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout resource comes from the app module's R, while the view ids above come from
        // both R classes.
        return (RewardFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.mivanix.mall.app.R.layout.reward_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RewardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RewardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.reward_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static RewardFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RewardFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for reward_fragment. Any other view throws before the slots
        // are read.
        if (!"layout/reward_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RewardFragmentBinding(bindingComponent, view);
    }
}
