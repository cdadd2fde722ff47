/*
 * Builds LiveData streams for verifying link commodities and handling invites. Each public method
 * wraps one VerifyService call in an anonymous AuthenticResource: its createCall receives the
 * current Account and starts the form with QueryFormData.allow before adding request fields, and
 * its processResponse turns the API response into the value the caller observes. The list
 * endpoints share parseLinkCommodity, which reads the body's "list" field and fills each entry's
 * subtitle. The cancel and reject calls return the receipt that was passed in rather than anything
 * from the response. The three injected collaborators are held for the life of the singleton.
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
import com.mivanix.mall.dto.receipt.AdapterReceipt;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.user.api.VerifyService;
import com.mivanix.mall.user.vo.InviteCount;
import com.mivanix.mall.user.vo.UnverifiedCommodity;
import com.mivanix.mall.vo.PageQuery;
import com.mivanix.mall.vo.QueryFormData;
import com.mivanix.mall.vo.Resource;
import com.mivanix.mall.vo.common.LinkCommodity;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VerifyRepository {
    final int pageSize = 10;
    private final VerifyService verifyService;
    private final AppExecutors appExecutors;
    private final AccountRepository accountRepository;

    @Inject
    public VerifyRepository(VerifyService verifyService,
                            AppExecutors appExecutors,
                            AccountRepository accountRepository) {
        this.verifyService = verifyService;
        this.appExecutors = appExecutors;
        this.accountRepository = accountRepository;
    }

    /**
     * Loads verified link commodities; the request form holds only the account fields that
     * QueryFormData.allow puts on it.
     */
    public LiveData<Resource<List<LinkCommodity>>> getVerifiedCommodity(int pageNum) {
        // 已认证的link商品
        return new AuthenticResource<List<LinkCommodity>, JsonObject>(appExecutors, accountRepository) {

            @Override
            public LiveData<ApiResponse<JsonObject>> createCall(Account account) {
                QueryFormData data = QueryFormData.allow(account);
                return verifyService.verifiedCommodity(data);
            }


            @Override
            public List<LinkCommodity> processResponse(ApiResponse<JsonObject> response) {
                // Delegates to parseLinkCommodity, so a body that cannot be parsed yields null
                // rather than an exception.
                return parseLinkCommodity(response.body);
            }
        }.asLiveData();
    }


    /**
     * Cancels the verification named by the receipt item's declareId; receipt.item must be
     * non-null by the time createCall runs.
     */
    public LiveData<Resource<AdapterReceipt<LinkCommodity>>> cancelVerify(AdapterReceipt<LinkCommodity> receipt) {
        return new AuthenticResource<AdapterReceipt<LinkCommodity>, Result>(appExecutors, accountRepository) {

            @Override
            public LiveData<ApiResponse<Result>> createCall(Account account) {
                QueryFormData data = QueryFormData.allow(account);
                data.put("declareId", receipt.item.declareId);
                return verifyService.cancelVerify(data);
            }

            @Override
            public AdapterReceipt<LinkCommodity> processResponse(ApiResponse<Result> response) {
                // The response body is not read; the result is the same receipt object the caller
                // passed in.
                return receipt;
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<UnverifiedCommodity>>> getUnverifiedCommodity(int pageNum) {
        // 未认证的link商品
        return new AuthenticResource<List<UnverifiedCommodity>, JsonObject>(appExecutors, accountRepository) {

            @Override
            public LiveData<ApiResponse<JsonObject>> createCall(Account account) {
                QueryFormData data = QueryFormData.allow(account);
                return verifyService.unverifiedCommodity(data);
            }

            @Override
            public List<UnverifiedCommodity> processResponse(ApiResponse<JsonObject> response) {
                try {
                    // Reads the body's "list" field as UnverifiedCommodity entries; any exception
                    // during extraction is printed and turned into a null result instead of
                    // propagating.
                    return GsonUtils.extractResponse(response.body, "list", new TypeToken<List<UnverifiedCommodity>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }.asLiveData();
    }

    /**
     * Rejects the invite named by receipt.item.declareId and, like cancelVerify, hands the caller
     * back its own receipt.
     */
    public LiveData<Resource<AdapterReceipt<LinkCommodity>>> rejectInvite(AdapterReceipt<LinkCommodity> receipt) {
        return new AuthenticResource<AdapterReceipt<LinkCommodity>, Result>(appExecutors, accountRepository) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<Result>> createCall(Account account) {
                QueryFormData data = QueryFormData.allow(account);
                data.put("declareId", receipt.item.declareId);
                return verifyService.rejectInvite(data);
            }

            @Override
            protected AdapterReceipt<LinkCommodity> processResponse(ApiResponse<Result> response) {
                return receipt;
            }
        }.asLiveData();
    }

    /**
     * Sends declareIds as one string under the "declareIds" key, and the Result body is returned
     * unchanged.
     */
    public LiveData<Resource<Result>> acceptInvite(String declareIds) {
        return new AuthenticResource<Result, Result>(appExecutors, accountRepository) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<Result>> createCall(Account account) {
                QueryFormData data = QueryFormData.allow(account);
                data.put("declareIds", declareIds);
                return verifyService.acceptInvite(data);
            }

            @Override
            protected Result processResponse(ApiResponse<Result> response) {
                return response.body;
            }
        }.asLiveData();
    }

    /**
     * @return 收到的邀请信息 数量
     */
    public LiveData<Resource<Integer>> inviteCount() {
        return new AuthenticResource<Integer, Result<InviteCount>>(appExecutors, accountRepository) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<Result<InviteCount>>> createCall(Account account) {
                QueryFormData data = QueryFormData.allow(account);
                return verifyService.inviteCount(data);
            }

            @Override
            protected Integer processResponse(ApiResponse<Result<InviteCount>> response) {
                // A missing data object counts as zero invites, for example a body with data null
                // gives 0; response.body itself is dereferenced without a check, so it must be
                // non-null.
                if (response.body.data != null)
                    return response.body.data.count;
                else return 0;
            }
        }.asLiveData();
    }

    /**
     * 获取收到的邀请
     */
    public LiveData<Resource<List<LinkCommodity>>> getbeInvited(int pageNum) {
        // Loads received invites as link commodities, parsed the same way as the verified list.
        return new AuthenticResource<List<LinkCommodity>, JsonObject>(appExecutors, accountRepository) {

            @Override
            public LiveData<ApiResponse<JsonObject>> createCall(Account account) {
                QueryFormData data = QueryFormData.allow(account);
                return verifyService.beInvited(data);
            }

            @Override
            public List<LinkCommodity> processResponse(ApiResponse<JsonObject> response) {
                return parseLinkCommodity(response.body);
            }
        }.asLiveData();
    }

    /**
     * 获取link商品列表
     */
    public LiveData<Resource<List<LinkCommodity>>> getLinkCommodity(PageQuery<String> query) {
        return new AuthenticResource<List<LinkCommodity>, JsonObject>(appExecutors, accountRepository) {

            @Override
            public LiveData<ApiResponse<JsonObject>> createCall(Account account) {
                QueryFormData data = QueryFormData.allow(account);
                // The query's data value is sent as the "type" field that selects which link
                // commodities are listed.
                data.put("type", query.data);
                return verifyService.linkCommodity(data);
            }

            @Override
            public List<LinkCommodity> processResponse(ApiResponse<JsonObject> response) {
                return parseLinkCommodity(response.body);
            }
        }.asLiveData();
    }


    /**
     * Extracts the "list" array from a JSON body as LinkCommodity objects and copies the first
     * item's title into each entry's subtitle.
     */
    private List<LinkCommodity> parseLinkCommodity(JsonObject object) {
        try {
            List<LinkCommodity> list = GsonUtils.extractResponse(object, "list",
                    new TypeToken<List<LinkCommodity>>() {
                    }.getType());
            // Null and empty lists are returned as they are, so callers must handle both.
            if (list == null || list.isEmpty())
                return list;
            // link 订单显示商品名称
            for (LinkCommodity linkCommodity : list) {
                if (linkCommodity.items != null && !linkCommodity.items.isEmpty()) {
                    // Example: an entry whose items are [A, B] gets A's itemTitle as its subtitle;
                    // an entry with null or empty items keeps whatever subtitle it already had.
                    linkCommodity.subtitle = linkCommodity.items.get(0).itemTitle;
                }
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, whose stack trace has been printed, so every parse
        // failure produces null.
        return null;
    }

}
