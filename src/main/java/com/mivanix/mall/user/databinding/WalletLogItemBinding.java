/*
 * Holds typed references to the views of the wallet_log_item layout and copies one WalletLog into
 * four of its TextViews. The constructor maps the view tree into an eight-slot array, keeps six
 * TextViews, the root ConstraintLayout and a Button, and then marks everything dirty. setLog, or
 * setVariable with id 43, stores the record and sets a dirty bit. executeBindings later reads and
 * clears the bits under the instance lock and writes the amount, the formatted creation time, the
 * description and the frozen amount. The static inflate and bind methods create instances, and
 * bind refuses any view whose tag does not match this layout.
 */
package com.mivanix.mall.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.mivanix.mall.common.util.TextFormat;
import com.mivanix.mall.user.R;
import com.mivanix.mall.vo.common.user.WalletLog;

public class WalletLogItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These are the views that have an id but no binding expression, mapped to array slots 5 to 7.
     * Slots 0 to 4 are not listed here; they are exactly the views whose tags the constructor
     * clears after mapBindings has located them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.amount_label, 5);
        sViewsWithIds.put(R.id.freeze_label, 6);
        sViewsWithIds.put(com.mivanix.mall.im.R.id.retry, 7);
    }

    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView amountLabel;
    @NonNull
    public final TextView day;
    @NonNull
    public final TextView desc;
    @NonNull
    public final TextView freeze;
    @NonNull
    public final TextView freezeLabel;
    /**
     * Holds the last record passed to setLog and may be null. In that case the bound TextViews get
     * null text and the date is formatted from 0.
     */
    @Nullable
    private WalletLog log;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final Button retry;

    /**
     * Bit 0x1 marks a new log value and bit 0x2 a full invalidation. The value starts at -1, so
     * every bit is set until the constructor's invalidateAll replaces it with 0x2. It is read and
     * written only inside synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public WalletLogItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 8 slots: 0 is the root, 1 to 4 are the bound TextViews, and 5 to 7 are the views
        // listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.amount = (TextView) bindings[2];
        // Only the bound views in slots 0 to 4 have their tags cleared; amountLabel, freezeLabel
        // and retry keep theirs.
        this.amount.setTag(null);
        this.amountLabel = (TextView) bindings[5];
        this.day = (TextView) bindings[4];
        this.day.setTag(null);
        this.desc = (TextView) bindings[1];
        this.desc.setTag(null);
        this.freeze = (TextView) bindings[3];
        this.freeze.setTag(null);
        this.freezeLabel = (TextView) bindings[6];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.retry = (Button) bindings[7];
        // setRootTag lets the root view be resolved back to this binding. invalidateAll then
        // schedules the first executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending 0x1 is replaced by 0x2, which the 0x3
            // mask in executeBindings still treats as a full refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 43 is the only variable id accepted. Any other id returns false and leaves log
        // untouched, and a value that is not a WalletLog makes the cast throw ClassCastException.
        if (43 == variableId) {
            setLog((WalletLog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLog(@Nullable WalletLog log) {
        // The field is written outside the lock; only the dirty bit is guarded. The same id 43 is
        // then announced to property listeners before a rebind is requested.
        this.log = log;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Nullable
    public WalletLog getLog() {
        return log;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setLog that arrives while the
            // views are updating sets a fresh bit and triggers another pass rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivanix.mall.vo.common.user.WalletLog log = this.log;
        java.lang.String logAmountFrozen = null;
        long logCreateTime = 0L;
        java.lang.String logDesc = null;
        java.lang.String logAmount = null;
        java.lang.String formatTimeLogCreateTime = null;

        // The 0x3 mask covers both bits. After setLog alone dirtyFlags is 0x1 and after
        // invalidateAll it is 0x2; either gives a nonzero AND, so both cases refresh all four
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null log the four locals keep their defaults, so amount, desc and freeze
                // get null text and formatTime is still called, with 0.
                if (log != null) {
                    // read log.amountFrozen
                    logAmountFrozen = log.amountFrozen;
                    // read log.createTime
                    logCreateTime = log.createTime;
                    // read log.desc
                    logDesc = log.desc;
                    // read log.amount
                    logAmount = log.amount;
                }


                // read TextFormat.formatTime(log.createTime)
                formatTimeLogCreateTime = TextFormat.formatTime(logCreateTime);
        }
        // Uses the same mask as the read step, so text is written exactly when the values were
        // just read.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.amount, logAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.day, formatTimeLogCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.desc, logDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.freeze, logAmountFrozen);
        }
    }

    @NonNull
    public static WalletLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads that take no component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WalletLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WalletLogItemBinding>inflate(inflater, com.mivanix.mall.app.R.layout.wallet_log_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WalletLogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attaches nothing, then goes through bind, so the tag check
        // applies.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.wallet_log_item, null, false), bindingComponent);
    }

    @NonNull
    public static WalletLogItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletLogItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of wallet_log_item must carry the tag layout/wallet_log_item_0. A view from any
        // other layout, or one with no tag, throws RuntimeException with the actual tag in the
        // message.
        if (!"layout/wallet_log_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WalletLogItemBinding(bindingComponent, view);
    }
}
