/*
 * Runs the user page's requests and exposes each result as its own observable LiveData. Loading,
 * the credit score and avatar upload go through LockLiveData.lock with a repository call.
 * modifyUser and removeFriend use PremiseLiveData.premise instead: the repository call comes
 * first, and a callback then syncs with ChatManager. That callback sets the final success or error
 * itself.
 */
package com.mivanix.mall.user.ui.personal;

import android.arch.lifecycle.ViewModel;
import android.text.TextUtils;

import com.mivanix.mall.common.util.LockLiveData;
import com.mivanix.mall.common.util.PremiseLiveData;
import com.mivanix.mall.domain.User;
import com.mivanix.mall.exception.AppException;
import com.mivanix.mall.facade.ChatManager;
import com.mivanix.mall.repository.GlobalRepository;
import com.mivanix.mall.user.repository.UserRepository;
import com.mivanix.mall.user.vo.CreditScore;
import com.mivanix.mall.vo.ImageReceipt;
import com.mivanix.mall.vo.Resource;

import javax.inject.Inject;

public class UserViewModel extends ViewModel {
    final UserRepository userRepository;
    final GlobalRepository globalRepository;
    /**
     * Used only from the premise callbacks to carry user edits and friend removal over to the chat
     * side.
     */
    ChatManager chatManager;
    //查询个人信息返回的结果
    final LockLiveData<User> userResult;
    //修改信息返回的结果
    final PremiseLiveData<ModifyReceipt> modifyResult;
    //上传头像返回结果
    LockLiveData<ImageReceipt> uploadImageResult;
    //查询用户信用积分返回结果
    LockLiveData<CreditScore> creditScoreResult;

    PremiseLiveData<Boolean> removeFriendResult;

    @Inject
    public UserViewModel(UserRepository userRepository, GlobalRepository globalRepository, ChatManager chatManager) {
        this.userRepository = userRepository;
        this.globalRepository = globalRepository;
        this.chatManager = chatManager;
        userResult = new LockLiveData<>();

        modifyResult = new PremiseLiveData<>();
        uploadImageResult = new LockLiveData<>();
        creditScoreResult = new LockLiveData<>();
        removeFriendResult = new PremiseLiveData<>();
    }

    //两个参数都为空时不查询
    public void getCreditScore(String userId, String platform) {
        // Skips the request only when both are empty; one non-empty value is enough to query.
        if (TextUtils.isEmpty(userId) && TextUtils.isEmpty(platform)) {
            return;
        }
        creditScoreResult.lock(() -> userRepository.creditScore(userId, platform));
    }

    public void loadUserInfo() {
        userResult.lock(userRepository::loadUser);
    }

    public void uploadAvatar(ImageReceipt img) {
        uploadImageResult.lock(() -> globalRepository.uploadImage(img));
    }

    public void modifyUser(ModifyReceipt modifyReceipt) {
        //本地key与IM的key不同时，在此转换
        modifyResult.premise(userRepository.modifyUser(modifyReceipt), modifyReceipt1 -> {
            String localKey = modifyReceipt1.key;
            // Starts out equal to the local key, so keys other than "sex" and "avatarPath" go to
            // the chat side unchanged; a null key would throw in the switch below.
            String imKey = modifyReceipt1.key;
            String imValue = modifyReceipt1.value;
            switch (localKey) {
                case "sex":
                    imKey = "gender";
                    break;
                case "avatarPath":
                    imKey = "avatar";
                    // For the avatar, the chat side gets the receipt's file instead of its value.
                    imValue = modifyReceipt1.file;
                    break;
            }
            //完成修改之后，再去尝试IM 同步
            chatManager.syncImUserInfo(imKey, imValue, success -> {
                if (success) {
                    // The success value is the receipt, so observers get the key and value that
                    // were changed; a failed chat sync gives an error even though the repository
                    // step already ran.
                    modifyResult.setValue(Resource.success(modifyReceipt1));
                } else {
                    modifyResult.setValue(Resource.error(new AppException("同步失败")));
                }
            });
        });
    }


    public void removeFriend(String userId) {
        // The friend is removed through the repository first, and only then from the chat side;
        // the LiveData gets true only when the chat removal succeeds.
        removeFriendResult.premise(userRepository.removeFriend(userId), input -> {
            chatManager.removeFriend(userId, success -> {
                if (success) {
                    removeFriendResult.setValue(Resource.success(true));
                } else {
                    removeFriendResult.setValue(Resource.error(new AppException("删除好友失败")));
                }
            });
        });
    }
}
