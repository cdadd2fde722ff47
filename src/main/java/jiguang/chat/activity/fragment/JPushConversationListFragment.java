/*
 * Shows the signed-in user's chat conversation list and keeps it current from IM events.
 * onCreateView builds the view, a controller that supplies the adapter, a dropdown menu and a
 * badge. onEvent handlers, which need not run on the main thread, hand changed conversations to a
 * PublishProcessor that moves them to the top of the adapter on the main thread; onEventMainThread
 * handlers change the adapter directly. Friend-request events are written to the local database,
 * and the badge is recounted from it off the main thread. onCreateView must run before any handler
 * or onResume, since they use the objects it creates.
 */
package jiguang.chat.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.ContactNotifyEvent;
import cn.jpush.im.android.api.event.ConversationRefreshEvent;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.MessageReceiptStatusChangeEvent;
import cn.jpush.im.android.api.event.MessageRetractEvent;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.eventbus.EventBus;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.common.util.MathUtils;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.im.R;
import com.mivanix.mall.im.dao.ChatDB;
import com.mivanix.mall.im.domain.VerificationMessage;
import com.mivanix.mall.im.ui.zxing.QRCodeDecodeActivity;
import com.mivanix.mall.im.widget.FollowListPopupWindow;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.route.RouteManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.PublishProcessor;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import jiguang.chat.adapter.ConversationListAdapter;
import jiguang.chat.application.JGApplication;
import jiguang.chat.controller.ConversationListController;
import jiguang.chat.view.ConversationListView;

import timber.log.Timber;

public class JPushConversationListFragment extends BaseFragment implements Injectable {

    /**
     * Request code passed to startActivityForResult when the dropdown's third entry opens
     * QRCodeDecodeActivity.
     */
    private static final int REQUEST_SCAN_CODE = 200;
    private Activity mContext;
    private View mRootView;
    private ConversationListController mConvListController;
    private ConversationListView mConvListView;
    private ConversationListAdapter mAdapter;
    Disposable disposable;
    Disposable conversationDisposable;

    TextView badgeTextView;

    /**
     * Carries conversations that just changed; its subscriber in onCreateView moves each to the
     * top on the main thread, so emitters may call onNext from any thread.
     */
    PublishProcessor<Conversation> publishProcessor;

    FollowListPopupWindow popupWindow;

    @Inject
    ChatDB chatDB;

    @Inject
    AppExecutors appExecutors;

    protected boolean isCreate = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isCreate = true;
        mContext = getActivity();
        // Inflated with attachToRoot false because the returned view is attached by the fragment
        // machinery, not by this call.
        mRootView = getActivity().getLayoutInflater().inflate(R.layout.fragment_conv_list, container, false);
        mConvListView = new ConversationListView(mRootView, getActivity(), this);
        mConvListView.initModule();
        mConvListController = new ConversationListController(mConvListView, this, mWidth);
        // The adapter is taken from the controller only after this call, and every handler below
        // uses mAdapter, so this order must hold.
        mConvListController.getUserConversations(1);
        mAdapter = mConvListController.getAdapter();

        ((TextView)mRootView.findViewById(R.id.title)).setText("消息");

        publishProcessor = PublishProcessor.create();
        // If the main-thread stage falls behind, onBackpressureLatest keeps only the newest
        // pending conversation and drops older ones instead of failing with a backpressure error.
        publishProcessor.onBackpressureLatest().observeOn(AndroidSchedulers.mainThread()).subscribe(conversation -> {
            Timber.i("accpet");
            mAdapter.setTopConversation(conversation);
        });

        mConvListView.setListener(mConvListController);
        mConvListView.setItemListeners(mConvListController);
        mConvListView.setLongClickListener(mConvListController);
        List<String> dropdownStrings = Arrays.asList(
                "发起群聊",
                "添加朋友",
                "扫一扫"
        );
        // The index follows the order of dropdownStrings: 0 routes to the member chooser for a
        // group chat, 1 to the add-friend route, 2 opens the QR scanner.
        popupWindow = new FollowListPopupWindow(getContext(), 160, index -> {
            popupWindow.dismiss();
            switch (index) {
                case 0:
                    RouteManager.getInstance()
                            .build("chat", "chooseMember")
                            .navigation();
                    break;
                case 1:
                    RouteManager.getInstance()
                            .build("chat", "applyWay")
                            .navigation();
                    break;
                case 2:
                    Intent intent = new Intent(getContext(), QRCodeDecodeActivity.class);
                    startActivityForResult(intent, REQUEST_SCAN_CODE);
                    break;
            }
        });
        popupWindow.replace(dropdownStrings);
        // Shifts the dropdown left of its anchor by 148 dp, converted to pixels.
        mRootView.findViewById(R.id.create_group_btn).setOnClickListener(view -> popupWindow.showAsDropDown(view, - MathUtils.dp2px(148), 0));

