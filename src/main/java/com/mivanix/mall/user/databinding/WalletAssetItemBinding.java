/*
 * Binds a Wallet to a wallet summary row. The available amount goes into the money view, and the
 * frozen amount, formatted through the freeze_balance string resource, goes into the freeze view.
 * The other five views are exposed only as fields, for callers to attach behavior to. setWallet
 * stores the wallet and sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings consumes
 * both under the instance lock before writing the two text views. The static inflate and bind
 * helpers check the layout tag and end in the constructor.
 */
package com.mivanix.mall.user.databinding;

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

import com.mivanix.mall.user.R;
import com.mivanix.mall.vo.common.user.Wallet;
import com.mivanix.mall.widget.LineTextView;

public class WalletAssetItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids register the five views that no expression touches, in slots 3 to 7; money and
        // freeze are found by their binding tags in slots 1 and 2.
        sViewsWithIds.put(R.id.balance, 3);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.withdraw, 4);
        sViewsWithIds.put(R.id.recharge, 5);
        sViewsWithIds.put(R.id.give_hongbao, 6);
        sViewsWithIds.put(R.id.write_note, 7);
    }

    /**
     * Bit 0x1 marks a wallet change and 0x2 a full invalidate; -1 keeps a pass pending from
     * construction until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private Wallet mWallet;
    @NonNull
    public final TextView balance;
    @NonNull
    public final TextView freeze;
    @NonNull
    public final LineTextView giveHongbao;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView recharge;
    @NonNull
    public final LineTextView withdraw;
    @NonNull
    public final TextView writeNote;

    public WalletAssetItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.balance = (TextView) bindings[3];
        this.freeze = (TextView) bindings[2];
        // Only the root and the two views written by executeBindings carried binding tags, so only
        // their tags are cleared.
        this.freeze.setTag(null);
        this.giveHongbao = (LineTextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.money = (TextView) bindings[1];
        this.money.setTag(null);
        this.recharge = (TextView) bindings[5];
        this.withdraw = (LineTextView) bindings[4];
        this.writeNote = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 0x2 is enough: any bit under the 0x3 mask forces both text
            // views to be rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 84 maps to a variable here; any other id stores nothing and returns false.
        if (84 == variableId) {
            setWallet((Wallet) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWallet(@Nullable Wallet Wallet) {
        // After a finished pass the flags are 0; this sets them to 1, which passes the 0x3 test.
        // Listeners for id 84 are notified before the rebind is requested.
        this.mWallet = Wallet;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Nullable
    public Wallet getWallet() {
        return mWallet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivanix.mall.vo.common.user.Wallet wallet = mWallet;
        java.lang.String androidStringFreezeBalanceWalletAmountFrozen = null;

        java.lang.String walletAmountFrozen = null;
        java.lang.String walletAmountAllowUse = null;

        // Both bits fall under 0x3, so either a wallet change or a full invalidate recomputes the
        // values; the freeze text is formatted even when wallet is null, with a null argument.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null wallet leaves both amounts null, and money is then written with null.
            if (wallet != null) {
                // read wallet.amountFrozen
                walletAmountFrozen = wallet.amountFrozen;
                // read wallet.amountAllowUse
                walletAmountAllowUse = wallet.amountAllowUse;
            }

            // read R.string.freeze_balance, wallet.amountFrozen
            androidStringFreezeBalanceWalletAmountFrozen = freeze.getResources().getString(R.string.freeze_balance, walletAmountFrozen);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // freeze gets the formatted resource text and money the raw amountAllowUse string; no
            // other view is written.
            TextViewBindingAdapter.setText(this.freeze, androidStringFreezeBalanceWalletAmountFrozen);
            TextViewBindingAdapter.setText(this.money, walletAmountAllowUse);
        }
    }

    /**
     * Inflates the view but does not add it to the given parent.
     */
    @NonNull
    public static WalletAssetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view but does not add it to the given parent.
     */
    @NonNull
    public static WalletAssetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.wallet_asset_item, null, false), bindingComponent);
    }

    /**
     * Inflates the view and adds it to the given parent if attachToParent is true.
     */
    @NonNull
    public static WalletAssetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and adds it to the given parent if attachToParent is true.
     */
    @NonNull
    public static WalletAssetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (WalletAssetItemBinding) DataBindingUtil.<WalletAssetItemBinding>inflate(inflater, com.mivanix.mall.app.R.layout.wallet_asset_item, parent, attachToParent, bindingComponent);
    }

    /**
     * Binds a view that has already been inflated from this layout, using the given binding component.
     */
    @NonNull
    public static WalletAssetItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views from other layouts, and roots that are already bound, because the
        // constructor sets the root's tag to null.
        if (!"layout/wallet_asset_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new WalletAssetItemBinding(bindingComponent, view);
    }

    /**
     * Binds a view that has already been inflated from this layout, using the default binding component.
     */
    @NonNull
    public static WalletAssetItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
