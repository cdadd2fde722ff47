package com.mivanix.mall.facade;

import android.content.Context;
import android.graphics.Bitmap;

import com.mivanix.mall.function.Consumer;
import com.mivanix.mall.vo.ImUser;

/**
 * Chat operations behind one interface; asynchronous results arrive through Consumer callbacks.
 */
public interface ChatManager {
    int getUnreadMsgCount();
    void startConversation(Context context, String id, String type, boolean toShopMaster);
    void startConversation(Context context, ImUser imUser);
    Bitmap createQRCode(String str, Bitmap logo);

    /**
     * 删除好友
     * @param id    从第三方登录用户信息获取
     * @param onResult  true删除成功
     */
    void removeFriend(String id, Consumer<Boolean> onResult);
    /**
     * 拉黑
     * @param id    从第三方登录用户信息获取
     * @param onResult  true拉黑成功
     */
    void addBlackList(String id, Consumer<Boolean> onResult);

    /**
     * 获取时间戳
     * @return  同步到本地的时间戳
     */
    long getServerTime();

    /**
     * 同步用户信息至IM
     * @param id    从第三方登录用户信息获取
     * @param name  用户显示名称
     * @param callback  true同步成功
     */
    void syncImUserInfo(String id, String name, Consumer<Boolean> callback);

    /**
     * These report no result or failure through this interface.
     */
    void login(String phone, String password);
    void logout();
    void register(String phone, String password);

}
