/*
 * Wraps the note, comment and notification endpoints of BlogService in AuthenticResource objects,
 * each returned as LiveData of Resource. Every public method builds an anonymous AuthenticResource
 * whose createCall receives an Account and starts the request from a QueryFormData carrying that
 * account, and whose processResponse turns the raw reply into the value observers get. List
 * endpoints read their items out of a JsonObject, while action endpoints wrap the Result envelope
 * or hand back the caller's own object. The shared executors and AccountRepository are passed
 * unchanged to each resource.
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
import com.mivanix.mall.common.util.MathUtils;
import com.mivanix.mall.domain.Account;
import com.mivanix.mall.dto.PathRestful;
import com.mivanix.mall.dto.Result;
import com.mivanix.mall.dto.receipt.AdapterReceipt;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.user.api.BlogService;
import com.mivanix.mall.user.vo.NoteComment;
import com.mivanix.mall.user.vo.NoteDetail;
import com.mivanix.mall.user.vo.SystemNotice;
import com.mivanix.mall.vo.MessageSwitchGroup;
import com.mivanix.mall.vo.PageQuery;
import com.mivanix.mall.vo.QueryFormData;
import com.mivanix.mall.vo.Resource;
import com.mivanix.mall.vo.common.Note;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance per component, so pageSize and the injected services are shared by every caller.
 */
@Singleton
public class BlogRepository {

    /**
     * Page size sent as psize by loadUserPosts and noteComments; pushList sends its own literal
     * 10, so changing this value leaves that list unaffected.
     */
    final int pageSize = 10;
    private final BlogService blogService;
    private final AppExecutors appExecutors;
    private final AccountRepository accountRepository;

    @Inject
    public BlogRepository(BlogService blogService, AppExecutors appExecutors, AccountRepository accountRepository) {
        this.blogService = blogService;
        this.appExecutors = appExecutors;
        this.accountRepository = accountRepository;
    }


