/*
 * Runs the settings screen for one chat, choosing group or single mode from whether a positive
 * groupId arrived. Each button leads either to another route screen or to a confirm dialog, and
 * the dialogs end in request(). request() sends an account-bearing form to the app server and
 * tracks the subscription in disposables until onDestroy. Member changes go to the IM client first
 * and reach the server only after the IM call succeeds. onResume reloads the list every time, so
 * changes made on the chooser or remark screens show up on return.
 */
package jiguang.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupMemberInfo;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.domain.Account;
import com.mivanix.mall.dto.Result;
import com.mivanix.mall.im.R;
import com.mivanix.mall.im.api.DetailService;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.vo.QueryFormData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Settings of a chat, with the extras ChatActivity was given. A group chat (groupId) lists its
 * members and can be renamed, grown or shrunk (route chat/chooseMember), left or dissolved; a single chat
 * (targetId) shows the friend, sets a remark (route chat/updateRemark) or removes the friend.
 * Group and friend changes go to the IM service and to the app server (DetailService).
 */
public class ChatDetailActivity extends AppCompatActivity implements Injectable {
    /**
     * onActivityResult uses these codes to tell an add result from a removal result, and ignores
     * any other code.
     */
    private static final int REQUEST_ADD_MEMBER = 1, REQUEST_REMOVE_MEMBER = 2;

    @Inject
    DetailService detailService;

    /**
     * request() checks this for null and, while there is no repository or account, toasts a retry
     * message instead of calling the server.
     */
    @Inject
    AccountRepository accountRepository;

    /**
     * Holds every server subscription so that onDestroy can drop them all, and no toast or finish
     * runs after the screen is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private long mGroupId;
    private String mTargetId;
    private String mTargetAppKey;
    private ArrayAdapter<String> mMembers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jchat_chat_detail);
        Intent intent = getIntent();
        // A missing extra gives 0, which selects single-chat mode. For example, groupId 12345
        // makes the screen a group screen, while an absent extra makes it a screen for targetId.
        mGroupId = intent.getLongExtra("groupId", 0);
        mTargetId = intent.getStringExtra("targetId");
        mTargetAppKey = intent.getStringExtra("targetAppKey");
        boolean group = mGroupId > 0;
        setTitle(group ? "群聊信息" : "聊天详情");
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        mMembers = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.jchat_detail_members)).setAdapter(mMembers);
        // Every button is shown in exactly one mode: the group buttons get groupOnly and the
        // friend buttons get singleOnly.
        int groupOnly = group ? View.VISIBLE : View.GONE;
        int singleOnly = group ? View.GONE : View.VISIBLE;
        setButton(R.id.jchat_detail_rename, groupOnly, v -> rename());
        // memberAction 1 asks the chooser for members to add; its answer comes back to
        // onActivityResult under REQUEST_ADD_MEMBER.
        setButton(R.id.jchat_detail_add, groupOnly, v -> RouteManager.getInstance()
                .build("chat", "chooseMember")
                .putInt("memberAction", 1)
                .putLong("groupId", mGroupId)
                .navigationForResult(this, REQUEST_ADD_MEMBER));
        setButton(R.id.jchat_detail_kick, groupOnly, v -> RouteManager.getInstance()
                .build("chat", "chooseMember")
                .putInt("memberAction", 2)
                .putLong("groupId", mGroupId)
                .navigationForResult(this, REQUEST_REMOVE_MEMBER));
        // After confirmation the app server is told to exit the group, and the screen finishes
        // only when the server reports success.
        setButton(R.id.jchat_detail_exit, groupOnly, v -> confirm("退出群聊？", () ->
                request(data -> detailService.exitTribe(data.append("tGroupId", String.valueOf(mGroupId))),
                        "已退出群聊", this::finish)));
        setButton(R.id.jchat_detail_dissolve, groupOnly, v -> confirm("解散群聊？", () ->
                request(data -> detailService.dissolveTribe(data.append("tGroupId", String.valueOf(mGroupId))),
                        "群聊已解散", this::finish)));
        // Opens without expecting a result; the new remark appears because onResume reloads and
        // singleTitle() reads the conversation title again.
        setButton(R.id.jchat_detail_remark, singleOnly, v -> RouteManager.getInstance()
                .build("chat", "updateRemark")
                .putString("username", mTargetId)
                .putString("nickname", singleTitle())
                .navigation());
        setButton(R.id.jchat_detail_remove, singleOnly, v -> confirm("删除好友？", this::removeFriend));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here instead of in onCreate also refreshes the list after returning from the
        // chooser or the remark screen.
        loadMembers();
    }

    private void setButton(int id, int visibility, View.OnClickListener listener) {
        View button = findViewById(id);
        button.setVisibility(visibility);
        button.setOnClickListener(listener);
    }

    /** Group members, or the friend as the single chat's title (remark or nickname) and username. */
    private void loadMembers() {
        if (mGroupId > 0) {
            // On a non-zero response code names stays empty, so the list is cleared rather than
            // left stale.
            JMessageClient.getGroupMembers(mGroupId, new RequestCallback<List<GroupMemberInfo>>() {
                @Override
                public void gotResult(int responseCode, String responseMessage, List<GroupMemberInfo> members) {
                    List<String> names = new ArrayList<>();
                    if (responseCode == 0) {
                        for (GroupMemberInfo member : members) {
                            UserInfo info = member.getUserInfo();
                            // Shows the nickname, or the username when the nickname is empty.
                            names.add(TextUtils.isEmpty(info.getNickname()) ? info.getUserName() : info.getNickname());
                        }
                    }
                    showMembers(names);
                }
            });
        } else if (!TextUtils.isEmpty(mTargetId)) {
            // The single chat shows one row of the form title（id). For example, title "Amy" with
            // id "u100" becomes "Amy（u100）". With an empty targetId nothing is shown.
            List<String> names = new ArrayList<>();
            names.add(singleTitle() + "（" + mTargetId + "）");
            showMembers(names);
        }
    }

