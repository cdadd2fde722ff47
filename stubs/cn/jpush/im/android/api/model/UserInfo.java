// Stand-in for the JMessage IM SDK (not on Maven Central): a snapshot of one account's profile,
// as the in-memory IM service (ImServer) answered it.
package cn.jpush.im.android.api.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

import cn.jpush.im.android.api.ImServer;
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.api.BasicCallback;

public class UserInfo {
    public enum Field { nickname, birthday, signature, gender }

    public enum Gender { male, female }

    private final long userID;
    private final String userName;
    private final String appKey;
    private String nickname = "";
    private String avatar = "";
    private String signature = "";
    private long birthday;
    private Gender gender;

    /** Made by ImServer only. */
    public UserInfo(long userID, String userName, String appKey) {
        this.userID = userID;
        this.userName = userName;
        this.appKey = appKey;
    }

    public long getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getNickname() {
        return nickname;
    }

    /** The avatar path string; "" when the user has none. */
    public String getAvatar() {
        return avatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    /** Decodes the avatar when it names a local file; otherwise answers code 0 with a null bitmap. */
    public void getAvatarBitmap(GetAvatarBitmapCallback callback) {
        Bitmap bitmap = null;
        if (avatar != null && !avatar.isEmpty() && new File(avatar).isFile()) {
            bitmap = BitmapFactory.decodeFile(avatar);
        }
        callback.gotResult(0, "Success", bitmap);
    }

    /** Ends the friendship between the logged-in user and this user, on both sides. */
    public void removeFromFriendList(BasicCallback callback) {
        ImServer.removeFriend(userName, callback);
    }

    /** The logged-in user's note name for this user; single conversations with them take it as title. */
    public void updateNoteName(String noteName, BasicCallback callback) {
        ImServer.updateNoteName(userName, noteName, callback);
    }

    // ---- used by ImServer ----

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public UserInfo copy() {
        UserInfo c = new UserInfo(userID, userName, appKey);
        c.nickname = nickname;
        c.avatar = avatar;
        c.signature = signature;
        c.birthday = birthday;
        c.gender = gender;
        return c;
    }

    /** Takes one field's value from the given info. */
    public void update(Field field, UserInfo from) {
        switch (field) {
            case nickname:
                nickname = from.nickname;
                break;
            case birthday:
                birthday = from.birthday;
                break;
            case signature:
                signature = from.signature;
                break;
            case gender:
                gender = from.gender;
                break;
        }
    }
}
