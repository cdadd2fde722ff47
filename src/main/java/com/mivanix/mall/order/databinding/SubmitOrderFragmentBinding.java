/*
 * Binds order totals and the wallet balance to three text views. The toolbar, list, checkbox,
 * submit button and progress bar are left as plain fields for callers. setConfirm and setWallet
 * each set one dirty bit and request a rebind. executeBindings snapshots those bits under the lock
 * and formats only the texts tied to a set bit or to invalidateAll. Confirm feeds totalPayable and
 * useAccountMoney, wallet feeds availableBalance, and neither path reads the other's data.
 */
package com.mivanix.mall.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivanix.mall.order.R;

public class SubmitOrderFragmentBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4-13 are views reached by id only, some with ids from com.mivanix.mall.app.R. Slots
        // 0-3 are the root and the three bound texts.
        sViewsWithIds.put(com.mivanix.mall.order.R.id.toolbar, 4);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.back, 5);
        sViewsWithIds.put(com.mivanix.mall.order.R.id.title, 6);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.warning, 7);
        sViewsWithIds.put(com.mivanix.mall.order.R.id.recycler_view, 8);
        sViewsWithIds.put(com.mivanix.mall.order.R.id.submit_layout, 9);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.account_check, 10);
        sViewsWithIds.put(com.mivanix.mall.order.R.id.line, 11);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.submit_order, 12);
        sViewsWithIds.put(com.mivanix.mall.order.R.id.loading, 13);
    }
    // views
    @NonNull
    public final android.widget.CheckBox accountCheck;
    @NonNull
    public final android.widget.TextView availableBalance;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.constraint.ConstraintLayout submitLayout;
    @NonNull
    public final android.widget.TextView submitOrder;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.RelativeLayout toolbar;
    @NonNull
    public final android.widget.TextView totalPayable;
    @NonNull
    public final android.widget.TextView useAccountMoney;
    @NonNull
    public final android.widget.TextView warning;
    // variables
    @Nullable
    private com.mivanix.mall.order.vo.ConfirmOrderPrice mConfirm;
    @Nullable
    private com.mivanix.mall.vo.common.user.Wallet mWallet;

    public SubmitOrderFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills 14 slots. The root and the three bound texts have their binding tags
        // cleared after the casts; the views found by id are only cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.accountCheck = (android.widget.CheckBox) bindings[10];
        this.availableBalance = (android.widget.TextView) bindings[2];
        this.availableBalance.setTag(null);
        this.back = (android.widget.ImageView) bindings[5];
        this.line = (android.view.View) bindings[11];
        this.loading = (android.widget.ProgressBar) bindings[13];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[8];
        this.submitLayout = (android.support.constraint.ConstraintLayout) bindings[9];
        this.submitOrder = (android.widget.TextView) bindings[12];
        this.title = (android.widget.TextView) bindings[6];
        this.toolbar = (android.widget.RelativeLayout) bindings[4];
        this.totalPayable = (android.widget.TextView) bindings[3];
        this.totalPayable.setTag(null);
        this.useAccountMoney = (android.widget.TextView) bindings[1];
        this.useAccountMoney.setTag(null);
        this.warning = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // The first rebind runs both branches. A null confirm therefore formats 0.0 amounts, and a
        // null wallet passes null into available_balance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both the 0x5 and 0x6 masks, so a full invalidate refreshes all
                // three texts.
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
        // Returns false for an unknown id. Both variables are objects, so a null argument is
        // accepted, while a wrong type throws ClassCastException.
        if (18 == variableId) {
            setConfirm((com.mivanix.mall.order.vo.ConfirmOrderPrice) variable);
        }
        else if (84 == variableId) {
            setWallet((com.mivanix.mall.vo.common.user.Wallet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which only the 0x5 mask matches, so the balance text is not reformatted.
     */
    public void setConfirm(@Nullable com.mivanix.mall.order.vo.ConfirmOrderPrice Confirm) {
        this.mConfirm = Confirm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public com.mivanix.mall.order.vo.ConfirmOrderPrice getConfirm() {
        return mConfirm;
    }
    /**
     * Sets bit 0x2. For example, after setWallet alone the flags are 0x2, which matches 0x6 but
     * not 0x5, so both total texts keep their current content.
     */
    public void setWallet(@Nullable com.mivanix.mall.vo.common.user.Wallet Wallet) {
        this.mWallet = Wallet;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Nullable
    public com.mivanix.mall.vo.common.user.Wallet getWallet() {
        return mWallet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags under the lock lets a setter called during this pass queue its bit
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringWalletAmountAllowUse = null;
        com.mivanix.mall.order.vo.ConfirmOrderPrice confirm = mConfirm;
        java.lang.String stringFormatFPrice = null;
        com.mivanix.mall.vo.common.user.Wallet wallet = mWallet;
        java.lang.String stringFormatFCutPrice = null;
        java.lang.String stringFormatAvailableBalanceWalletAmountAllowUse = null;
        double confirmTotalPayable = 0.0;
        double confirmTotalAccountUse = 0.0;

        // With a null confirm both amounts stay 0.0 and are still formatted, so the views show
        // zero amounts rather than keeping their old text.
        if ((dirtyFlags & 0x5L) != 0) {

                if (confirm != null) {
                    // read confirm.totalPayable
                    confirmTotalPayable = confirm.totalPayable;
                    // read confirm.totalAccountUse
                    confirmTotalAccountUse = confirm.totalAccountUse;
                }

                // read @string/f_price
                stringFormatFPrice = totalPayable.getResources().getString(R.string.f_price, confirmTotalPayable);
                // read @string/f_cut_price
                stringFormatFCutPrice = useAccountMoney.getResources().getString(R.string.f_cut_price, confirmTotalAccountUse);
        }
        // A null wallet leaves amountAllowUse null, and that null is still passed to
        // available_balance as the format argument.
        if ((dirtyFlags & 0x6L) != 0) {

                if (wallet != null) {
                    // read wallet.amountAllowUse
                    javaLangStringWalletAmountAllowUse = wallet.amountAllowUse;
                }

                // read @string/available_balance
                stringFormatAvailableBalanceWalletAmountAllowUse = availableBalance.getResources().getString(R.string.available_balance, javaLangStringWalletAmountAllowUse);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.availableBalance, stringFormatAvailableBalanceWalletAmountAllowUse);
        }
        // All formatting finishes before any view is written. Each view is set only when its mask
        // matched, so the views of an unchanged variable are not touched.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalPayable, stringFormatFPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.useAccountMoney, stringFormatFCutPrice);
        }
    }

    @NonNull
    public static SubmitOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubmitOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent through DataBindingUtil, which returns the binding for
        // this layout's root.
        return (SubmitOrderFragmentBinding) DataBindingUtil.inflate(inflater, com.mivanix.mall.app.R.layout.submit_order_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SubmitOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubmitOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.submit_order_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static SubmitOrderFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubmitOrderFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException, with the actual tag in the message, for any root whose tag does
        // not match this layout's tag.
        if (!"layout/submit_order_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SubmitOrderFragmentBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirm
        flag 1 (0x2L): wallet
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