    /**
     * 笔记详情
     */
    public LiveData<Resource<NoteDetail>> noteDetail(final String noteId) {
        // The second type argument is the body type the service returns; processResponse maps it
        // to the NoteDetail carried by the Resource.
        return new AuthenticResource<NoteDetail, Result<NoteDetail>>(appExecutors, accountRepository) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Result<NoteDetail>>> createCall(Account account) {
                // The width sent is 16 less than MathUtils.webClientWidth, e.g. 360 gives
                // deviceWidth "344".
                int width = MathUtils.webClientWidth;
                QueryFormData formData = QueryFormData.allow(account)
                        .append("deviceWidth", String.valueOf(width - 16))
                        .append("noteId", noteId);
                return blogService.noteDetail(formData);
            }

            @Override
            protected NoteDetail processResponse(ApiResponse<Result<NoteDetail>> response) {
                // Unwraps the Result envelope and passes only its data on; the envelope's other
                // fields are dropped.
                return response.body.data;
            }
        }.asLiveData();
    }


    /**
     * 用户笔记
     */
    public LiveData<Resource<List<Note>>> loadUserPosts(final int pageNum) {
        return new AuthenticResource<List<Note>, JsonObject>(appExecutors, accountRepository) {
            @Override
            public LiveData<ApiResponse<JsonObject>> createCall(Account account) {
                // The page number is sent as given, with no base adjustment: pageNum 2 sends
                // pcurrent "2" and psize "10".
                QueryFormData formData = QueryFormData.allow(account)
                        .append("pcurrent", String.valueOf(pageNum))
                        .append("psize", String.valueOf(pageSize));
                return blogService.userPostList(formData);
            }

            @Override
            public List<Note> processResponse(ApiResponse<JsonObject> response) {
                try {
                    // The anonymous TypeToken subclass keeps the generic List<Note> type that
                    // List.class would lose to erasure, so Gson builds Note elements rather than
                    // plain maps.
                    Type type = new TypeToken<List<Note>>() {}.getType();
                    return GsonUtils.extractResponse(response.body,"list",type);
                } catch (Exception e) {
                    // Any parsing failure is printed and turned into a null list instead of being
                    // thrown, so the exception never leaves processResponse.
                    e.printStackTrace();
                    return null;
                }
            }
        }.asLiveData();
    }


    /**
     * 评论列表
     */
    public LiveData<Resource<List<NoteComment>>> noteComments(final PageQuery<String> query) {
        return new AuthenticResource<List<NoteComment>, JsonObject>(appExecutors, accountRepository) {
            @Override
            public LiveData<ApiResponse<JsonObject>> createCall(Account account) {
                // query.data carries the note id and query.pageNum the page; psize comes from the
                // shared pageSize.
                QueryFormData formData = QueryFormData.allow(account)
                        .append("noteId", query.data)
                        .append("pcurrent", String.valueOf(query.pageNum))
                        .append("psize", String.valueOf(pageSize));
                return blogService.noteComments(formData);
            }

            @Override
            public List<NoteComment> processResponse(ApiResponse<JsonObject> response) {
                // Same extraction and failure handling as loadUserPosts, with NoteComment as the
                // element type.
                try {
                    Type type = new TypeToken<List<NoteComment>>() {}.getType();
                    return GsonUtils.extractResponse(response.body,"list",type);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }.asLiveData();
    }


    /**
     * 点赞 收藏 分享
     */
    public LiveData<Resource<PathRestful>> noteAction(final String noteId, final PathRestful restful) {
        // Uses the raw Result type, so the reply's payload stays untyped; only the envelope is
        // used.
        return new AuthenticResource<PathRestful, Result>(appExecutors, accountRepository) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Result>> createCall(Account account) {
                QueryFormData queryFormData = QueryFormData.allow(account)
                        .append("noteId", noteId);
                // restful.path is handed to noteAction together with a form holding only the
                // account and noteId, so the caller's PathRestful chooses which action is sent.
                return blogService.noteAction(restful.path, queryFormData);
            }

            @Override
            protected PathRestful processResponse(ApiResponse<Result> response) {
                // Stores the reply on the caller's own PathRestful and returns that same instance,
                // so the object passed in also carries the result afterwards.
                restful.setResult(response.body);
                return restful;
            }

        }.asLiveData();
    }


    /**
     * 笔记举报
     */
    public LiveData<Resource<PathRestful>> reportNote(final String noteId, final String reason) {

        return new AuthenticResource<PathRestful, Result>(appExecutors, accountRepository) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Result>> createCall(Account account) {
                // Sends the free-text reason with the note id; neither is checked for null or
                // empty here.
                QueryFormData queryFormData = QueryFormData.allow(account)
                        .append("noteId", noteId)
                        .append("reason", reason);
                return blogService.reportNote(queryFormData);
            }

            @Override
            protected PathRestful processResponse(ApiResponse<Result> response) {
                // A new PathRestful labelled "report" carries the reply, since this request has no
                // caller-supplied action object.
                PathRestful restful = new PathRestful("report");
                restful.setResult(response.body);
                return restful;
            }

        }.asLiveData();
    }


    /**
     * 笔记删除
     */
    public LiveData<Resource<PathRestful>> deleteNote(final String noteId) {

        return new AuthenticResource<PathRestful, Result>(appExecutors, accountRepository) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Result>> createCall(Account account) {
                QueryFormData queryFormData = QueryFormData.allow(account)
                        .append("noteId", noteId);
                return blogService.deleteNote(queryFormData);
            }

            @Override
            protected PathRestful processResponse(ApiResponse<Result> response) {
                // The result is labelled "report", the same label reportNote uses, so observers
                // see that label for deletions too.
                PathRestful restful = new PathRestful("report");
                restful.setResult(response.body);
                return restful;
            }

        }.asLiveData();
    }


    /**
     * 发布评论
     */
    public LiveData<Resource<Boolean>> talk(final QueryFormData formData) {
        return new AuthenticResource<Boolean, Result>(appExecutors, accountRepository) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Result>> createCall(Account account) {
                // The caller builds the form; auth receives the account and its return is ignored,
                // so any change it makes is to the caller's QueryFormData itself.
                formData.auth(account);
                return blogService.talk(formData);
            }

            @Override
            protected Boolean processResponse(ApiResponse<Result> response) {
                // Only the envelope's success flag reaches observers; any message in the reply is
                // dropped.
                return response.body.isSuccessful();
            }
        }.asLiveData();
    }


    /**
     * 笔记评论点赞
     */
    public LiveData<Resource<AdapterReceipt<NoteComment>>> praiseNoteComment(final AdapterReceipt<NoteComment> receipt) {
        return new AuthenticResource<AdapterReceipt<NoteComment>, Result>(appExecutors, accountRepository) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Result>> createCall(Account account) {
                QueryFormData formData = QueryFormData.allow(account);
                // The comment id comes from the adapter item inside the receipt, so receipt.item
                // must be set before this is called.
                formData.put("noteCommentId", receipt.item.id);
                return blogService.praiseNoteComment(formData);
            }

            @Override
            protected AdapterReceipt<NoteComment> processResponse(ApiResponse<Result> response) {
                // Returns the caller's receipt unchanged whatever the reply says, so observers get
                // back the same item they sent.
                return receipt;
            }
        }.asLiveData();
    }


    /**
     * 获取推送列表
     */
    public LiveData<Resource<List<SystemNotice>>> pushList(PageQuery<Integer> query) {
        return new AuthenticResource<List<SystemNotice>, JsonObject>(appExecutors, accountRepository) {
            @Override
            public LiveData<ApiResponse<JsonObject>> createCall(Account account) {
                // Unlike the other lists, page size here is the literal 10 rather than pageSize,
                // query.data is sent as the notice type, and latestFetchDate is a fixed literal
                // identical on every request.
                QueryFormData formData = QueryFormData.allow(account)
                        .append("pcurrent", String.valueOf(query.pageNum))
                        .append("type", String.valueOf(query.data))
                        .append("latestFetchDate", "2018-01-01 00:00:00")
                        .append("psize", String.valueOf(10));
                return blogService.pushList(formData);
            }

            @Override
            public List<SystemNotice> processResponse(ApiResponse<JsonObject> response) {
                // Parsed like the other lists; any failure is printed and yields null.
                try {
                    Type type = new TypeToken<List<SystemNotice>>() {}.getType();
                    return GsonUtils.extractResponse(response.body,"list",type);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }.asLiveData();
    }


    /**
     * 切换推送状态
     */
    public LiveData<Resource<Result>> togglePush(String id) {
        return new AuthenticResource<Result, Result>(appExecutors, accountRepository) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Result>> createCall(Account account) {
                QueryFormData formData = QueryFormData.allow(account)
                        .append("id", id);
                // The request names only the id, with no target state.
                return blogService.togglePush(formData);
            }

            @Override
            protected Result processResponse(ApiResponse<Result> response) {
                // Passes the Result envelope through untouched, so callers inspect success and
                // data themselves.
                return response.body;
            }
        }.asLiveData();
    }


    /**
     * 获取消息开关
     */
    public LiveData<Resource<List<MessageSwitchGroup>>> getSwitchs() {
        return new AuthenticResource<List<MessageSwitchGroup>, JsonObject>(appExecutors, accountRepository) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<JsonObject>> createCall(Account account) {
                // The form carries nothing but the account fields.
                QueryFormData formData = QueryFormData.allow(account);
                return blogService.getSwitchs(formData);
            }

            @Override
            protected List<MessageSwitchGroup> processResponse(ApiResponse<JsonObject> response) {
                try {
                    Type type = new TypeToken<List<MessageSwitchGroup>>() {}.getType();
                    return GsonUtils.extractResponse(response.body,"list",type);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }.asLiveData();
    }

}
