/*
 * Wraps the JMessage IM client for the app's chat features, and mostly reports results
 * asynchronously. Login results go out as an Event on MQ.bindUser(). Friend and blacklist changes,
 * and profile updates, report true or false through a Consumer. User lookups and chat screens use
 * Configuration.JPUSH_APP_KEY as the app key. ChatDB is touched only at logout, when verification
 * messages are cleared on the disk IO executor. The remaining methods are synchronous helpers:
 * server time, unread count, QR code bitmaps, and opening the chat screen.
 */
package com.mivanix.mall.im.facade;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.eventbus.EventBus;
import cn.jpush.im.api.BasicCallback;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.common.util.MathUtils;
import com.mivanix.mall.common.util.TextFormat;
import com.mivanix.mall.config.Configuration;
import com.mivanix.mall.facade.ChatManager;
import com.mivanix.mall.function.Consumer;
import com.mivanix.mall.im.dao.ChatDB;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.vo.Event;
import com.mivanix.mall.vo.ImUser;

import java.io.File;
import java.util.Collections;

import jiguang.chat.activity.ChatActivity;
import jiguang.chat.entity.EventType;
import jiguang.chat.utils.zxing.encode.EncodingHandler;

import timber.log.Timber;

public class ChatManagerImpl implements ChatManager {

    /**
     * Used only by logout, to push the database cleanup off the calling thread.
     */
    private final AppExecutors appExecutors;
    private final ChatDB chatDB;

    public ChatManagerImpl(ChatDB chatDB, AppExecutors appExecutors) {
        this.chatDB = chatDB;
        this.appExecutors = appExecutors;
    }

