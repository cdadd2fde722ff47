/*
 * Binds one Witness to the witness_item row, showing the relationship text, the prover name and a
 * circular avatar. The constructor fetches the four views from mapBindings through their binding
 * tags and requests a first pass. setWitness stores the object and sets bit 1 of mDirtyFlags, and
 * invalidateAll sets bit 2. executeBindings clears the flags under a lock and writes the three
 * values when either bit is set. The static inflate and bind factories all arrive at the
 * constructor, via DataBindingUtil or via bind's layout-tag check.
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

import com.mivanix.mall.app.R;
import com.mivanix.mall.binding.FragmentBindingAdapters;
import com.mivanix.mall.vo.common.commodity.trace.Witness;

public class WitnessItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 marks a changed witness and bit 2 a full invalidate; the initial -1 is replaced by 2
     * in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final TextView name;
    @Nullable
    private Witness mWitness;

    @NonNull
    public final ImageView witnessAvatar;

    static {
        sIncludes = null;
        // There are no id-only views: every view below, the root included, is found through a
        // binding tag, which gives slots 0 to 3.
        sViewsWithIds = null;
    }

    public WitnessItemBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        Object localObject = mapBindings(component, root, 4, sIncludes, sViewsWithIds);
        // Stops early without a component, since the avatar is bound through the
        // FragmentBindingAdapters of mBindingComponent.
        this.ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.mboundView0 = (LinearLayout) ((Object[]) localObject)[0];
        this.mboundView0.setTag((Object) null);
        // This text view is private and reachable only through the binding; it receives the
        // relationship name.
        this.mboundView1 = (TextView) ((Object[]) localObject)[1];
        this.mboundView1.setTag((Object) null);
        this.name = (TextView) ((Object[]) localObject)[3];
        this.name.setTag((Object) null);
        this.witnessAvatar = (ImageView) ((Object[]) localObject)[2];
        this.witnessAvatar.setTag((Object) null);
        this.setRootTag(root);
        // Marks everything dirty so the row is filled on the first pass even before setWitness,
        // with null texts and a null avatar string.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 85 is the only one accepted; other ids return false, and a value that is not
        // a Witness fails at the cast.
        if (85 == variableId) {
            this.setWitness((Witness) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWitness(@Nullable Witness Witness) {
        // Null is allowed: the next pass then clears the name and relationship and hands null to
        // the avatar adapter.
        this.mWitness = Witness;

        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies listeners of id 85 before scheduling the rebind that copies the new values into
        // the views.
        this.notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Nullable
    public Witness getWitness() {
        return this.mWitness;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Taking and zeroing the flags together means a setWitness during the update marks the
            // binding again for another pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Witness Witness = this.mWitness;
        String proverAvatar = null;
        String relationshipName = null;
        String proverName = null;
        // Mask 3 covers both bits, so a new witness or a full invalidate refreshes all three
        // views; unlike the card, no time or content is read.
        if ((dirtyFlags & 3) != 0) {
            if (Witness != null) {
                relationshipName = Witness.relationshipName;
                proverName = Witness.proverName;
                proverAvatar = Witness.proverAvatar;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, relationshipName);
            TextViewBindingAdapter.setText(this.name, proverName);
            this.mBindingComponent.getFragmentBindingAdapters().bindCircleRadius(this.witnessAvatar, proverAvatar);
        }
    }


    public static WitnessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static WitnessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates witness_item into the optional parent and constructs this class
        // from the root.
        return (WitnessItemBinding) DataBindingUtil.inflate(inflater, R.layout.witness_item, root, attachToRoot, bindingComponent);
    }


    public static WitnessItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    public static WitnessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.witness_item, null, false), bindingComponent);
    }


    public static WitnessItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static WitnessItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/witness_item_0 is accepted; any other view throws a
        // RuntimeException showing its actual tag.
        if ("layout/witness_item_0".equals(view.getTag())) {
            return new WitnessItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }


    /**
     * The binding observes no fields, so field changes are always ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
