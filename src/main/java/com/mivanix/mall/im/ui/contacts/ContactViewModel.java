/*
 * Holds LiveData state for contact screens and fills it from the JMessage SDK, the device phone
 * book and ChatRepository. syncContacts and loadGroupMembers put a loading Resource into
 * contactsResult, then replace it with a sorted Contact list built from SDK user info, or with an
 * error. readLocalContacts emits the phone numbers as one comma-joined string, which suits
 * loadRecommendContacts. Its results, like the stored ones from loadLastRecommendContacts, land in
 * recommendResult. agreeApply runs the repository request first and, once it yields a receipt,
 * accepts or declines the invitation in the SDK and records the new status.
 */
package com.mivanix.mall.im.ui.contacts;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import cn.jpush.im.android.api.ContactManager;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.model.GroupMemberInfo;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.common.util.PremiseLiveData;
import com.mivanix.mall.common.util.SwapLiveData;
import com.mivanix.mall.config.Configuration;
import com.mivanix.mall.exception.AppException;
import com.mivanix.mall.im.domain.Contact;
import com.mivanix.mall.im.domain.RecommendFriend;
import com.mivanix.mall.im.domain.VerificationMessage;
import com.mivanix.mall.im.repository.ChatRepository;
import com.mivanix.mall.vo.Resource;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import jiguang.chat.utils.pinyin.HanziToPinyin;

public class ContactViewModel extends ViewModel {

    private final ChatRepository chatRepository;

    final AppExecutors appExecutors;

    /**
     * Receives both stored recommendations and fresh ones attached as sources by
     * loadRecommendContacts.
     */
    final SwapLiveData<Resource<List<RecommendFriend>>> recommendResult;
    public final MutableLiveData<Resource<List<Contact>>> contactsResult;
    final MutableLiveData<Resource<List<VerificationMessage>>> messageResult;
    /**
     * Its value is set only inside the premise callback, paired with the repository receipt.
     */
    PremiseLiveData<Boolean> agreeResult;

    @Inject
    public ContactViewModel(ChatRepository chatRepository, AppExecutors appExecutors) {
        this.chatRepository = chatRepository;
        this.appExecutors = appExecutors;
        recommendResult = new SwapLiveData<>();
        contactsResult = new MutableLiveData<>();
        messageResult = new MutableLiveData<>();
        agreeResult = new PremiseLiveData<>();
    }

    public void syncContacts() {
        contactsResult.setValue(Resource.loading());
        ContactManager.getFriendList(new GetUserInfoListCallback() {
            @Override
            public void gotResult(int status, String desc, List<UserInfo> userInfoList) {
                // Status 0 with a list is success, and anything else, including a null list, falls
                // to the error branch.
                if (status == 0 && userInfoList != null) {
                    // Building and sorting move to the disk IO executor, which is why the result
                    // is delivered with postValue rather than setValue.
                    appExecutors.diskIO().execute(() -> {
                        List<Contact> contacts = new ArrayList<>(userInfoList.size());

                        HanziToPinyin pinyin = HanziToPinyin.getInstance();

                        for (UserInfo info : userInfoList) {
                            // The letter derived from the nickname is stored on the Contact, and
                            // the list is later ordered by Contact's own comparison.
                            String letter = pinyin.getLetter(info.getNickname());
                            // The SDK avatar is a path that gets the media host prefix; a null
                            // avatar stays null instead of becoming a bare prefix.
                            String newAvatar = info.getAvatar() == null ? null
                                    : "https://fmedia.im.jiguang.cn/" + info.getAvatar();

                            contacts.add(new Contact(info.getUserID(),
                                    newAvatar,
                                    info.getNickname(),
                                    letter,
                                    info.getAppKey(),
                                    info.getUserName()));
                        }

                        Collections.sort(contacts);

                        contactsResult.postValue(Resource.success(contacts));
                    });
                } else {
                    // Errors carry code -1 and the SDK description.
                    contactsResult.setValue(Resource.error(new AppException(-1, desc)));
                }
            }
        });
    }

