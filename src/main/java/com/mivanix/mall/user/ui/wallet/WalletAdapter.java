/*
 * Lists a wallet summary header followed by wallet log rows. Position 0 is always the header (view
 * type 3020) and position n shows logs[n - 1] (view type 3021), so counts and insert indexes are
 * shifted by one. Header buttons forward to an AdapterEventCallback or open the user editor route.
 * A log row shows retry only for change type 302 within one day of its creation, measured against
 * a server time fixed when the adapter is built.
 */
package com.mivanix.mall.user.ui.wallet;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.databinding.WalletAssetItemBinding;
import com.mivanix.mall.user.databinding.WalletLogItemBinding;
import com.mivanix.mall.vo.common.user.Wallet;
import com.mivanix.mall.vo.common.user.WalletLog;
import com.mivanix.mall.widget.AbstractDataAdapter;

import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class WalletAdapter extends AbstractDataAdapter {

    /**
     * The change type whose log rows can offer retry.
     */
    private static final int UNACCALIMED = 302 ;
    Wallet wallet;
    List<WalletLog> logs;
    AdapterEventCallback callback;
    private Date now;

    public WalletAdapter(DataBindingComponent component, AdapterEventCallback callback, long serverTime) {
        super(component);
        this.callback = callback;
        Timber.i("time"+serverTime);
        // serverTime is in seconds; multiplying by 1000L gives the milliseconds Date expects. now
        // stays fixed for the adapter's lifetime.
        this.now = new Date(serverTime*1000L);

    }

    @Override
    protected int getLayoutResId(int viewType) {
        // Any type other than 3020 falls back to the log row layout.
        return viewType != 3020 ? R.layout.wallet_log_item:R.layout.wallet_asset_item;
    }

    @Override
    public void onCreatedDataBinding(ViewDataBinding viewBinding, int viewType) {
        if (viewType == 3020) {
            WalletAssetItemBinding assetBinding = (WalletAssetItemBinding) viewBinding;
            assetBinding.withdraw.setOnClickListener(view -> callback.withdraw());
            assetBinding.recharge.setOnClickListener(view -> callback.recharge());
            assetBinding.giveHongbao.setOnClickListener(view -> callback.giveHongbao());
            assetBinding.writeNote.setOnClickListener(view -> RouteManager.getInstance().build("user","editor").navigation());
        } else if (viewType == 3021) {
            final WalletLogItemBinding logItemBinding = (WalletLogItemBinding) viewBinding;
            // The log is read from the binding at click time, so a recycled row retries the log it
            // was bound to last.
            logItemBinding.retry.setOnClickListener(view -> {
                WalletLog log = logItemBinding.getLog();
                if (log != null) {
                    callback.retry(log);
                }
            });
        }
    }

    @Override
    protected void onBindData(ViewDataBinding binding, int position) {
        int viewType = getItemViewType(position);
        if (viewType != 3020) {
            WalletLogItemBinding logItemBinding = (WalletLogItemBinding) binding;
            // Offset by one because position 0 is the header.
            WalletLog log = logs.get(position - 1);
            logItemBinding.setLog(log);
            // createTime is treated as milliseconds, and 24 * 60 * 60 * 1000 = 86,400,000 fits in
            // an int. Example: with createTime 0 and serverTime 90,000, now is 90,000,000, so the
            // deadline 86,400,000 is earlier and retry is hidden.
            Date accalimedDate = new Date(log.createTime + 24 * 60 * 60 * 1000);
            boolean isExpired = accalimedDate.compareTo(now) < 0;
            Timber.i(now.getTime()+","+accalimedDate.getTime());
            if(log.changeType == UNACCALIMED && !isExpired){
                logItemBinding.retry.setVisibility(View.VISIBLE);
            }else{
                logItemBinding.retry.setVisibility(View.GONE);
            }
        } else {
            WalletAssetItemBinding assetBinding = (WalletAssetItemBinding) binding;
            // With no wallet yet, the header keeps whatever it was last bound with.
            if (wallet != null) {
                assetBinding.setWallet(wallet);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        if (position == 0) {
            viewType = 3020;
        } else {
            viewType = 3021;
        }
        return viewType;
    }

    public void replaceWallet(Wallet wallet) {
        if (wallet == null) {
            return;
        }
        this.wallet = wallet;
        // Only the header row is rebound.
        notifyItemChanged(0);
    }

    public void replaceLogs(List<WalletLog> records, boolean refresh) {
        if (records == null) {
            return;
        }
        if (refresh) {
            // A refresh keeps the given list object itself and redraws every row.
            logs = records;
            notifyDataSetChanged();
        } else {
            // Example: with 5 logs, appending 3 inserts at adapter positions 6 to 8, since the
            // header takes position 0.
            int index = this.logs.size() + 1;
            this.logs.addAll(records);
            notifyItemRangeInserted(index, records.size());
        }
    }

    @Override
    public int getItemCount() {
        // The header is counted even when no logs are loaded, so the count is never below 1.
        return logs == null ? 1 : logs.size() + 1;
    }


    public interface AdapterEventCallback{

        void retry(WalletLog log);
        void withdraw();
        void recharge();
        void giveHongbao();
    }
}
