/*
 * Shows the signed-in user's wallet as a pull-to-refresh list whose adapter holds the balance row
 * plus paged wallet log entries, with actions to withdraw, recharge, send a hongbao or retry a log
 * entry. processBusiness builds the dialogs and adapter, observes the LiveData results of
 * WalletViewModel, and sets the refresh listener so that a refresh resets paging and reloads both
 * wallet and logs, while load-more fetches only the next log page. Events whose name starts with
 * "user:wallet" arrive through MQ.bindUser() and are routed by subscribeWalletEvent to a withdraw
 * application, a recharge confirmation or the share dialog. The fields retryBizId and
 * hongbaoAmount carry state from those actions to the share dialog's callback. onDestroy disposes
 * the event subscription and the latest hongbao send.
 */
package com.mivanix.mall.user.ui.wallet;

import android.Manifest;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.common.util.ViewUtils;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.domain.User;
import com.mivanix.mall.facade.ChatManager;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.repository.GlobalRepository;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.databinding.WalletFragmentBinding;
import com.mivanix.mall.vo.QueryFormData;
import com.mivanix.mall.vo.common.user.Wallet;
import com.mivanix.mall.vo.common.user.WalletLog;
import com.mivanix.mall.widget.AppDialog;
import com.mivanix.mall.widget.ItemDecorationFactory;
import com.mivanix.mall.widget.PullToRefreshLayout;
import com.mivanix.mall.widget.ShareDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class WalletFragment extends BaseFragment<WalletFragmentBinding> implements Injectable {
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Obtained in processBusiness from viewModelFactory, so it is null until that method has run.
     */
    WalletViewModel walletViewModel;
    @Inject
    AccountRepository accountRepository;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    ChatManager chatManager;
    @Inject
    GlobalRepository globalRepository;

    PullToRefreshLayout swipeRefresh;
    ProgressBar loading;
    WalletAdapter adapter;
    AutoClearedValue<WalletAdapter> autoClearedValue;
    /**
     * Subscription to the wallet events, set in subscribeWalletEvent and disposed unconditionally
     * in onDestroy.
     */
    Disposable disposable;
    /**
     * Holds only the most recent hongbao send; each share-dialog callback overwrites it, and only
     * the last one is disposed in onDestroy.
     */
    Disposable hongbaoDisposable;
    User user;
    WithDrawDialog withdrawDialog;
    HongbaoDialog hongbaoDialog;
    RechargeDialog rechargeDialog;
    AppDialog appDialog;
    QueryFormData rechargeFormData;
    ShareDialog shareDialog;
    /**
     * Amount from the latest "hongbao" event, read by the share callback only when retryBizId is
     * empty.
     */
    String hongbaoAmount;
    /**
     * bizId of the log entry being retried; null or empty makes the share callback send a new
     * hongbao instead of resending an existing one.
     */
    String retryBizId;
    /**
     * Created only when authStatus is 0, 2, 3 or 4; withdraw() shows it for any status other than
     * 1.
     */
    AppCompatDialog certificateDialog;


    @Override
    public int getLayoutResId() {
        return R.layout.wallet_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        walletViewModel = ViewModelProviders.of(this, viewModelFactory).get(WalletViewModel.class);

        swipeRefresh = binding.swipeRefresh;
        // Read once here, so the authStatus checks below use this snapshot rather than a fresh
        // value.
        user = accountRepository.getUser();
        withdrawDialog = new WithDrawDialog(getContext());
        hongbaoDialog = new HongbaoDialog(getContext());
        rechargeDialog = new RechargeDialog(getContext());
        loading = binding.loading;
        // Confirmation shown before a recharge; its confirm action starts the recharge only when a
        // "recharge" event has already stored rechargeFormData.
        appDialog = new AppDialog(getContext())
                .setContent("充值后的金额无法提现,是否确认充值")
                .setPromise(() -> {
                    if (rechargeFormData != null) {
                        walletViewModel.recharge(rechargeFormData);
                    }
                });
        adapter = new WalletAdapter(dataBindingComponent, new WalletAdapter.AdapterEventCallback() {
            @Override
            public void withdraw() {
                // Withdrawal is offered only for authStatus 1; every other status shows the
                // verification prompt instead.
                if (user.authStatus == 1) {
                    // A missing wallet counts as zero. With the placeholder wallet, "0.00" parses
                    // to 0, so before the first load this shows the no-balance toast instead of
                    // the dialog.
                    double aval = adapter.wallet == null ? 0 : Double.parseDouble(adapter.wallet.amountAllowUse);
                    if (aval == 0) {
                        Toast.makeText(getContext(), "没有可用余额可提现", Toast.LENGTH_SHORT).show();
                    } else {
                        withdrawDialog.show();
                    }
                } else {
                    certificateDialog.show();
                }

            }

            @Override
            public void recharge() {
                rechargeDialog.show();
            }

            @Override
            public void giveHongbao() {
                // Clears any pending retry so the share callback builds a new hongbao from
                // hongbaoAmount.
                retryBizId = null;
                double aval = adapter.wallet == null ? 0 : Double.parseDouble(adapter.wallet.amountAllowUse);
                if (aval == 0) {
                    Toast.makeText(getContext(), "可用余额不足", Toast.LENGTH_SHORT).show();
                } else {
                    hongbaoDialog.show();
                }
            }

            @Override
            public void retry(WalletLog log) {
                // Keeps the entry's bizId so the share callback resends that hongbao rather than
                // creating one.
                retryBizId = log.bizId;
                shareDialog.show();
            }
        }, chatManager.getServerTime());
        autoClearedValue = new AutoClearedValue<>(this, adapter);
        RecyclerView recyclerView = binding.recyclerView;
        // Prompt for the real-name verification dialog, chosen by the user's auth status
        String authTip = null;
        // Status 1 has no case, so authTip stays null and no verification dialog is built.
        switch (user.authStatus) {
            case 0:
                authTip = "该账户尚未实名认证,是否前去实名认证";
                break;
            case 2:
                authTip = "该账户实名认证认证中...";
                break;
            case 3:
                authTip = "该账户认证失败,是否前去实名认证";
                break;
            case 4:
                authTip = "该账户认证过期,是否前去实名认证";
                break;
        }
        if (authTip != null) {
            certificateDialog = ViewUtils
                    .getTemplateDialog(getContext(), "实名认证", authTip, (dialogInterface, i) -> {
                        // For status 2 (verification in progress) confirming does nothing; other
                        // statuses request storage and camera permissions and open the
                        // "user"/"face" route only when both are granted.
                        if (user.authStatus != 2) {
                            new RxPermissions(getActivity())
                                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                    .subscribe(grant -> {
                                        if (grant) {
                                            RouteManager.getInstance().build("user", "face").navigation();
                                        } else {
                                            String message = getResources().getString(com.mivanix.mall.common.R.string.permission_denied, "相机,存储");
                                            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                                        }
                                    }, throwable -> {
                                        String message = getResources().getString(com.mivanix.mall.common.R.string.permission_denied, "相机,存储");
                                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                                    });
                        }
                    });
        }
        // Placeholder wallet with zero amounts so the balance row renders before the first wallet
        // load.
        Wallet dummy = new Wallet();
        dummy.amount = "0.00";
        dummy.amountFrozen = "0.00";
        dummy.amountAllowUse = "0.00";
        // A zero change duration makes replaceWallet updates redraw the row without a change
        // animation.
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.addItemDecoration(ItemDecorationFactory.line());
        recyclerView.setAdapter(adapter);
        swipeRefresh.ensureTarget(recyclerView);
        adapter.replaceWallet(dummy);
        subscribeWalletEvent();
        // On success the same wallet feeds the withdraw dialog (with the last saved withdraw
        // account and the user's real name), the hongbao dialog and the adapter.
        walletViewModel.walletResult.observe(this, it -> {
            switch (it.status) {
                case SUCCESS:
                    String account = sharedPreferences.getString("lastWithdrawAccount", null);
                    withdrawDialog.replace(it.data, account, user.truename);
                    hongbaoDialog.replace(it.data);
                    adapter.replaceWallet(it.data);
                    break;
                case ERROR:
                    it.appException.handler(getContext(), "获取账户信息失败");
                    break;
            }
        });
        walletViewModel.logsResult.observe(this, it -> {
            switch (it.status) {
                case SUCCESS:
                    swipeRefresh.loadingComplete();
                    // isRefresh is passed along so the adapter can tell a first page after reset
                    // from a following page.
                    adapter.replaceLogs(it.data, walletViewModel.logsResult.isRefresh());
                    break;
                case ERROR:
                    swipeRefresh.loadingComplete();
                    break;
            }
        });
        walletViewModel.applyResult.observe(this, it -> {
            switch (it.status) {
                case LOADING:
                    loading.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    loading.setVisibility(View.GONE);
                    Toast.makeText(getContext(), "申请成功", Toast.LENGTH_SHORT).show();
                    // A successful withdraw application starts a refresh so the balance and logs
                    // reflect it.
                    swipeRefresh.startRefresh();
                    break;
                case ERROR:
                    loading.setVisibility(View.GONE);
                    it.appException.handler(getContext(), "申请失败");
                    break;
            }
        });
        walletViewModel.rechargeResult.observe(this, it -> {
            switch (it.status) {
                case LOADING:
                    loading.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    loading.setVisibility(View.GONE);
                    // The PayResult from the recharge is handed to the "main/pay" route with
                    // redirect set to false.
                    RouteManager.getInstance()
                            .build("main/pay")
                            .putParcelable("payResult", it.data)
                            .putBoolean("redirect", false)
                            .navigation();
                    break;
                case ERROR:
                    it.appException.handler(getContext(), "充值失败");
                    loading.setVisibility(View.GONE);
                    break;
            }
        });
        // Created after the adapter, whose retry() uses it; that is fine because retry only runs
        // on a later user action.
        shareDialog = new ShareDialog(getContext(), shareType -> {
            // Empty retryBizId sends a new single, non-random hongbao of hongbaoAmount; otherwise
            // the stored bizId is resent with type "14" and the final flag set to true.
            if (TextUtils.isEmpty(retryBizId)) {
                QueryFormData params = new QueryFormData();
                params.put("amount", hongbaoAmount);
                params.put("count", "1");
                params.put("isRandom", "false");
                params.put("remark", "恭喜发财,大吉大利");
                params.put("useTestReturnTime", "120");
                hongbaoDisposable = globalRepository.sendHongbao(getContext(), params, shareType, false);
            } else {
                QueryFormData params = new QueryFormData();
                params.put("type", "14");
                params.put("bizId", retryBizId);
                hongbaoDisposable = globalRepository.sendHongbao(getContext(), params, shareType, true);
            }

        });
        swipeRefresh.setOnPageListener(new PullToRefreshLayout.OnPageListener() {
            @Override
            public void onRefresh() {
                // Resetting the paged result first makes the next loadLogs start again from the
                // first page.
                walletViewModel.logsResult.reset();
                walletViewModel.loadWallet();
                walletViewModel.loadLogs();
            }

            @Override
            public void onLoadMore() {
                walletViewModel.loadLogs();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts a refresh on every resume; swipeRefresh is assigned in processBusiness, which
        // must already have run.
        swipeRefresh.startRefresh();
    }

    /**
     * Routes wallet events by their point. "wallet" saves the form's account under
     * "lastWithdrawAccount", the key the walletResult observer reads back, then applies for a
     * withdrawal. "recharge" stores the form for the confirmation dialog. "hongbao" clears any
     * retry, stores the amount and opens the share dialog.
     */
    private void subscribeWalletEvent() {
        disposable = MQ.bindUser()
                .filter(event -> event.name.startsWith("user:wallet"))
                .subscribe(event -> {
                    switch (event.point) {
                        case "wallet":
                            QueryFormData params = (QueryFormData) event.data;
                            sharedPreferences.edit().putString("lastWithdrawAccount", params.get("account")).apply();
                            walletViewModel.apply(params);
                            break;
                        case "recharge":
                            appDialog.show();
                            // Assigned after show() but before the user can confirm, so the
                            // dialog's confirm action sees it.
                            rechargeFormData = (QueryFormData) event.data;
                            break;
                        case "hongbao":
                            retryBizId = null;
                            hongbaoAmount = (String) event.data;
                            shareDialog.show();
                    }
                });
        // The back button hands control to the activity's back handling.
        binding.back.setOnClickListener(view -> getActivity().onBackPressed());
    }

    @Override
    public void onDestroy() {
        // Disposed before super.onDestroy, so later wallet events no longer reach this fragment's
        // dialogs or view model.
        disposable.dispose();
        if (hongbaoDisposable != null) {
            hongbaoDisposable.dispose();
        }
        super.onDestroy();
    }
}
