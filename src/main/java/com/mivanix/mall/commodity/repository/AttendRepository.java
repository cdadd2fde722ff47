/*
 * Fetches and posts witness-related data through AttendService and returns each result as LiveData
 * of Resource. Every public method builds an anonymous AuthenticResource. Its createCall turns the
 * Account it is handed into a QueryFormData, through allow or auth, and adds the method's
 * parameters. Its processResponse converts the raw ApiResponse into the value the caller observes.
 * List endpoints pull a named array out of the JSON body with GsonUtils, log any exception and
 * fall back to null, or to 0 for the report count.
 */
package com.mivanix.mall.commodity.repository;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.api.ApiResponse;
import com.mivanix.mall.api.AuthenticResource;
import com.mivanix.mall.commodity.api.AttendService;
import com.mivanix.mall.commodity.vo.Reporter;
import com.mivanix.mall.commodity.vo.WitnessRelationship;
import com.mivanix.mall.common.util.GsonUtils;
import com.mivanix.mall.domain.Account;
import com.mivanix.mall.dto.Result;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.vo.PageQuery;
import com.mivanix.mall.vo.QueryFormData;
import com.mivanix.mall.vo.Resource;
import com.mivanix.mall.vo.common.LinkCommodity;
import com.mivanix.mall.vo.common.commodity.trace.Witness;

import java.util.List;

import javax.inject.Inject;

/**
 * Each call builds a new AuthenticResource; nothing is shared between calls except the injected
 * collaborators and the fixed pageSize.
 */
public class AttendRepository {
    private final AccountRepository accountRepository;
    final AppExecutors appExecutors;
    final AttendService attendService;
    //分页尺寸
    final int pageSize = 10;

    @Inject
    public AttendRepository(AttendService attendService, AppExecutors appExecutors, AccountRepository accountRepository) {
        this.accountRepository = accountRepository;
        this.attendService = attendService;
        this.appExecutors = appExecutors;
    }

    /**
     * Loads one page of witnesses for the declaration whose id is query.data. query.pageNum goes
     * out as pcurrent and the fixed pageSize as psize, so pageNum 3 sends pcurrent=3 and psize=10.
     */
    public LiveData<Resource<List<Witness>>> getWitness(PageQuery<String> query) {
        return new AuthenticResource<List<Witness>, JsonObject>(appExecutors, accountRepository) {
            @Override
            public LiveData<ApiResponse<JsonObject>> createCall(Account account) {
                QueryFormData formData = QueryFormData.allow(account).append("pcurrent", String.valueOf(query.pageNum))
                        .append("declareId", query.data).append("psize", String.valueOf(pageSize));
                return attendService.witness(formData);
            }

            @Override
            public List<Witness> processResponse(ApiResponse<JsonObject> response) {
                try {
                    // Reads the proverList array from the body. Whether extraction returns null or
                    // throws on a missing field or null body, the result is null; any exception is
                    // caught and logged, while an empty array yields an empty list.
                    return GsonUtils.extractResponse(response.body, "proverList", new TypeToken<List<Witness>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }.asLiveData();
    }

    /**
     * Loads the witness relationship options. Only the account credentials are sent, and the list
     * array is parsed as in getWitness, giving null on any failure.
     */
    public LiveData<Resource<List<WitnessRelationship>>> getRelationship() {
        return new AuthenticResource<List<WitnessRelationship>, JsonObject>(appExecutors, accountRepository) {
            @Override
            public LiveData<ApiResponse<JsonObject>> createCall(Account account) {
                QueryFormData formData = QueryFormData.allow(account);
                return attendService.witnessRelationship(formData);
            }

            @Override
            public List<WitnessRelationship> processResponse(ApiResponse<JsonObject> response) {
                try {
                    return GsonUtils.extractResponse(response.body, "list", new TypeToken<List<WitnessRelationship>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }.asLiveData();
    }

    /**
     * Submits a testimony using the caller's own form data. auth(account) is called on that object
     * and its return value is ignored, so any credentials it adds stay in the caller's
     * QueryFormData. The Result body is passed through unchanged and may be null.
     */
    public LiveData<Resource<Result>> testify(QueryFormData queryFormData) {
        return new AuthenticResource<Result, Result>(appExecutors, accountRepository) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Result>> createCall(Account account) {
                queryFormData.auth(account);
                return attendService.testify(queryFormData);
            }

            @Override
            protected Result processResponse(ApiResponse<Result> response) {
                return response.body;
            }
        }.asLiveData();
    }

    /**
     * Batch variant of testify against a separate endpoint. It uses the same auth on the caller's
     * form data and passes the Result body through the same way.
     */
    public LiveData<Resource<Result>> batchTestify(QueryFormData queryFormData) {
        return new AuthenticResource<Result, Result>(appExecutors, accountRepository) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Result>> createCall(Account account) {
                queryFormData.auth(account);
                return attendService.batchTestify(queryFormData);
            }

            @Override
            protected Result processResponse(ApiResponse<Result> response) {
                return response.body;
            }
        }.asLiveData();
    }

    /**
     * Submits a report and yields how many entries the server returns in reportList; for example,
     * 3 Reporter objects give 3. A null list or any parse failure gives 0 instead of null.
     */
    public LiveData<Resource<Integer>> report(QueryFormData queryFormData) {
        return new AuthenticResource<Integer, JsonObject>(appExecutors, accountRepository) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<JsonObject>> createCall(Account account) {
                queryFormData.auth(account);
                return attendService.report(queryFormData);
            }

            @Override
            protected Integer processResponse(ApiResponse<JsonObject> response) {
                try {
                    List<Reporter> reports = GsonUtils.extractResponse(response.body, "reportList", new TypeToken<List<Reporter>>() {
                    }.getType());
                    if(reports!=null){
                        return reports.size();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 0;
            }
        }.asLiveData();
    }

    /**
     * Loads commodities for the member id in query.data, sent as shareMemberId.
     */
    public LiveData<Resource<List<LinkCommodity>>> getVerifiedCommodity(PageQuery<String> query) {
        return new AuthenticResource<List<LinkCommodity>, JsonObject>(appExecutors, accountRepository) {
            @Override
            public LiveData<ApiResponse<JsonObject>> createCall(Account account) {
                QueryFormData formData = QueryFormData.allow(account);
                formData.put("shareMemberId", query.data);
                return attendService.verifyCommodity(formData);
            }

            @Override
            public List<LinkCommodity> processResponse(ApiResponse<JsonObject> response) {
                try {
                    List<LinkCommodity> linkCommodities = GsonUtils.extractResponse(response.body, "list", new TypeToken<List<LinkCommodity>>() {
                    }.getType());
                    // An empty or missing list falls through to the final return, so callers see
                    // null rather than an empty list.
                    if (linkCommodities != null && !linkCommodities.isEmpty()) {
                        for (LinkCommodity linkCommodity : linkCommodities) {
                            if (linkCommodity.items != null && !linkCommodity.items.isEmpty()) {
                                // Copies the first item's itemTitle into subtitle. Commodities
                                // whose items list is null or empty keep whatever subtitle they
                                // were parsed with.
                                linkCommodity.subtitle = linkCommodity.items.get(0).itemTitle;
                            }
                        }
                        return linkCommodities;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }.asLiveData();
    }
}