    private void showMembers(List<String> names) {
        // Replaces the rows instead of appending, so repeated onResume calls don't duplicate
        // members.
        mMembers.clear();
        mMembers.addAll(names);
    }

    private String singleTitle() {
        Conversation conv = JMessageClient.getSingleConversation(mTargetId, mTargetAppKey);
        // Falls back to the raw id when the IM client has no local conversation for this target.
        return conv != null ? conv.getTitle() : mTargetId;
    }

    private void rename() {
        EditText edit = new EditText(this);
        edit.setSingleLine();
        new AlertDialog.Builder(this)
                .setTitle("修改群名称")
                .setView(edit)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // A blank or whitespace-only name closes the dialog without calling the
                    // server.
                    String name = edit.getText().toString().trim();
                    if (name.isEmpty()) {
                        return;
                    }
                    // then is null, so the screen stays open and only the success toast shows.
                    request(data -> detailService.modifyTribeName(data
                            .append("tGroupId", String.valueOf(mGroupId))
                            .append("name", name)), "群名称已修改", null);
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean add = requestCode == REQUEST_ADD_MEMBER;
        // Because && binds tighter than ||, this returns for any unknown request code, a cancelled
        // chooser, or a null intent.
        if (!add && requestCode != REQUEST_REMOVE_MEMBER || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<String> memberIds = data.getStringArrayListExtra("memberIds");
        // An empty selection does nothing, so no IM or server call is made with no ids.
        if (memberIds == null || memberIds.isEmpty()) {
            return;
        }
        // This callback is shared by the add and remove calls below, and add decides the messages
        // and the server method.
        BasicCallback done = new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                if (responseCode != 0) {
                    toast((add ? "添加失败：" : "移除失败：") + responseMessage);
                    return;
                }
                // Reloads as soon as the IM change succeeds, without waiting for the server reply.
                loadMembers();
                // Picks the server call that matches the IM change. The ids are comma-joined, so
                // ["a","b"] is sent as imUserIds "a,b".
                Request send = add ? detailService::addMember : detailService::kickOffMember;
                request(form -> send.send(form
                        .append("tGroupId", String.valueOf(mGroupId))
                        .append("imUserIds", TextUtils.join(",", memberIds))), add ? "已添加" : "已移除", null);
            }
        };
        if (add) {
            JMessageClient.addGroupMembers(mGroupId, memberIds, done);
        } else {
            JMessageClient.removeGroupMembers(mGroupId, memberIds, done);
        }
    }

    /** Ends the friendship in the IM service, then on the app server. */
    private void removeFriend() {
        // Fetches the UserInfo first because removeFromFriendList is called on it.
        JMessageClient.getUserInfo(mTargetId, mTargetAppKey, new GetUserInfoCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, UserInfo userInfo) {
                if (responseCode != 0) {
                    toast("删除失败：" + responseMessage);
                    return;
                }
                // The server is told only after the IM removal succeeds, and a failure at either
                // step toasts the message and keeps the screen open.
                userInfo.removeFromFriendList(new BasicCallback() {
                    @Override
                    public void gotResult(int code, String message) {
                        if (code != 0) {
                            toast("删除失败：" + message);
                            return;
                        }
                        request(data -> detailService.removeFriend(data.append("imUserId", mTargetId)),
                                "已删除好友", ChatDetailActivity.this::finish);
                    }
                });
            }
        });
    }

    /**
     * The action runs only on the positive button; cancel just dismisses the dialog.
     */
    private void confirm(String question, Runnable action) {
        new AlertDialog.Builder(this)
                .setMessage(question)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> action.run())
                .show();
    }

    /** Sends a form carrying the account to the app server; on success toasts done and runs then. */
    private void request(Request request, String done, Runnable then) {
        // Covers both a missing repository and a missing account, with one retry toast for either.
        Account account = accountRepository == null ? null : accountRepository.getAccount();
        if (account == null) {
            toast("请稍后重试");
            return;
        }
        // The network call runs on the io scheduler while the result handling is observed on the
        // main thread, so the toasts and the then action run on the UI thread.
        disposables.add(request.send(QueryFormData.allow(account))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccessful()) {
                        toast(done);
                        if (then != null) {
                            then.run();
                        }
                    } else {
                        // Uses the server's own message when it sends one, and a generic failure
                        // text otherwise. Errors such as network failures get the generic text.
                        toast(TextUtils.isEmpty(result.msg) ? "操作失败" : result.msg);
                    }
                }, error -> toast("操作失败")));
    }

    private void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow just closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Disposes the pending server calls before the activity is torn down.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Lets each caller name the DetailService call as a lambda while request() supplies the form
     * already filled with the account.
     */
    private interface Request {
        Observable<Result> send(QueryFormData data);
    }
}
