/*
 * Holds the views of the witness_card layout and copies one Witness into them. The constructor
 * takes the view array from mapBindings and requests a first binding. setWitness stores the object
 * and sets bit 1 of mDirtyFlags, and invalidateAll sets bit 2. executeBindings then clears the
 * flags under a lock and, when either bit is set, writes the avatar, content, name, relationship
 * and formatted time. The static inflate and bind factories all end in the constructor, either
 * through DataBindingUtil or through bind's layout-tag check.
 */
package com.mivanix.mall.commodity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivanix.mall.binding.FragmentBindingAdapters;
import com.mivanix.mall.commodity.R;
import com.mivanix.mall.common.util.TextFormat;
import com.mivanix.mall.vo.common.commodity.trace.Witness;
import com.mivanix.mall.widget.AvatarImage;

public class WitnessCardBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final AvatarImage avatar;
    @NonNull
    public final TextView content;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final View line;
    /**
     * Pending-change bits: 1 means the witness changed and 2 means everything must be rebound; the
     * initial -1 lasts only until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView relationship;
    @NonNull
    public final TextView time;
    @Nullable
    private Witness mWitness;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression get fixed slots after the tagged ones,
        // line at 6 and guideline at 7, so mapBindings fills an array of 8 with the root at 0 and
        // the bound views at 1 to 5.
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.guideline, 7);
    }

    public WitnessCardBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        // Returns the views indexed by slot; each cast below relies on that slot holding the view
        // type the layout declares, so a changed layout needs matching indices here.
        Object localObject = mapBindings(component, root, 8, sIncludes, sViewsWithIds);
        // Fails right away when no component was supplied, because executeBindings reaches the
        // avatar adapter through mBindingComponent.getFragmentBindingAdapters().
        this.ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.avatar = (AvatarImage) ((Object[]) localObject)[1];
        // Clears the binding tag that mapBindings used to locate this view; guideline and line,
        // found by id instead, keep their tags.
        this.avatar.setTag((Object) null);
        this.content = (TextView) ((Object[]) localObject)[5];
        this.content.setTag((Object) null);
        this.guideline = (Guideline) ((Object[]) localObject)[7];
        this.line = ((View) ((Object[]) localObject)[6]);
        this.mboundView0 = (ConstraintLayout) ((Object[]) localObject)[0];
        this.mboundView0.setTag((Object) null);
        this.name = (TextView) ((Object[]) localObject)[2];
        this.name.setTag((Object) null);
        this.relationship = (TextView) ((Object[]) localObject)[4];
        this.relationship.setTag((Object) null);
        this.time = (TextView) ((Object[]) localObject)[3];
        this.time.setTag((Object) null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        this.setRootTag(root);
        // Marks everything dirty so the first pass fills the views even if setWitness is never
        // called; with no witness the text views get null text.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending witness bit is replaced, which changes nothing
            // because executeBindings treats bits 1 and 2 alike through the mask 3.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, and again after each setWitness
            // or invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 85 is accepted; any other id returns false so the caller knows the
        // variable does not belong here, and a non-Witness value throws ClassCastException at the
        // cast.
        if (85 == variableId) {
            this.setWitness((Witness) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWitness(@Nullable Witness Witness) {
        // Stores the witness, sets bit 1, notifies listeners of id 85 and schedules a rebind;
        // passing null clears every bound text on the next pass.
        this.mWitness = Witness;

        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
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
            // Reading and zeroing the flags in one locked step means a setWitness arriving during
            // the update sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Witness Witness = this.mWitness;
        String formatTimeForLong = null;
        String proveContent = null;
        String proverName = null;
        String relationshipName = null;
        String proverAvatar = null;
        long createTime = 0L;
        // Mask 3 covers both the witness bit and the full-invalidate bit, so either one refreshes
        // all five views.
        if ((dirtyFlags & 3) != 0) {
            if (Witness != null) {
                relationshipName = Witness.relationshipName;
                proverName = Witness.proverName;
                proveContent = Witness.proveContent;
                createTime = Witness.createTime;
                proverAvatar = Witness.proverAvatar;
            }
            // Runs even when the witness is null, so the time view then shows
            // TextFormat.formatTime(0) rather than staying empty.
            formatTimeForLong = TextFormat.formatTime(createTime);
        }
        if ((dirtyFlags & 3) != 0) {
            // Avatar loading goes through the component's FragmentBindingAdapters, which is why
            // the constructor requires a non-null component.
            this.mBindingComponent.getFragmentBindingAdapters().bindCircleRadius(this.avatar, proverAvatar);
            TextViewBindingAdapter.setText(this.content, proveContent);
            TextViewBindingAdapter.setText(this.name, proverName);
            TextViewBindingAdapter.setText(this.relationship, relationshipName);
            TextViewBindingAdapter.setText(this.time, formatTimeForLong);
        }
    }


    public static WitnessCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static WitnessCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate witness_card into the optional parent and build this class
        // from the inflated root.
        return (WitnessCardBinding) DataBindingUtil.inflate(inflater, com.mivanix.mall.app.R.layout.witness_card, root, attachToRoot, bindingComponent);
    }


    public static WitnessCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    public static WitnessCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then checks
        // its tag in bind.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.witness_card, null, false), bindingComponent);
    }


    public static WitnessCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static WitnessCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root inflated from this layout carries the tag layout/witness_card_0; any other view
        // is rejected with a RuntimeException naming the tag it found.
        if ("layout/witness_card_0".equals(view.getTag())) {
            return new WitnessCardBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }


    /**
     * No observable fields are registered, since the super call passes 0, so there is no change
     * event to handle.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
