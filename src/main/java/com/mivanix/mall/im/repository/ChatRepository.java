/*
 * Gathers chat data from three sources: the IM client's conversation and friend lists, the local
 * chat database (drafts, contacts, verification messages, recommended friends), and HTTP calls
 * through ChatService. Local work runs on the disk IO executor, and its results arrive via
 * postValue on LiveData the caller supplies, so callers observe rather than receive a return
 * value. Each server call is an AuthenticResource subclass. Its createCall builds a form from the
 * current Account with QueryFormData.allow plus the call's own fields. Its processResponse turns
 * the body into the result type; list parsers return null when extraction throws.
 */
package com.mivanix.mall.im.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;

import cn.jpush.im.android.api.ContactManager;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.UserInfo;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.api.ApiResponse;
import com.mivanix.mall.api.AuthenticResource;
import com.mivanix.mall.common.util.GsonUtils;
import com.mivanix.mall.common.util.SwapLiveData;
import com.mivanix.mall.domain.Account;
import com.mivanix.mall.dto.Result;
import com.mivanix.mall.im.api.ChatService;
import com.mivanix.mall.im.dao.ChatDB;
import com.mivanix.mall.im.dao.ContactDao;
import com.mivanix.mall.im.dao.DraftDao;
import com.mivanix.mall.im.domain.Contact;
import com.mivanix.mall.im.domain.Draft;
import com.mivanix.mall.im.domain.RecommendFriend;
import com.mivanix.mall.im.domain.Tribe;
import com.mivanix.mall.im.domain.VerificationMessage;
import com.mivanix.mall.im.vo.ConversationDecor;
import com.mivanix.mall.im.vo.RecommendFriendVo;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.vo.FriendApply;
import com.mivanix.mall.vo.LefUser;
import com.mivanix.mall.vo.QueryFormData;
import com.mivanix.mall.vo.Resource;
import com.mivanix.mall.vo.common.ApplyMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Scoped as a single instance per injector, so every caller shares the same DAOs and executor.
 */
@Singleton
public class ChatRepository {

    private final ContactDao contactDao;
    private final DraftDao draftDao;
    private final ChatService chatService;
    private final AppExecutors appExecutors;

    private final AccountRepository accountRepository;

    private final int pageSize = 10;

    @Inject
    public ChatRepository(AppExecutors appExecutors, ChatService chatService, ChatDB db, AccountRepository accountRepository) {
        this.chatService = chatService;
        this.draftDao = db.draftDao();
        this.contactDao = db.contactDao();
        this.appExecutors = appExecutors;

        this.accountRepository = accountRepository;
    }

    //同步会话列表,并关联各会话的草稿
    public void syncConversation(MutableLiveData<List<ConversationDecor>> liveData) {
        // The whole sync, including the SDK's conversation list read, runs on the disk IO
        // executor. A null or empty list is posted as an empty list, never null.
        appExecutors.diskIO().execute(() -> {
            List<Conversation> conversations = JMessageClient.getConversationList();
            if (conversations == null || conversations.isEmpty()) {
                liveData.postValue(Collections.emptyList());
            } else {
                // Drafts of all conversations are fetched in a single query instead of one query
                // per conversation.
                List<String> conversationIds = new ArrayList<>(conversations.size());
                for (Conversation conversation : conversations) {
                    conversationIds.add(conversation.getId());
                }
                // All drafts are fetched in one query keyed by every conversation id, and then
                // matched in memory below.
                List<Draft> drafts = draftDao.findManyDraft(conversationIds);
                List<ConversationDecor> conversationDecors = new ArrayList<>(conversations.size());
                // Each conversation takes the first draft whose conversationId equals its id, or
                // null if none matches. For example, conversations A, B and C with only a draft
                // for B produce (A, null), (B, draft), (C, null). The posted list keeps the SDK's
                // conversation order.
                for (Conversation conversation : conversations) {
                    Draft draft = null;
                    if (drafts != null && !drafts.isEmpty()) {
                        for (Draft draft1 : drafts) {
                            if (draft1.conversationId.equals(conversation.getId())) {
                                draft = draft1;
                                break;
                            }
                        }
                    }
                    conversationDecors.add(new ConversationDecor(conversation, draft));
                }
                liveData.postValue(conversationDecors);
            }
        });
    }

    public void saveDraft(Draft draft) {
        // Saving and removing drafts are fire-and-forget; neither reports completion, so a reload
        // queued right after may or may not see the change.
        appExecutors.diskIO().execute(() -> draftDao.saveDraft(draft));
    }