    /**
     * Builds the same Contact list for a group's members, but on the callback thread with
     * setValue, and marks the member whose username equals owner as unable.
     */
    public void loadGroupMembers(long groupId, String owner) {
        contactsResult.setValue(Resource.loading(null));
        JMessageClient.getGroupMembers(groupId, new RequestCallback<List<GroupMemberInfo>>() {
            @Override
            public void gotResult(int status, String message, List<GroupMemberInfo> result) {
                if (status == 0) {
                    List<Contact> contacts = new ArrayList<>(result.size());

                    HanziToPinyin pinyin = HanziToPinyin.getInstance();

                    for (GroupMemberInfo member : result) {
                        UserInfo info = member.getUserInfo();
                        String letter = pinyin.getLetter(info.getNickname());
                        String newAvatar = info.getAvatar() == null ? null
                                : "https://fmedia.im.jiguang.cn/" + info.getAvatar();

                        Contact contact = new Contact(info.getUserID(),
                                newAvatar,
                                info.getNickname(),
                                letter,
                                info.getAppKey(),
                                info.getUserName());

                        // For example, with owner "alice" only alice's entry gets unable = true; a
                        // null owner matches nobody.
                        if (info.getUserName().equals(owner)) {
                            contact.unable = true;
                        }

                        contacts.add(contact);
                    }

                    Collections.sort(contacts);

                    contactsResult.setValue(Resource.success(contacts));
                } else {
                    contactsResult.setValue(Resource.error(new AppException(-1, message), null));
                }
            }
        });
    }

    /**
     * The query runs only when the returned Observable is subscribed, on the subscriber's thread.
     * Reading the phone book needs the contacts permission, and a refused query surfaces through
     * the catch as onError.
     */
    public Observable<String> readLocalContacts(Context context) {
        return Observable.create(emitter -> {
            // try-with-resources closes the cursor on every exit path.
            try (Cursor cursor = context.getContentResolver()
                    .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            null,
                            null,
                            null)) {

                if (cursor != null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    while (cursor.moveToNext()) {

                        String phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

                        stringBuilder.append(phoneNumber);
                        stringBuilder.append(",");
                    }
                    // Drops the trailing comma: "123,456," becomes "123,456". A phone book with no
                    // numbers ends in an error instead of an empty string.
                    if (stringBuilder.length() > 0) {
                        String phones = stringBuilder.toString()
                                .substring(0,
                                        stringBuilder.length() - 1);
                        emitter.onNext(phones);
                        emitter.onComplete();
                    } else {
                        emitter.onError(new NullPointerException("没有推荐的人"));
                    }

                } else {
                    emitter.onError(new IllegalStateException("Contacts query returned no cursor"));
                }
            } catch (Exception e) {
                // Any failure during the query or the reads reaches the subscriber as onError
                // rather than being thrown.
                emitter.onError(e);
            }
        });
    }

    public void loadLastRecommendContacts() {
        // The repository fills recommendResult directly with its locally stored recommendations.
        chatRepository.loadLocalRecommendFriends(recommendResult);
    }

    public void loadRecommendContacts(String phoneList) {
        // Each value from the repository's request source is copied into recommendResult.
        recommendResult.addSource(chatRepository.recommendFriends(phoneList),
                (Resource<List<RecommendFriend>> l) -> recommendResult.setValue(l));
    }

    public void loadVerificationMessage() {
        chatRepository.loadVerificationMessage(messageResult);
    }

    public void deleteVerificationMessage(String uniqueId) {

    }

    public void updateVerificationMessageStatus(int status) {

    }

    /**
     * Once the repository request yields a receipt, the invitation is accepted or declined in the
     * SDK. On SDK success the username's verification status becomes 17 for accept or 19 for
     * decline. agreeResult gets the receipt, status and description whether or not the SDK call
     * succeeded.
     */
    public void agreeApply(boolean agree, final String username) {

        agreeResult.premise(chatRepository.agreeApply(agree, username), receipt -> {
            if (agree) {
                ContactManager.acceptInvitation(username,
                        Configuration.JPUSH_APP_KEY,
                        new BasicCallback() {
                            @Override
                            public void gotResult(int status, String desc) {
                                if (status == 0) {
                                    chatRepository.updateVerificationStatus(17,
                                            username);
                                }
                                agreeResult.setValue(receipt, status, desc);
                            }
                        });
            } else {
                // Declines with a null reason.
                ContactManager.declineInvitation(username,
                        Configuration.JPUSH_APP_KEY,
                        null,
                        new BasicCallback() {
                            @Override
                            public void gotResult(int status, String desc) {
                                if (status == 0) {
                                    chatRepository.updateVerificationStatus(19,
                                            username);
                                }
                                agreeResult.setValue(receipt, status, desc);
                            }
                        });
            }
        });

    }
}
