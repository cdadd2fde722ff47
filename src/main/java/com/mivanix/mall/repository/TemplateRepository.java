/*
 * Wraps the template service's paged list, search and praise calls as LiveData of Resource. Each
 * public method builds an anonymous AuthenticResource from the shared executors and account
 * repository. Its createCall receives an Account, starts the form data with
 * QueryFormData.allow(account), appends the request fields and makes one TemplateService call. Its
 * processResponse then turns the JSON body into the result type. Paging always sends the caller's
 * page number as pcurrent and pageSize as psize, and every call returns a fresh LiveData, so a
 * caller moves to the next page only by calling again with a new page number.
 */
package com.mivanix.mall.repository;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.api.ApiResponse;
import com.mivanix.mall.api.AuthenticResource;
import com.mivanix.mall.api.TemplateService;
import com.mivanix.mall.common.util.GsonUtils;
import com.mivanix.mall.domain.Account;
import com.mivanix.mall.dto.Result;
import com.mivanix.mall.dto.receipt.AdapterReceipt;
import com.mivanix.mall.vo.PageQuery;
import com.mivanix.mall.vo.QueryFormData;
import com.mivanix.mall.vo.Resource;
import com.mivanix.mall.vo.common.Commodity;
import com.mivanix.mall.vo.common.Note;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TemplateRepository {
    final AccountRepository accountRepository;
    final AppExecutors appExecutors;
    final TemplateService templateService;
    /**
     * Fixed page size sent as psize by all eight paged requests in this class, so changing it
     * changes every list at once.
     */
    final int pageSize = 10;

    @Inject
    public TemplateRepository(AppExecutors appExecutors, TemplateService templateService, AccountRepository accountRepository) {
        this.accountRepository = accountRepository;
        this.appExecutors = appExecutors;
        this.templateService = templateService;
    }

    /**
     * Loads one page of a category's commodities; the arguments go to the server unchanged, e.g.
     * cateId "7", type 2, pageNum 1 sends categoryId=7, type=2, pcurrent=1, psize=10.
     */
    public LiveData<Resource<List<Commodity>>> loadCateCommodities(final String cateId, final int type, final int pageNum) {
        return new AuthenticResource<List<Commodity>, JsonObject>(appExecutors, accountRepository) {
            @Override
            public LiveData<ApiResponse<JsonObject>> createCall(Account account) {
                // The form is built from the Account that the resource hands to createCall, so
                // nothing is sent until that call happens.
                QueryFormData data = QueryFormData.allow(account)
                        .append("categoryId", cateId)
                        .append("type", String.valueOf(type))
                        .append("pcurrent", String.valueOf(pageNum))
                        .append("psize", String.valueOf(pageSize));
                return templateService.loadCateCommodities(data);
            }

            @Override
            public List<Commodity> processResponse(ApiResponse<JsonObject> response) {
                try {
                    // Reads the list under the "list" key of the JSON body; any failure while
                    // extracting is printed and turned into a null result instead of being thrown,
                    // so the resource receives null rather than an exception.
                    return GsonUtils.extractResponse(response.body, "list", new TypeToken<List<Commodity>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }.asLiveData();
    }

    /**
     * Same request shape as loadCateCommodities, but filtered by memberId instead of categoryId
     * and sent to a different service call.
     */
    public LiveData<Resource<List<Commodity>>> loadOwnerCommodities(final String memberId, final int type, final int pageNum) {
        return new AuthenticResource<List<Commodity>, JsonObject>(appExecutors, accountRepository) {
            @Override
            public LiveData<ApiResponse<JsonObject>> createCall(Account account) {
                QueryFormData data = QueryFormData.allow(account)
                        .append("memberId", memberId)
                        .append("type", String.valueOf(type))
                        .append("pcurrent", String.valueOf(pageNum))
                        .append("psize", String.valueOf(pageSize));
                return templateService.loadOwnerCommodities(data);
            }

            @Override
            public List<Commodity> processResponse(ApiResponse<JsonObject> response) {
                try {
                    // Same parsing as the category list: a failure prints a stack trace and yields
                    // null.
                    return GsonUtils.extractResponse(response.body, "list", new TypeToken<List<Commodity>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<Commodity>>> loadCollectCommodity(final int pageNum) {
        return new AuthenticResource<List<Commodity>, JsonObject>(appExecutors, accountRepository) {
            @Override
            public LiveData<ApiResponse<JsonObject>> createCall(Account account) {
                QueryFormData data = QueryFormData.allow(account)
                        .append("pcurrent", String.valueOf(pageNum))
                        .append("psize", String.valueOf(pageSize));
                // Both collect lists share one endpoint and are told apart only by this first
                // argument, "product" here and "note" in loadCollectNote.
                return templateService.collectList("product", data);
            }

            @Override
            public List<Commodity> processResponse(ApiResponse<JsonObject> response) {
                try {
                    return GsonUtils.extractResponse(response.body, "list", new TypeToken<List<Commodity>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }.asLiveData();
    }

    /**
     * Collected notes come back under the same "list" key as collected commodities, but are parsed
     * as Note.
     */
    public LiveData<Resource<List<Note>>> loadCollectNote(final int pageNum) {
        return new AuthenticResource<List<Note>, JsonObject>(appExecutors, accountRepository) {
            @Override
            public LiveData<ApiResponse<JsonObject>> createCall(Account account) {
                QueryFormData data = QueryFormData.allow(account)
                        .append("pcurrent", String.valueOf(pageNum))
                        .append("psize", String.valueOf(pageSize));
                return templateService.collectList("note", data);
            }

            @Override
            public List<Note> processResponse(ApiResponse<JsonObject> response) {
                try {
                    return GsonUtils.extractResponse(response.body, "list", new TypeToken<List<Note>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }.asLiveData();
    }

    /**
     * Searches commodities by the keyword in query.data; type is hard-coded to "1" and results are
     * read from "productList", while searchNote sends "2" to the same endpoint and reads
     * "noteList".
     */
    public LiveData<Resource<List<Commodity>>> searchCommodity(final PageQuery<String> query) {
        return new AuthenticResource<List<Commodity>, JsonObject>(appExecutors, accountRepository) {
            @Override
            public LiveData<ApiResponse<JsonObject>> createCall(Account account) {
                QueryFormData data = QueryFormData.allow(account)
                        .append("keyword", query.data)
                        .append("type", "1")
                        .append("pcurrent", String.valueOf(query.pageNum))
                        .append("psize", String.valueOf(pageSize));
                return templateService.search(data);
            }

            @Override
            public List<Commodity> processResponse(ApiResponse<JsonObject> response) {
                try {
                    return GsonUtils.extractResponse(response.body, "productList", new TypeToken<List<Commodity>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<Note>>> searchNote(final PageQuery<String> query) {
        return new AuthenticResource<List<Note>, JsonObject>(appExecutors, accountRepository) {
            @Override
            public LiveData<ApiResponse<JsonObject>> createCall(Account account) {
                QueryFormData data = QueryFormData.allow(account)
                        .append("keyword", query.data)
                        .append("type", "2")
                        .append("pcurrent", String.valueOf(query.pageNum))
                        .append("psize", String.valueOf(pageSize));
                return templateService.search(data);
            }

            @Override
            public List<Note> processResponse(ApiResponse<JsonObject> response) {
                try {
                    // Reads "noteList", the key that goes with type "2"; a missing key or
                    // malformed JSON ends in the catch and yields null.
                    return GsonUtils.extractResponse(response.body, "noteList", new TypeToken<List<Note>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }.asLiveData();
    }

    /**
     * query.data is both the list kind sent as type and the switch that picks the response key
     * below.
     */
    public LiveData<Resource<List<Note>>> loadNotes(final PageQuery<Integer> query) {
        return new AuthenticResource<List<Note>, JsonObject>(appExecutors, accountRepository) {
            @Override
            public LiveData<ApiResponse<JsonObject>> createCall(Account account) {
                QueryFormData data = QueryFormData.allow(account)
                        .append("type", String.valueOf(query.data))
                        .append("pcurrent", String.valueOf(query.pageNum))
                        .append("psize", String.valueOf(pageSize));
                return templateService.loadNotes(data);
            }

            @Override
            public List<Note> processResponse(ApiResponse<JsonObject> response) {
                // Only the value 1 reads "newList"; every other value, e.g. 2, falls back to
                // "hotList", so a new kind would need its own key here.
                String key = query.data == 1 ? "newList" : "hotList";
                try {
                    return GsonUtils.extractResponse(response.body, key, new TypeToken<List<Note>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }.asLiveData();
    }

    /**
     * Praises the note held in receipt.item by sending only its id as noteId.
     */
    public LiveData<Resource<AdapterReceipt<Note>>> praiseNote(final AdapterReceipt<Note> receipt) {
        return new AuthenticResource<AdapterReceipt<Note>, Result>(appExecutors, accountRepository) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<Result>> createCall(Account account) {
                QueryFormData data = QueryFormData.allow(account)
                        .append("noteId", receipt.item.id);
                return templateService.praiseNote(data);
            }

            @Override
            protected AdapterReceipt<Note> processResponse(ApiResponse<Result> response) {
                // The Result body is not inspected, and the caller gets back the same receipt
                // object it passed in.
                return receipt;
            }
        }.asLiveData();
    }

    /**
     * Loads one member's notes, the signed-in member's when memberId is null. Unlike
     * loadOwnerCommodities, no type is sent.
     */
    public LiveData<Resource<List<Note>>> userNotes(final String memberId, final int pageNum) {
        return new AuthenticResource<List<Note>, JsonObject>(appExecutors, accountRepository) {
            @Override
            public LiveData<ApiResponse<JsonObject>> createCall(Account account) {
                QueryFormData data = QueryFormData.allow(account)
                        .append("memberId", memberId != null ? memberId : account.memberId)
                        .append("pcurrent", String.valueOf(pageNum))
                        .append("psize", String.valueOf(pageSize));
                return templateService.userNotes(data);
            }

            @Override
            public List<Note> processResponse(ApiResponse<JsonObject> response) {
                try {
                    // User notes arrive under "list", like the owner commodity list.
                    return GsonUtils.extractResponse(response.body, "list", new TypeToken<List<Note>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }.asLiveData();
    }
}
