/*
 * Exposes the count, next, witness list and verify views of the trace_witness layout and stores a
 * Declare and a position for the caller. setDeclare and setPosition, called directly or through
 * setVariable, each store their value, set their own dirty bit (0x1 or 0x2) under the instance
 * lock, notify listeners and request a rebind. invalidateAll sets bit 0x4. executeBindings takes
 * and clears the bits but writes nothing to any view, so the caller fills the exposed views
 * through their fields.
 */
package com.mivanix.mall.commodity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.mivanix.mall.commodity.R;
import com.mivanix.mall.vo.common.commodity.trace.Declare;

/**
 * The witness row of a declaration: the count, the witness avatars and the verify button.
 */
public class TraceWitnessBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four views reached by id take slots 1 to 4; slot 0 is the root.
        sViewsWithIds.put(R.id.witness_num, 1);
        sViewsWithIds.put(R.id.witness_next, 2);
        sViewsWithIds.put(R.id.witness_recycler, 3);
        sViewsWithIds.put(R.id.verify, 4);
    }
    // views
    @NonNull
    public final TextView verify;
    @NonNull
    public final TextView witnessNext;
    @NonNull
    public final TextView witnessNum;
    @NonNull
    public final RecyclerView witnessRecycler;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private Declare mDeclare;
    private int mPosition;

    public TraceWitnessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for five slots: the root plus the four listed views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The casts use the slot numbers in the id map, not the order of the fields.
        this.verify = (TextView) bindings[4];
        this.witnessNext = (TextView) bindings[2];
        this.witnessNum = (TextView) bindings[1];
        this.witnessRecycler = (RecyclerView) bindings[3];
        setRootTag(root);
        // Sets bit 0x4, so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The whole-layout bit sits above both variable bits, 0x1 and 0x2, and replaces
                // any that were pending.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Two ids are matched; any other returns false and leaves both values unchanged.
        if (26 == variableId) {
            setDeclare((Declare) variable);
        }
        else if (57 == variableId) {
            // The value must be a non-null Integer; a null throws NullPointerException when
            // unboxed, and any other type throws ClassCastException.
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeclare(@Nullable Declare Declare) {
        this.mDeclare = Declare;
        synchronized(this) {
            // Sets only the declare bit: for example, 0x4 pending becomes 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public Declare getDeclare() {
        return mDeclare;
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Sets only the position bit, so setting both variables gives 0x3 and one pass clears
            // them together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public int getPosition() {
        return mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resets every pending bit under the lock; no view value is set in the pass.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static TraceWitnessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TraceWitnessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TraceWitnessBinding>inflate(inflater, R.layout.trace_witness, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TraceWitnessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TraceWitnessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.trace_witness, null, false), bindingComponent);
    }
    @NonNull
    public static TraceWitnessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TraceWitnessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that names the tag found when the view does not come from
        // trace_witness.
        if (!"layout/trace_witness_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TraceWitnessBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): declare
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
