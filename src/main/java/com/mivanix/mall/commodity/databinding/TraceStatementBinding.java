/*
 * Shows a TraceStatement's item title and item content in two text views of the trace_statement
 * layout and exposes the report view for the caller. setStatement, called directly or through
 * setVariable, stores the statement, sets bit 0x1 under the lock, notifies listeners and asks for
 * a rebind. invalidateAll sets bit 0x2 instead. executeBindings snapshots and clears the bits and,
 * when either was set, reads both strings from one copy of the statement and writes them with
 * TextViewBindingAdapter.setText. A null statement gives both views null text.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.mivanix.mall.commodity.R;
import com.mivanix.mall.vo.common.commodity.trace.TraceStatement;

/**
 * One trace statement: its title and content, with the report button.
 */
public class TraceStatementBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only report is reached by id, in slot 3; slots 1 and 2 hold the title and content views
        // and slot 0 the root.
        sViewsWithIds.put(R.id.report, 3);
    }
    // views
    @NonNull
    public final TextView report;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private TraceStatement mStatement;

    public TraceStatementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Builds the four-slot array used by the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The report view keeps its tag; only the views bound here have theirs cleared.
        this.report = (TextView) bindings[3];
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes both texts even if no statement is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2; because mask 0x3 covers it, the statement is still
                // read in the next pass.
                mDirtyFlags = 0x2L;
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
        // Matches only the statement id; any other id returns false with no change.
        if (72 == variableId) {
            // The value must be a TraceStatement or null; any other type throws
            // ClassCastException.
            setStatement((TraceStatement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatement(@Nullable TraceStatement Statement) {
        this.mStatement = Statement;
        synchronized(this) {
            // Sets bit 0x1 under the lock: for example, flags of 0 become 0x1, and one later pass
            // writes both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public TraceStatement getStatement() {
        return mStatement;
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
            // Reading and clearing under one lock means a setStatement during the pass sets a
            // fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String statementItemTitle = null;
        java.lang.String statementItemContent = null;
        // One local copy keeps the title and content from the same statement even if the field
        // changes mid-pass.
        com.mivanix.mall.vo.common.commodity.trace.TraceStatement statement = mStatement;

        if ((dirtyFlags & 0x3L) != 0) {

                if (statement != null) {
                    // read statement.itemTitle
                    statementItemTitle = statement.itemTitle;
                    // read statement.itemContent
                    statementItemContent = statement.itemContent;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Title and content are written together, so changing the statement always refreshes
            // both views.
            TextViewBindingAdapter.setText(this.mboundView1, statementItemTitle);
            TextViewBindingAdapter.setText(this.mboundView2, statementItemContent);
        }
    }

    @NonNull
    public static TraceStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TraceStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TraceStatementBinding>inflate(inflater, R.layout.trace_statement, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TraceStatementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TraceStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and sends the result through bind for the tag check.
        return bind(inflater.inflate(R.layout.trace_statement, null, false), bindingComponent);
    }
    @NonNull
    public static TraceStatementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TraceStatementBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not from trace_statement fails with a RuntimeException that names its tag.
        if (!"layout/trace_statement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TraceStatementBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statement
        flag 1 (0x2L): null
    flag mapping end*/
}
