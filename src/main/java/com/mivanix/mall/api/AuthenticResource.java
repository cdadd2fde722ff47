/*
 * Loads data for the signed-in account and publishes it as a Resource stream. Construction emits
 * loading and attaches an optional cached source. It then emits unauthorized when no account is
 * stored, or starts the network call otherwise. Each source is detached after its first value.
 * Error results with certain codes also change the stored account state, and durable instances
 * persist successful results on the disk executor.
 */
package com.mivanix.mall.api;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.common.util.lang3.ObjectUtils;
import com.mivanix.mall.config.Configuration;
import com.mivanix.mall.domain.Account;
import com.mivanix.mall.exception.AppException;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.vo.Resource;
import com.mivanix.mall.vo.Status;

/**
 * 需要认证的资源查询
 *
 * @param <ResultType>
 * @param <RequestType>
 */
public abstract class AuthenticResource<ResultType, RequestType> {

    private final AppExecutors appExecutors;
    private final MediatorLiveData<Resource<ResultType>> results = new MediatorLiveData<>();
    private final AccountRepository accountRepository;
    /**
     * When true, each successful non-null result is also passed to saveCallResult.
     */
    private final boolean durable;

    public AuthenticResource(AppExecutors appExecutors, AccountRepository repository) {
        this(appExecutors, repository, false);
    }

    public AuthenticResource(AppExecutors appExecutors, AccountRepository repository, boolean durable) {
        this.appExecutors = appExecutors;
        this.accountRepository = repository;
        this.durable = durable;
        results.setValue(Resource.loading(null));
        // preLoad and createCall run inside this constructor, before subclass field initializers,
        // so overrides must not depend on subclass fields.
        fetchLocal();

        Account account = repository.getAccount();

        if (account == null) {
            // Set directly, so it skips the duplicate check and the error-code handling in
            // setValue.
            results.setValue(Resource.unauthorized());
        } else {
            fetchNetwork(account);
        }
    }

    private void fetchLocal() {
        LiveData<ResultType> cache = preLoad();
        if (cache != null) {
            results.addSource(cache, (newData) -> {
                results.removeSource(cache);
                setValue(Resource.cache(newData));
            });
        }
    }

    private void fetchNetwork(@NonNull Account user) {
        LiveData<ApiResponse<RequestType>> apiResponse = createCall(user);
        results.addSource(apiResponse, response -> {
            results.removeSource(apiResponse);
            Configuration.timeline(response.toString());
            if (response.isSuccessful()) {
                ResultType data = (ResultType)processResponse(response);
                if (data != null) {
                    if (durable) {
                        // Saving runs on the disk executor while success is emitted at once, so
                        // observers may see the data before it is stored.
                        appExecutors.diskIO().execute(() -> {
                            saveCallResult((ResultType) data);
                        });
                    }
                    setValue(Resource.success((ResultType) data));
                } else {
                    results.setValue(Resource.error(new AppException(10099, "无数据"), null));
                }
            } else {
                setValue(Resource.error(response.appException, null));
            }
        });
    }

    @MainThread
    protected void setValue(Resource<ResultType> newValue) {
        // Equal values are dropped. On ERROR, code 100401 marks the account unauthorized, and code
        // 100402 sends the error text to RouteManager.kickOut and removes the stored account
        // before the value is published.
        if (!ObjectUtils.equals(results.getValue(), newValue)) {
            if (newValue.status == Status.ERROR) {
                int code = newValue.appException.code;
                if (code == 100401) {//设置认证失败状态
                    accountRepository.setUnauthorized();
                } else if (code == 100402) {//持久层删除账户信息
                    RouteManager.getInstance().kickOut(newValue.appException.error);
                    accountRepository.removeAccount();
                }
            }

            results.setValue(newValue);
        }
    }

    public LiveData<Resource<ResultType>> asLiveData() {
        return results;
    }

    /**
     * Returning null, the default, means no cached value is emitted.
     */
    @MainThread
    protected LiveData<ResultType> preLoad() {
        return null;
    }

    protected void saveCallResult(@NonNull ResultType item) {
    }

    @MainThread
    @NonNull
    protected abstract LiveData<ApiResponse<RequestType>> createCall(Account account);

    @MainThread
    protected abstract ResultType processResponse(ApiResponse<RequestType> response);
}
