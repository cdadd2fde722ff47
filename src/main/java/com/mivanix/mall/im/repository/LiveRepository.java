/*
 * Server calls for live streaming rooms: starting and stopping the caller's own live session,
 * reading a room, and subscribing to another member's live. Each method returns LiveData from an
 * AuthenticResource. Its createCall builds the form from the current Account with
 * QueryFormData.allow, adds the method's arguments, and calls LiveService. Room calls return the
 * LiveRoom held in the response's data field. Stop and subscribe return only the body's success
 * flag.
 */
package com.mivanix.mall.im.repository;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.api.ApiResponse;
import com.mivanix.mall.api.AuthenticResource;
import com.mivanix.mall.domain.Account;
import com.mivanix.mall.dto.Result;
import com.mivanix.mall.im.api.LiveService;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.vo.QueryFormData;
import com.mivanix.mall.vo.Resource;
import com.mivanix.mall.vo.common.LiveRoom;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LiveRepository {
    private final LiveService liveService;
    private final AppExecutors appExecutors;
    private final AccountRepository accountRepository;
    private final int pageSize = 10;

    @Inject
    public LiveRepository(AppExecutors appExecutors, LiveService liveService,
                          AccountRepository accountRepository) {
        this.liveService = liveService;
        this.appExecutors = appExecutors;
        this.accountRepository = accountRepository;
    }


    public LiveData<Resource<LiveRoom>> startLive(String title,String remark,String coverUpload){
        // Title, remark and coverUpload go to the server unchanged as form fields of the same
        // names.
        return new AuthenticResource<LiveRoom, Result<LiveRoom>>(appExecutors,accountRepository) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Result<LiveRoom>>> createCall(Account account) {
                QueryFormData data = QueryFormData.allow(account);
                data.put("title",title);
                data.put("remark",remark);
                data.put("coverUpload",coverUpload);
                return liveService.startLive(data);
            }

            @Override
            protected LiveRoom processResponse(ApiResponse<Result<LiveRoom>> response) {
                // The room is taken straight from the Result wrapper with no success check, so
                // whatever the server put in data is passed on.
                return response.body.data;
            }
        }.asLiveData();
    }

    public LiveData<Resource<LiveRoom>> roomInfo(String id) {
        return new AuthenticResource<LiveRoom, Result<LiveRoom>>(appExecutors,accountRepository) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Result<LiveRoom>>> createCall(Account account) {
                QueryFormData data = QueryFormData.allow(account);
                // The room is looked up by the id argument alone, added to the account form.
                data.put("id",id);
                return liveService.roomInfo(data);
            }

            @Override
            protected LiveRoom processResponse(ApiResponse<Result<LiveRoom>> response) {
                return response.body.data;
            }
        }.asLiveData();

    }

    public LiveData<Resource<Boolean>> stopLive() {
        return new AuthenticResource<Boolean, Result>(appExecutors,accountRepository) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Result>> createCall(Account account) {
                QueryFormData data = QueryFormData.allow(account);
                // No room id is sent; the server identifies the live to stop from the account
                // fields alone.
                return liveService.stopLive(data);
            }

            @Override
            protected Boolean processResponse(ApiResponse<Result> response) {
                return response.body.isSuccessful();
            }
        }.asLiveData();

    }

    public LiveData<Resource<Boolean>> subscribeLive(String imUserId) {
        return new AuthenticResource<Boolean, Result>(appExecutors,accountRepository) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Result>> createCall(Account account) {
                QueryFormData data = QueryFormData.allow(account);
                // The IM user id argument is sent under the form key "memberId".
                data.put("memberId",imUserId);
                return liveService.subscribeLive(data);
            }

            @Override
            protected Boolean processResponse(ApiResponse<Result> response) {
                return response.body.isSuccessful();
            }
        }.asLiveData();
    }
}