    @Override
    public void login(String username, String accessToken) {
        // The outcome is delivered only through the callback, never as a return value. Listeners
        // on MQ.bindUser() receive "user:login:chatLogin" with payload "success" when the response
        // code is 0.
        JMessageClient.login(username, accessToken, new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String s) {
                if (responseCode == 0) {
                    MQ.bindUser().onNext(Event.create("user:login:chatLogin", "success"));
                } else {
                    // On failure the code and description are recorded as "code,desc", for example
                    // "801003,user not exist". The same event key is then published with the
                    // description as its payload, so listeners must treat any payload other than
                    // "success" as an error.
                    Configuration.timeline(responseCode + "," + s);
                    MQ.bindUser().onNext(Event.create("user:login:chatLogin", s));
                }
            }
        });
    }


    @Override
    public void removeFriend(String userName,Consumer<Boolean> consumer) {
        // Removing a friend takes two chained calls: first look up the UserInfo, then ask that
        // object to remove itself from the friend list. The consumer is called once with false if
        // either step returns a non-zero code, and with true only when both succeed.
        JMessageClient.getUserInfo(userName,Configuration.JPUSH_APP_KEY, new GetUserInfoCallback() {
            @Override
            public void gotResult(int responseCode, String desc, UserInfo userInfo) {
                if (responseCode == 0) {
                    userInfo.removeFromFriendList(new BasicCallback() {
                        @Override
                        public void gotResult(int responseCode, String desc) {
                            if (responseCode == 0){
                                consumer.accept(true);
                            }else{
                                consumer.accept(false);
                            }
                        }
                    });
                } else {
                    consumer.accept(false);
                }
            }
        });
    }

    @Override
    public void addBlackList(String userName,Consumer<Boolean> consumer) {
        // Blacklists exactly one user, wrapped as a one-element list. The consumer receives true
        // only for response code 0.
        JMessageClient.addUsersToBlacklist(Collections.singletonList(userName), Configuration.JPUSH_APP_KEY, new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String desc) {
                consumer.accept(responseCode == 0);
            }
        });
    }

    @Override
    public void logout() {
        // The truncate is queued on the disk IO executor and the method does not wait for it, so
        // JMessageClient.logout() may run before the verification messages are actually gone.
        appExecutors.diskIO().execute(()->{
            chatDB.contactDao().truncateVerificationMessage();
        });
        JMessageClient.logout();
    }

    @Override
    public void register(String username, String accessToken) {

    }

    @Override
    public long getServerTime() {
        return JCoreInterface.getReportTime();
    }

    @Override
    public Bitmap createQRCode(String text, Bitmap icon) {
        // Returns null when encoding yields nothing or throws. The exception is only printed, so
        // callers must check for null.
        Bitmap qrCode = null;
        try {
            // The code is rendered 300dp square, converted to pixels for the current screen
            // density.
            qrCode = EncodingHandler.create2Code(text, MathUtils.dp2px(300));
            if (qrCode != null && icon != null) {
                // Drawing into a Canvas needs a mutable bitmap, so the encoded code is copied as
                // mutable ARGB_8888 before the icon is painted on it.
                qrCode = qrCode.copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(qrCode);
                // Centres the icon without scaling it. For example, a 900px code with a 120px icon
                // puts its top-left corner at (390, 390).
                canvas.drawBitmap(icon, (qrCode.getWidth() - icon.getWidth()) / 2f,
                        (qrCode.getHeight() - icon.getHeight()) / 2f, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return qrCode;
    }

    @Override
    public void startConversation(Context context, ImUser imUser) {
        // Passes checkConv as false, so this path only opens the chat screen and never creates a
        // conversation record.
        startConversation(context, imUser.nickname, imUser.username, false);
    }

    @Override
    public void startConversation(Context context, String nickname, String username, boolean checkConv) {
        // ChatActivity reads these three extras to know which single chat to show and under which
        // title.
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("conv_title", nickname);

        intent.putExtra("targetId", username);
        intent.putExtra("targetAppKey", Configuration.JPUSH_APP_KEY);

        context.startActivity(intent);
        // A conversation is created only when the caller asks for the check and none exists yet
        // for this user and app key. The createConversation event then tells the conversation list
        // to add it. This runs after startActivity has been called.
        if (checkConv && JMessageClient.getSingleConversation(username, Configuration.JPUSH_APP_KEY) == null) {
            Conversation conversation = Conversation.createSingleConversation(username, Configuration.JPUSH_APP_KEY);
            //更新会话列表
            EventBus.getDefault().post(new jiguang.chat.entity.Event.Builder()
                    .setType(EventType.createConversation)
                    .setConversation(conversation)
                    .build());
        }
    }

    @Override
    public int getUnreadMsgCount() {
        // The SDK is queried twice, once for the log line and once for the return value.
        Timber.tag("JPush").i("AllUnReadMsgCount" + JMessageClient.getAllUnReadMsgCount());
        return JMessageClient.getAllUnReadMsgCount();
    }


    @Override
    public void syncImUserInfo(String field, String value, Consumer<Boolean> success) {
        UserInfo myInfo = JMessageClient.getMyInfo();

        Timber.i(field + "," + value);
        // One callback serves both the avatar upload and the field update. It passes true for code
        // 0 and logs the code and description on every result.
        BasicCallback callBack = new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String desc) {
                success.accept(responseCode == 0);
                Timber.i("error:" + responseCode + "," + desc);
            }
        };

        // Maps the field name to a branch number. A name outside the five listed leaves -1, which
        // reaches the default branch and throws IllegalArgumentException. A null field makes the
        // String switch throw NullPointerException.
        int flag = -1;
        UserInfo.Field field01;
        switch (field) {
            case "gender":
                flag = 3;
                break;
            case "signature":
                flag = 2;
                break;
            case "birthday":
                flag = 1;
                break;
            case "nickname":
                flag = 0;
                break;
            case "avatar":
                flag = 4;
                break;
        }

        switch (flag) {
            case 0:
                field01 = UserInfo.Field.nickname;
                myInfo.setNickname(value);
                break;
            case 1:
                // The value gets " 00:00:00" appended before parsing, so it must be a date-only
                // string in whatever date layout TextFormat.parseTime expects. The birthday
                // becomes midnight of that day.
                long birthday = TextFormat.parseTime(value + " 00:00:00");
                field01 = UserInfo.Field.birthday;
                myInfo.setBirthday(birthday);
                break;
            case 2:
                field01 = UserInfo.Field.signature;
                myInfo.setSignature(value);
                break;
            case 3:
                field01 = UserInfo.Field.gender;
                // Only the exact string "0" means male; any other value, including an empty
                // string, sets female.
                myInfo.setGender("0".equals(value) ? UserInfo.Gender.male : UserInfo.Gender.female);
                break;
            case 4:
                // For the avatar, the value is treated as a local file path. The file is uploaded
                // directly and the method returns early, so updateMyInfo is skipped.
                JMessageClient.updateUserAvatar(new File(value), callBack);
                return;
            default:
                throw new IllegalArgumentException("不支持修改类型");
        }

        // The other four branches only change the local copy from getMyInfo(). This call sends the
        // one field selected by field01 to the server.
        JMessageClient.updateMyInfo(field01, myInfo, callBack);
    }

}
