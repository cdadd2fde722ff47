/*
 * Keeps the signed-in user and the access token and key that other repositories attach to
 * requests. The constructor seeds the token and key from SharedPreferences and feeds userResult
 * from the DAO's most recent user. A forever observer copies each user's id and auth status into
 * the in-memory account and into the static flags that the static click and dialog helpers read.
 * When the account is not qualified, getRemoteToken requests a token on the network IO executor,
 * guarded by lockFetch, and writes the result back to preferences. saveUser, updateUser and
 * removeAccount push users through userResult and persist them on the disk IO executor.
 */
package com.mivanix.mall.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.MainThread;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.api.RestfulService;
import com.mivanix.mall.common.util.ViewUtils;
import com.mivanix.mall.config.Configuration;
import com.mivanix.mall.dao.AccountDao;
import com.mivanix.mall.domain.Account;
import com.mivanix.mall.domain.Token;
import com.mivanix.mall.domain.User;
import com.mivanix.mall.facade.ChatManager;
import com.mivanix.mall.function.Consumer;
import com.mivanix.mall.function.Promise;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.widget.AppDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class AccountRepository {

    /**
     * 实名认证状态  0代表未认证 ，2代表认证中，1代表已实名,3认证失败,4,认证过期
     */
    public static int authStatus = 0;
    /**
     * Set by userResult's observer to true when the user has a non-empty id, and forced by
     * saveUser, updateUser, removeAccount and setUnauthorized. The static helpers read it at click
     * time to choose between running the action and routing to login.
     */
    private static boolean hasAuthentic = false;

    private final AppExecutors appExecutors;
    public final AccountDao accountDao;
    private final RestfulService restfulService;
    /**
     * True while a token request is in flight. It is reset on both the success and the error path,
     * so a later call can fetch again.
     */
    private volatile boolean lockFetch;
    /**
     * One in-memory account that getAccount returns and whose fields are changed in place, so a
     * caller holding it sees later token changes.
     */
    private Account account;
    /**
     * Fed by the DAO's recent-user LiveData and by saveUser. The constructor's observer mirrors
     * every value into account and the static auth state.
     */
    public final MediatorLiveData<User> userResult;
    SharedPreferences sharedPreferences;
    final ChatManager chatManager;

    @Inject
    public AccountRepository(AppExecutors appExecutors, AccountDao accountDao, RestfulService restfulService, SharedPreferences sharedPreferences, ChatManager chatManager) {
        this.appExecutors = appExecutors;
        this.accountDao = accountDao;
        this.restfulService = restfulService;
        this.userResult = new MediatorLiveData<>();
        this.sharedPreferences = sharedPreferences;
        this.chatManager = chatManager;

        account = new Account();

        // observeForever keeps this observer attached for the singleton's whole life. A null user
        // clears hasAuthentic but leaves authStatus and account.memberId as they were.
        userResult.observeForever(user -> {
            if (user != null) {
                account.memberId = user.id;
                authStatus = user.authStatus;
                hasAuthentic = !TextUtils.isEmpty(user.id);
            } else {
                hasAuthentic = false;
            }
        });

        // initial from preferences
        account.accessToken = sharedPreferences.getString("accessToken", null);
        account.aesKey = sharedPreferences.getString("aesKey", null);

        // Added as a source, so each database change replaces userResult's value, including values
        // set directly by saveUser.
        LiveData<User> userLive = accountDao.findRecentUser();
        userResult.addSource(userLive, userResult::setValue);
    }

    public static boolean isHasAuthentic() {
        return hasAuthentic;
    }

    public void checkAccount(String upushDevice, String lefzoneDevice, Promise promise) {
        // Reload from preferences first, in case the in-memory fields are empty but a token is stored.
        // Fetch remotely only if the account is still not qualified. The promise runs on every
        // path, including a failed fetch.
        if (!account.isQualified()) {
            account.accessToken = sharedPreferences.getString("accessToken", null);
            account.aesKey = sharedPreferences.getString("aesKey", null);
        }
        // If a fetch is already in flight, getRemoteToken runs the promise at once, before any
        // token has arrived.
        if (!account.isQualified())
            getRemoteToken(upushDevice, lefzoneDevice, promise);
        else promise.then();
    }


    /**
     * Replaces any click listener already on the view. hasAuthentic is checked on each click, not
     * when the listener is installed, so a later login takes effect without reinstalling it.
     */
    public static void authResource(View view, Consumer<View> consumerExecute) {
        view.setOnClickListener(v -> {
            if (hasAuthentic) consumerExecute.accept(v);
            else
                RouteManager.getInstance().build("user", "login").navigation();
        });
    }

    /**
     * Maps authStatus to an outcome: 1 returns true; 0, 3 and 4 build a dialog offering the face
     * route and return false; 2 throws; any other value shows a toast and then throws. Unlike the
     * View overload, it does not check hasAuthentic.
     */
    public static boolean authStrictResource(Context context) throws Exception {
        switch (authStatus) {
            case 0:
                new AppDialog(context).setContent("您尚未实名认证,是否前去实名认证").setPromise(() ->
                        RouteManager.getInstance().build("user", "face").navigation());
                return false;
            case 1:
                return true;
            case 2:
                throw new RuntimeException("您实名认证认证中,不能执行该操作");
            case 3:
                new AppDialog(context).setContent("您认证失败,是否前去实名认证").setPromise(() ->
                        RouteManager.getInstance().build("user", "face").navigation());
                return false;
            case 4:
                new AppDialog(context).setContent("您认证过期,是否前去实名认证").setPromise(() ->
                        RouteManager.getInstance().build("user", "face").navigation());
                return false;
            default:
                Toast.makeText(context, "未知错误", Toast.LENGTH_SHORT).show();
                throw new RuntimeException("未知错误");
        }
    }

    /**
     * For a signed-in user, status 1 leaves content null and runs the action. Every other status
     * shows a dialog instead. For example, authStatus 4 sets the expired message, and confirming
     * navigates to the face route.
     */
    public static void authStrictResource(View view, Consumer<View> consumerExecute) {
        view.setOnClickListener(v -> {
            if (!hasAuthentic) {
                RouteManager.getInstance().build("user", "login").navigation();
            } else {
                String content = null;
                switch (authStatus) {
                    case 0:
                        content = "该账户尚未实名认证,是否前去实名认证";
                        break;
                    case 1:
                        break;
                    case 2:
                        content = "该账户实名认证认证中...";
                        break;
                    case 3:
                        content = "该账户认证失败,是否前去实名认证";
                        break;
                    case 4:
                        content = "该账户认证过期,是否前去实名认证";
                        break;
                    default:
                        content = "未知错误";
                        break;
                }

                if (content != null) {
                    ViewUtils.getTemplateDialog(v.getContext(), "实名认证", content, (dialog, which) -> {
                        // authStatus is read again when the dialog button is pressed. Status 2
                        // only informs the user and never routes.
                        if (authStatus != 2) {
                            RouteManager.getInstance().build("user", "face").navigation();
                        }
                    }).show();
                } else {
                    consumerExecute.accept(v);
                }
            }
        });
    }


    /**
     * The promise runs only when hasAuthentic is true. Otherwise the user is routed to login and
     * the promise is never called.
     */
    public static void authResource(Promise promise) {
        if (hasAuthentic) promise.then();
        else RouteManager.getInstance().build("user", "login").navigation();
    }


    private void getRemoteToken(String umengDevice, String lefzoneDevice, Promise promise) {
        // A second call during a fetch makes no request and runs its promise immediately, so the
        // caller cannot assume a token exists afterwards.
        if (lockFetch) {
            if (promise != null) promise.then();
            return;
        }
        lockFetch = true;
        Configuration.timeline("get remote token");

        // The request runs on the network IO executor and results are handled on the main thread,
        // so lockFetch and the account fields are updated there.
        restfulService.getToken(umengDevice, lefzoneDevice).subscribeOn(Schedulers.from(appExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    lockFetch = false;

                    if (result != null) {
                        Configuration.timeline(result.toString());
                        // Only a successful result changes the token. A null or failed result
                        // leaves account untouched but still runs the promise.
                        if (result.isSuccessful()) {
                            Token token = result.data;
                            this.account.accessToken = token.accessToken;
                            this.account.aesKey = token.sign;
                            Configuration.timeline("umeng device:" + umengDevice);
                            // The device ids are stored too, so getAccount and setUnauthorized can
                            // request a new token later. account is updated before the
                            // asynchronous apply, so readers in memory see the new token at once.
                            sharedPreferences.edit().putString("accessToken", this.account.accessToken)
                                    .putString("aesKey", this.account.aesKey)
                                    .putString("upushDevice", umengDevice)
                                    .putString("lefzoneDevice", lefzoneDevice)
                                    .putInt("vscode", 14)
                                    .apply();
                        }
                    }
                    if (promise != null) promise.then();
                }, throwable -> {
                    lockFetch = false;
                    Timber.e(throwable);
                    if (promise != null) promise.then();
                });
    }


    // get account from cache directly and get remote account if necessary
    public Account getAccount() {
        // Returns null whenever the account is not qualified, even though a fetch is started. The
        // token only reaches account when the asynchronous response arrives, so callers must
        // handle null.
        if (this.account.isQualified()) {
            return this.account;
        } else {
            // These ids come from the last successful token fetch and are null before one has
            // happened.
            String upushDevice = sharedPreferences.getString("upushDevice", null);
            String lefzoneDevice = sharedPreferences.getString("lefzoneDevice", null);
            getRemoteToken(upushDevice, lefzoneDevice, null);
        }
        return null;
    }

    /**
     * Copies the current user with only authStatus changed and saves it through updateUser. Does
     * nothing when no user is loaded.
     */
    public void setAuthStatus(int authStatus) {
        User fromUser = userResult.getValue();
        if (fromUser != null) {
            User user = new User(fromUser.lastLoginTime, fromUser.truename, fromUser.avatarUrl, fromUser.phone, fromUser.signature, authStatus, fromUser.sex, fromUser.nickname, fromUser.id, fromUser.birthday);

            updateUser(user);
        }
    }

    /**
     * Must run on the main thread because it calls LiveData.setValue. A null user is published,
     * which makes the observer clear hasAuthentic, but it is not written to the DAO.
     */
    @MainThread
    public void saveUser(User user) {
        hasAuthentic = true;
        userResult.setValue(user);
        if (user != null)
            appExecutors.diskIO().execute(() -> accountDao.saveUser(user));
    }

    /**
     * Carries username and password over from the current user, because the User constructor call
     * in setAuthStatus does not pass them. user must be non-null whenever a current user exists.
     */
    public void updateUser(User user) {
        hasAuthentic = true;
        User fromUser = userResult.getValue();
        if (fromUser != null) {
            user.username = fromUser.username;
            user.password = fromUser.password;
        }
        saveUser(user);
    }

    public User getUser() {
        return userResult.getValue();
    }

    /**
     * Clears the user, token, key and member id in memory and in preferences, then starts a fresh
     * token fetch. The device ids survive because only accessToken and aesKey are removed.
     */
    public void setUnauthorized() {
        hasAuthentic = false;
        Configuration.timeline("setUnauthorized");
        removeAccount();
        account.accessToken = null;
        account.aesKey = null;
        account.memberId = null;
        sharedPreferences.edit().remove("accessToken").remove("aesKey").apply();
        String upushDevice = sharedPreferences.getString("upushDevice", null);
        String lefzoneDevice = sharedPreferences.getString("lefzoneDevice", null);
        getRemoteToken(upushDevice, lefzoneDevice, null);
    }

    /**
     * Publishes User.empty() rather than null, logs out of chat and deletes the stored user on
     * disk IO. The token fields are left as they are; setUnauthorized clears those.
     */
    public void removeAccount() {
        // now clear the old account
        hasAuthentic = false;
        userResult.setValue(User.empty());
        chatManager.logout();
        appExecutors.diskIO().execute(accountDao::removeUser);
    }

    public static final int KICK_ACCPETED = 1;
    public static final int KICK_WAIT = 2;
    public static final int KICK_FINISH = 3;
    /**
     * Volatile, so a step written on one thread is visible to readers on others.
     */
    public static volatile int KICK_STEP;
}
