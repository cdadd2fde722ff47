/*
 * Wraps WalletService calls in AuthenticResource objects and exposes their results as LiveData:
 * wallet info, paged wallet logs, withdrawal requests and top-ups. Each createCall receives the
 * current Account. wallet and walletLogs build new forms with QueryFormData.allow, while
 * applyWithdraw and recharge take a form built by the caller and call auth on it. Each
 * processResponse unwraps the Result's data, the JSON body's "list" field or the Result itself.
 */
package com.mivanix.mall.user.repository;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.api.ApiResponse;
import com.mivanix.mall.api.AuthenticResource;
import com.mivanix.mall.common.util.GsonUtils;
import com.mivanix.mall.domain.Account;
import com.mivanix.mall.dto.Result;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.user.api.WalletService;
import com.mivanix.mall.vo.PageQuery;
import com.mivanix.mall.vo.QueryFormData;
import com.mivanix.mall.vo.Resource;
import com.mivanix.mall.vo.common.user.Wallet;
import com.mivanix.mall.vo.common.user.WalletLog;
import com.mivanix.mall.vo.thirdplatform.PayResult;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WalletRepository {
    /**
     * Sent as psize by walletLogs, so each log page asks for 10 rows.
     */
    final int pageSize = 10;
    private final WalletService walletService;
    private final AppExecutors appExecutors;
    private final AccountRepository accountRepository;

    @Inject
    public WalletRepository(WalletService walletService, AppExecutors appExecutors, AccountRepository accountRepository) {
        this.walletService = walletService;
        this.appExecutors = appExecutors;
        this.accountRepository = accountRepository;
    }

    public LiveData<Resource<Wallet>> wallet(String type){
        // 钱包信息
        return new AuthenticResource<Wallet, Result<Wallet>>(appExecutors,accountRepository) {

            @Override
            public LiveData<ApiResponse<Result<Wallet>>> createCall(Account account) {
                // psize is fixed to "0" for this summary request, unlike walletLogs, which sends
                // pageSize.
                QueryFormData data = QueryFormData.allow(account)
                                                  .append("showType",type)
                                                  .append("psize","0");
                return walletService.wallet(data);
            }

            @Override
            public Wallet processResponse(ApiResponse<Result<Wallet>> response) {
                return response.body.data;
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<WalletLog>>> walletLogs(PageQuery<String> query){
        // 钱包日志列表
        return new AuthenticResource<List<WalletLog>, JsonObject>(appExecutors,accountRepository) {

            @Override
            public LiveData<ApiResponse<JsonObject>> createCall(Account account) {
                // Example: a query with pageNum 2 and data "1" sends pcurrent=2, showType=1,
                // psize=10.
                QueryFormData data = QueryFormData.allow(account)
                        .append("pcurrent", String.valueOf(query.pageNum))
                        .append("showType", query.data)
                        .append("psize",String.valueOf(pageSize));
                return walletService.walletLogs(data);
            }

            @Override
            public List<WalletLog> processResponse(ApiResponse<JsonObject> response) {
                try {
                    // Any extraction failure is printed and mapped to a null list.
                    return GsonUtils.extractResponse(response.body,"list",new TypeToken<List<WalletLog>>(){}.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }.asLiveData();
    }

    public LiveData<Resource<Result>> applyWithdraw(QueryFormData formData){
        // 提现申请
        return new AuthenticResource<Result, Result>(appExecutors,accountRepository) {

            @Override
            public LiveData<ApiResponse<Result>> createCall(Account account) {
                // The value auth returns is ignored and formData itself is sent, so the account
                // data has to be applied to the caller's form in place.
                formData.auth(account);
                return walletService.applyWithdraw(formData);
            }

            @Override
            public Result processResponse(ApiResponse<Result> response) {
                return response.body;
            }
        }.asLiveData();
    }

    public LiveData<Resource<PayResult>> recharge(QueryFormData formData){
        // 钱包 充值
        return new AuthenticResource<PayResult, Result<PayResult>>(appExecutors,accountRepository) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<Result<PayResult>>> createCall(Account account) {
                formData.auth(account);
                return walletService.recharge(formData);
            }

            @Override
            protected PayResult processResponse(ApiResponse<Result<PayResult>> response) {
                // When data is null the method returns null; otherwise formData must hold "payWay"
                // as a String of digits, or the cast or parseInt throws, and the parsed number is
                // stored as payType on the returned object.
                if(response.body.data != null){
                    PayResult result = response.body.data;
                    result.payType = Integer.parseInt((String)formData.get("payWay"));
                    return response.body.data;
                }
                return null;
            }
        }.asLiveData();
    }

}
