/*
 * Holds the wallet screen's LiveData: one paged log stream and lock-guarded results for wallet,
 * withdraw application and recharge. Each public method starts one repository call whose result
 * the fragment observes.
 */
package com.mivanix.mall.user.ui.wallet;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.mivanix.mall.common.util.LockLiveData;
import com.mivanix.mall.common.util.PageLiveData;
import com.mivanix.mall.dto.Result;
import com.mivanix.mall.user.repository.WalletRepository;
import com.mivanix.mall.vo.PageQuery;
import com.mivanix.mall.vo.QueryFormData;
import com.mivanix.mall.vo.common.user.Wallet;
import com.mivanix.mall.vo.common.user.WalletLog;
import com.mivanix.mall.vo.thirdplatform.PayResult;

import javax.inject.Inject;

public class WalletViewModel extends ViewModel {
    final PageLiveData<WalletLog> logsResult;
    final LockLiveData<Wallet> walletResult;
    final LockLiveData<Result> applyResult;
    final LockLiveData<PayResult> rechargeResult;
    final LockLiveData<Result<PayResult>> hongbaoResult;
    /**
     * Emits a PageQuery of "2" and a page number; logsResult switches to
     * walletRepository.walletLogs for each new query.
     */
    MutableLiveData<PageQuery<String>> currencyTrigger = new MutableLiveData<>();

    WalletRepository walletRepository;

    @Inject
    public WalletViewModel(WalletRepository walletRepository) {
        this.walletRepository = walletRepository;
        logsResult = new PageLiveData<>();
        // Must run before any loadLogs call, so every page request pushed into currencyTrigger is
        // turned into a repository load.
        logsResult.switchMap(currencyTrigger, walletRepository::walletLogs);
        walletResult = new LockLiveData<>();
        applyResult = new LockLiveData<>();
        rechargeResult = new LockLiveData<>();
        hongbaoResult = new LockLiveData<>();
    }

    public void recharge(QueryFormData params) {
        rechargeResult.lock(() -> walletRepository.recharge(params));
    }

    public void loadWallet() {
        // Uses the same "2" as the log queries, so wallet and logs refer to the same kind of
        // account.
        walletResult.lock(() -> walletRepository.wallet("2"));
    }

    public void loadLogs() {
        // The page number comes from logsResult, which gives the first page again after reset().
        logsResult.loadNext(currencyTrigger, (page) -> new PageQuery<>("2", page));
    }

    public void apply(QueryFormData formData) {
        applyResult.lock(() -> walletRepository.applyWithdraw(formData));
    }
}