        badgeTextView = mRootView.findViewById(R.id.badge);

        // Zero delay, so the badge is counted at once from the stored verification messages.
        setBadgeCount(0);

        // Listens only for events whose name starts with "user:personal"; the subscription is
        // disposed in onDestroy.
        this.disposable = MQ.bindUser().filter(event -> event.name.startsWith("user:personal"))
                .subscribe(event -> {
                    switch (event.getPoint()) {
                        case "logout":
                            mConvListController.clearConversation();
                            break;
                        case "update":
                            // Last case, so the missing break changes nothing.
                            mConvListController.getUserConversations(3);
                    }
                });
        return mRootView;
    }


    /**
     * Counts verification messages on an io thread, optionally after sleeping delay milliseconds,
     * then updates the badge on the main thread: a count of 3 shows "3", while 0 clears the text
     * and hides the badge. The sleep runs on the io scheduler, so it never blocks the UI.
     */
    private void setBadgeCount(long delay) {
        Observable.create((ObservableEmitter<Integer> emitter) -> {
            if (delay > 0) {
                SystemClock.sleep(delay);
            }
            // Uses the same value 18 that onEvent(ContactNotifyEvent) stores for a received
            // invitation, so each saved invitation raises the count.
            int result = chatDB.contactDao().verificationMessageCount(18);
            emitter.onNext(result);
            emitter.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> {
                    if (count > 0) {
                        badgeTextView.setText(String.valueOf(count));
                        badgeTextView.setVisibility(View.VISIBLE);
                    } else {
                        badgeTextView.setText(null);
                        badgeTextView.setVisibility(View.GONE);
                    }
                });
    }

    public void onEvent(MessageEvent event) {
        Timber.i("收到消息" + JMessageClient.getAllUnReadMsgCount());
        final Message msg = event.getMessage();
        //若为群聊消息，则获取所有@我的消息及@all消息
        if (msg.getTargetType() == ConversationType.group) {
            long groupId = ((GroupInfo) msg.getTargetInfo()).getGroupID();
            Conversation conv = JMessageClient.getGroupConversation(groupId);
            if (conv != null) {
                if (mConvListController != null) {
                    if (msg.isAtMe()) {
                        JGApplication.isAtMe.put(groupId, true);
                        // The message id is stored with the conversation so the adapter can tie
                        // the mention to that message.
                        mAdapter.putAtConv(conv, msg.getId());
                    }
                    if (msg.isAtAll()) {
                        JGApplication.isAtall.put(groupId, true);
                        mAdapter.putAtAllConv(conv, msg.getId());
                    }
                    publishProcessor.onNext(conv);
                }
            }
        } else if (msg.getTargetType() == ConversationType.single) {
            final UserInfo userInfo = (UserInfo) msg.getTargetInfo();
            Conversation conv = JMessageClient.getSingleConversation(userInfo.getUserName(), userInfo.getAppKey());
            if (conv != null && mConvListController != null) {
                // The avatar fetch is started on the UI thread; a result code of 0 means success,
                // and only then is the list redrawn to show it.
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(userInfo.getAvatar())) {
                            userInfo.getAvatarBitmap(new GetAvatarBitmapCallback() {
                                @Override
                                public void gotResult(int i, String s, Bitmap bitmap) {
                                    if (i == 0) {
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                        }
                    }
                });
                // Published right away, without waiting for the avatar fetch.
                publishProcessor.onNext(conv);
            }
        }

    }


    public void onEvent(OfflineMessageEvent event) {
        Timber.i("离线消息事件");
        Conversation conv = event.getConversation();
        // The conversation whose target id is "feedback_Android" is never moved to the top.
        if (!conv.getTargetId().equals("feedback_Android")) {
            publishProcessor.onNext(conv);
        }
    }

    public void onEvent(MessageRetractEvent event) {
        Timber.i("消息撤回");
        Conversation conv = event.getConversation();
        publishProcessor.onNext(conv);
    }

    /**
     * Runs on the main thread, so the adapter is refreshed directly without the processor.
     */
    public void onEventMainThread(MessageReceiptStatusChangeEvent event) {
        Timber.i("消息已读事件");
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onEventMainThread(LoginStateChangeEvent event) {
        Timber.i("用户登出");
        // Lets the base class handle the login change first, then empties the list.
        super.onEventMainThread(event);
        mConvListController.clearConversation();
    }

    public void onEvent(ConversationRefreshEvent event) {
        Timber.i("消息漫游完成事件");
        Conversation conv = event.getConversation();
        if (!conv.getTargetId().equals("feedback_Android")) {
            publishProcessor.onNext(conv);
            ConversationRefreshEvent.Reason reason = event.getReason();
            if (reason.equals(ConversationRefreshEvent.Reason.UNREAD_CNT_UPDATED)) {

            }
        }
    }

    /**
     * Applies list changes posted by the chat screens: adds, removes, or records a draft for a
     * conversation.
     */
    public void onEventMainThread(jiguang.chat.entity.Event event) {
        Timber.i("onEventMainThread" + event.getType());
        switch (event.getType()) {
            case createConversation:
                Conversation conv = event.getConversation();
                if (conv != null) {
                    mAdapter.addNewConversation(conv);
                }
                break;
            case deleteConversation:
                Conversation conversation = event.getConversation();
                if (conversation != null) {
                    mAdapter.deleteConversation(conversation);
                }
                break;
            case draft:
                // Reuses conv from the createConversation case; all cases of a switch share one
                // scope.
                conv = event.getConversation();
                String draft = event.getDraft();
                // A non-empty draft is stored and its conversation moved to the top; an empty or
                // null draft removes any stored draft and leaves the order unchanged.
                if (!TextUtils.isEmpty(draft)) {
                    mAdapter.putDraftToMap(conv, draft);
                    mAdapter.setTopConversation(conv);
                } else {
                    mAdapter.delDraftFromMap(conv);
                }
                break;
        }
    }

    /**
     * Looks up the sending user first; only when that lookup returns code 0 is the database
     * written and the badge recounted, so a failed lookup drops the event.
     */
    public void onEvent(ContactNotifyEvent event) {
        final String reason = event.getReason();
        final String username = event.getFromUsername();
        final String appkey = event.getfromUserAppKey();
        Timber.i( "接收到好友事件");
        JMessageClient.getUserInfo(username, appkey, new GetUserInfoCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, UserInfo userInfo) {
                if (responseCode == 0) {
                    // Database writes run on the disk-IO executor, never on the callback's thread.
                    appExecutors.diskIO().execute(() -> {
                        switch (event.getType()) {
                            case invite_received:
                                Timber.i( "收到好友邀请");
                                // The avatar path is prefixed with a fixed media host to build a
                                // full URL.
                                VerificationMessage message = new VerificationMessage(18, username, userInfo.getNickname(), reason, "https://fmedia.im.jiguang.cn/" + userInfo.getAvatar(), appkey);
                                chatDB.contactDao().saveVerificationMessage(message);
                                break;
                            case invite_declined:
                                Timber.i( "拒绝好友请求");
                                // Declined and accepted updates both match rows by username, with
                                // status 19 and 1 respectively.
                                chatDB.contactDao().updateVerificationStatus(19, username);
                                break;
                            case invite_accepted:
                                Timber.i( "对方接收了你的好友请求");
                                chatDB.contactDao().updateVerificationStatus(1, username);
                                break;

                        }
                    });
                    // The 200 ms delay gives the queued disk write a head start before counting,
                    // since both run on separate background threads with no ordering between them.
                    setBadgeCount(200);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no logged-in IM user or an unauthenticated account, the list is cleared and the
        // badge hidden; otherwise the badge is recounted and the list re-sorted. The adapter is
        // redrawn in both cases.
        if (JMessageClient.getMyInfo() == null || !AccountRepository.isHasAuthentic()) {
            mConvListController.clearConversation();
            badgeTextView.setVisibility(View.GONE);
        } else {
            setBadgeCount(0);
            mAdapter.sortConvList();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // disposable is always set in onCreateView, while conversationDisposable may be null and
        // is checked first.
        disposable.dispose();
        if (conversationDisposable != null) {
            conversationDisposable.dispose();
        }
        super.onDestroy();
    }
}