    public void removeDraft(Draft draft) {
        appExecutors.diskIO().execute(() -> draftDao.removeDraft(draft));
    }

    public void loadDraft(String conversationId, MutableLiveData<List<Draft>> liveData) {
        // Reuses the batch query with a single id, so the posted value is a list, which is empty
        // when no draft exists.
        appExecutors.diskIO().execute(() -> liveData.postValue(draftDao.findManyDraft(Collections.singletonList(conversationId))));
    }

    public LiveData<Resource<List<LefUser>>> searchLefUser(String keyword) {
        // The keyword is appended to the account form. The "list" array of the body is parsed into
        // LefUser objects; any exception during extraction yields null data.
        return new AuthenticResource<List<LefUser>, JsonObject>(appExecutors, accountRepository) {
            @Override
            public LiveData<ApiResponse<JsonObject>> createCall(Account account) {
                QueryFormData data = QueryFormData.allow(account)
                        .append("keyword", keyword);
                return chatService.searchLefUser(data);
            }

            @Override
            public List<LefUser> processResponse(ApiResponse<JsonObject> response) {
                try {
                    return (List<LefUser>) GsonUtils.extractResponse(response.body, "list", new TypeToken<List<LefUser>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }.asLiveData();
    }


    @WorkerThread
    public void syncContacts(List<Contact> contacts, List<Contact> heads) {
        ContactManager.getFriendList(new GetUserInfoListCallback() {
            @Override
            public void gotResult(int resultCode, String resultMessage, List<UserInfo> userInfoList) {
                // The disk work is queued only when the friend list call returns code 0 and at
                // least one user.
                if (resultCode == 0 && !userInfoList.isEmpty()) {
                    //从DB2Memory
                    appExecutors.diskIO().execute(() -> {
                        // The stored contacts are read on the disk IO executor; the loop below
                        // runs only when the table is empty.
                        List<Contact> originalContacts = contactDao.findAll();
                        if (originalContacts == null || originalContacts.isEmpty()) {
                            final List<Contact> contactTemps = new ArrayList<>(userInfoList.size());
                            for (final UserInfo userInfo : userInfoList) {
                                final String username = userInfo.getUserName();

                            }
                        }
                    });
                }
            }
        });
    }


    public void saveVerificationMessage(VerificationMessage message) {
        // Verification message writes are queued on the disk IO executor with no completion
        // signal.
        appExecutors.diskIO().execute(() -> contactDao.saveVerificationMessage(message));
    }

    public void deleteVerificationMessage(String messageId) {
        appExecutors.diskIO().execute(() -> contactDao.deleteVerificationMessage(messageId));
    }

    public void updateVerificationStatus(final int status, String messageId) {
        appExecutors.diskIO().execute(() -> contactDao.updateVerificationStatus(status, messageId));
    }


    public void loadLocalRecommendFriends(SwapLiveData<Resource<List<RecommendFriend>>> liveData) {
        appExecutors.diskIO().execute(() -> {
            // Local recommendations are posted as a cache Resource, so observers can tell them
            // apart from a fresh server result.
            List<RecommendFriend> recommendFriends = contactDao.findAllRecommendFriend();
            liveData.postValue(Resource.cache(recommendFriends));
        });
    }

    /**
     * 发送好友申请
     */
    public LiveData<Resource<Boolean>> sendApply(ApplyMessage applyMessage, String remark) {

        // Sends a friend request. The ids and source come from the ApplyMessage, and the remark is
        // passed separately. The result is the body's success flag.
        return new AuthenticResource<Boolean, Result>(appExecutors, accountRepository) {
            @Override
            @NonNull
            protected LiveData<ApiResponse<Result>> createCall(Account account) {
                QueryFormData data = QueryFormData.allow(account);
                data.put("fromImUserId", applyMessage.fromUserId);
                data.put("targetImUserId", applyMessage.toUserId);
                data.put("remark", remark);
                data.put("source", applyMessage.source);
                return chatService.sendApply(data);
            }

            @Override
            protected Boolean processResponse(ApiResponse<Result> response) {
                return response.body.isSuccessful();
            }
        }.asLiveData();

    }


    public LiveData<Resource<Boolean>> agreeApply(boolean ok, String imUser) {

        return new AuthenticResource<Boolean, Result>(appExecutors, accountRepository) {
            @Override
            @NonNull
            protected LiveData<ApiResponse<Result>> createCall(Account account) {
                QueryFormData data = QueryFormData.allow(account);
                data.put("imUserId", imUser);
                // The ok flag chooses the path segment, "agree" or "reject". Both send the same
                // form with the applicant's IM user id.
                String path = ok ? "agree" : "reject";
                return chatService.agreeApply(path, data);
            }

            @Override
            protected Boolean processResponse(ApiResponse<Result> response) {
                return response.body.isSuccessful();
            }
        }.asLiveData();
    }


    public LiveData<Resource<List<RecommendFriend>>> recommendFriends(String phones) {
        // A successful fetch is mapped from RecommendFriendVo to RecommendFriend. An empty or
        // missing "list", or a parse exception, returns null instead of an empty list.
        return new AuthenticResource<List<RecommendFriend>, JsonObject>(appExecutors, accountRepository,true) {
            @Override
            public LiveData<ApiResponse<JsonObject>> createCall(Account account) {
                QueryFormData data = QueryFormData.allow(account);
                data.put("phoneList", phones);
                return chatService.recommendFriends(data);
            }

            @Override
            public List<RecommendFriend> processResponse(ApiResponse<JsonObject> response) {
                try {
                    List<RecommendFriendVo> recommendFriendVos = (List<RecommendFriendVo>) GsonUtils.extractResponse(response.body, "list", new TypeToken<List<RecommendFriendVo>>() {
                    }.getType());
                    if (recommendFriendVos != null && !recommendFriendVos.isEmpty()) {
                        List<RecommendFriend> recommendFriends = new ArrayList<>(recommendFriendVos.size());
                        for (RecommendFriendVo recommendFriendVo : recommendFriendVos) {
                            recommendFriends.add(recommendFriendVo.convert());
                        }
                        return recommendFriends;
                    } else {
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            protected void saveCallResult(@NonNull final List<RecommendFriend> items) {
               // Stores the converted recommendations so loadLocalRecommendFriends can serve them
               // later.
               contactDao.saveRecommmendFriends(items);
            }

        }.asLiveData();
    }

    public void loadVerificationMessage(MutableLiveData<Resource<List<VerificationMessage>>> resource) {
        // setValue runs on the calling thread, which LiveData requires to be the main thread.
        // Loading is therefore visible at once, before the database read posts success from the
        // disk IO executor.
        resource.setValue(Resource.loading());
        appExecutors.diskIO().execute(() -> resource.postValue(Resource.success(contactDao.findAllVerificationMessage())));
    }

    public LiveData<Resource<List<FriendApply>>> friendApply() {
        // Returns the pending friend applications parsed from the "list" array, or null if
        // extraction throws.
        return new AuthenticResource<List<FriendApply>, JsonObject>(appExecutors, accountRepository) {
            @Override
            public LiveData<ApiResponse<JsonObject>> createCall(Account account) {
                QueryFormData data = QueryFormData.allow(account);
                return chatService.friendApply(data);
            }

            @Override
            public List<FriendApply> processResponse(ApiResponse<JsonObject> response) {
                try {
                    return (List<FriendApply>) GsonUtils.extractResponse(response.body, "list", new TypeToken<List<FriendApply>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }.asLiveData();
    }

    public LiveData<Resource<Boolean>> createTribe(String appKey, long tGroupId, String imUserIds, String name) {
        return new AuthenticResource<Boolean, Result>(appExecutors, accountRepository) {
            @Override
            @NonNull
            protected LiveData<ApiResponse<Result>> createCall(Account account) {
                QueryFormData data = QueryFormData.allow(account);
                data.put("appKey", appKey);
                // The group id is sent as its decimal string form, for example 10234 becomes
                // "10234".
                data.put("tGroupId", String.valueOf(tGroupId));
                data.put("imUserIds", imUserIds);
                data.put("name", name);
                return chatService.createTribe(data);
            }

            @Override
            protected Boolean processResponse(ApiResponse<Result> response) {
                return response.body.isSuccessful();
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<Tribe>>> tribes() {
        return new AuthenticResource<List<Tribe>, JsonObject>(appExecutors, accountRepository) {
            @Override
            public LiveData<ApiResponse<JsonObject>> createCall(Account account) {
                QueryFormData data = QueryFormData.allow(account);
                return chatService.tribes(data);
            }

            @Override
            public List<Tribe> processResponse(ApiResponse<JsonObject> response) {
                try {
                    // Unlike the other list calls, groups are read from the "groups" key rather
                    // than "list".
                    return (List<Tribe>) GsonUtils.extractResponse(response.body, "groups", new TypeToken<List<Tribe>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }.asLiveData();
    }
}
