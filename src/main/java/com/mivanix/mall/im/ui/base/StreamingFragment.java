/*
 * Base fragment for live-stream screens that joins an IM chat room and shows its messages in a
 * list. A subclass calls setLiveRecyclerView with the room once its view exists. That call enters
 * the room, reports the outcome through onChatRoomConnected, wires the adapter and starts a
 * PublishProcessor that passes incoming ChatRoomMessageEvents to scrollToNewMessage on the main
 * thread. Outgoing text goes from the chat button's dialog to sendChatRoomMessage. onCreate and
 * onDestroy bracket the window changes, event registration, room membership and the subscription.
 */
package com.mivanix.mall.im.ui.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.jpush.im.android.api.ChatRoomManager;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.event.ChatRoomMessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

import com.baidu.cloud.mediaprocess.AuthManager;
import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.im.R;
import com.mivanix.mall.im.ui.living.LiveMessageAdapter;
import com.mivanix.mall.im.ui.living.SendMessageDialog;
import com.mivanix.mall.vo.common.LiveRoom;
import com.mivanix.mall.widget.ItemDecorationFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.PublishProcessor;

import java.util.List;

import timber.log.Timber;

public abstract class StreamingFragment<V extends ViewDataBinding> extends BaseFragment<V> {

    protected LiveMessageAdapter adapter;
    protected LinearLayoutManager layoutManager;
    /**
     * drivingTouch and lastMsgTouchTime hold off auto-scroll for IDLE_DURATION milliseconds after
     * the user touches the message list.
     */
    protected boolean drivingTouch;
    protected long lastMsgTouchTime;
    public static final int IDLE_DURATION = 3000;

    /**
     * Stays -1 when the room has no chat room id, and then entering and leaving the room are both
     * skipped.
     */
    protected long roomId = -1L;
    public LiveRoom room;

    Conversation chatConversation;
    PublishProcessor<Message> publishProcessor;
    Disposable disposable;
    private int previousSoftInputMode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getActivity().getWindow();
        // The previous soft-input mode is saved so onDestroy can restore it on the activity
        // window, which other fragments share.
        previousSoftInputMode = window.getAttributes().softInputMode;
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        AuthManager.setAK("YOUR_BAIDU_AK");
        JMessageClient.registerEventReceiver(this);
    }

    /**
     * Called once for each setLiveRecyclerView call: true when entering the room returns an
     * accepted code, false on any other code or when there is no positive room id.
     */
    public abstract void onChatRoomConnected(boolean connected);

    public void setLiveRecyclerView(@NonNull RecyclerView recyclerView, @NonNull LiveRoom params) {
        this.room = params;
        // Long.parseLong throws NumberFormatException if imChatroomId is not a number.
        if (!TextUtils.isEmpty(room.imChatroomId))
            roomId = Long.parseLong(room.imChatroomId);
        if (roomId > 0)
            ChatRoomManager.enterChatRoom(roomId, new RequestCallback<Conversation>() {
                @Override
                public void gotResult(int i, String s, Conversation o) {
                    Timber.e(i + "," + s);
                    // Result codes 0 and 851003 are both treated as a successful connection.
                    onChatRoomConnected(i == 0 || i == 851003);
                }
            });
        else {
            onChatRoomConnected(false);
        }
        // Reuses the locally stored conversation for the room, or creates one, so sending and
        // history use the same conversation object.
        chatConversation = JMessageClient.getChatRoomConversation(roomId);
        if (chatConversation == null) {
            chatConversation = Conversation.createChatRoomConversation(roomId);
        }
        publishProcessor = PublishProcessor.create();
        // If more messages arrive than observeOn has requested, onBackpressureLatest keeps only
        // the newest pending one, so a large burst can lose intermediate messages.
        disposable = publishProcessor.onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::scrollToNewMessage);

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new LiveMessageAdapter(dataBindingComponent);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(ItemDecorationFactory.margin(2, 4));
        // Returning false leaves the touch to the RecyclerView for normal scrolling while still
        // recording when the user last touched it.
        recyclerView.setOnTouchListener((v, event) -> {
            drivingTouch = true;
            lastMsgTouchTime = SystemClock.elapsedRealtime();
            return false;
        });

        if (chatConversation != null) {
            adapter.replace(chatConversation.getAllMessage());
        }
    }

    public void onEventMainThread(ChatRoomMessageEvent event) {
        List<Message> msgs = event.getMessages();
        Timber.i("onEventMainThread");
        // Each message goes through publishProcessor rather than straight to the adapter, so it
        // reaches the list only via scrollToNewMessage on the main thread.
        if (msgs != null && !msgs.isEmpty()) {
            for (Message msg : msgs) {
                publishProcessor.onNext(msg);
            }
        }
    }

    public void sendChatRoomMessage(String text) {
        if (chatConversation != null) {
            final Message msg = chatConversation.createSendTextMessage(text);
            msg.setOnSendCompleteCallback(new BasicCallback() {
                @Override
                public void gotResult(int i, String s) {
                    // adapter is set to null in onDestroy, so a send result arriving after
                    // destruction is ignored.
                    if (adapter == null)
                        return;
                    // On failure a new local text message is created and only added to the list;
                    // it is not sent.
                    if (i == 0)
                        scrollToNewMessage(msg);
                    else
                        scrollToNewMessage(chatConversation.createSendTextMessage("消息发送失败"));
                }
            });
            //发送消息
            JMessageClient.sendMessage(msg);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.chat) {
            SendMessageDialog dialog = new SendMessageDialog();
            dialog.show(getFragmentManager(), "sendMessageDialog");
            // The dialog's send callback goes straight to sendChatRoomMessage.
            dialog.setOnSendMessage(this::sendChatRoomMessage);
        }
    }

    /**
     * Example: a touch at 10000 ms followed by a message at 11500 ms adds the item without
     * scrolling, since 1500 < 3000. A message at 13200 ms clears drivingTouch and scrolls to the
     * last item.
     */
    public void scrollToNewMessage(Message message) {
        adapter.addItem(message);
        long currentTime = SystemClock.elapsedRealtime();
        if (drivingTouch && currentTime - lastMsgTouchTime < IDLE_DURATION) {
            return;
        }
        drivingTouch = false;
        lastMsgTouchTime = currentTime;
        layoutManager.scrollToPosition(adapter.getItemCount() - 1);
    }

    @Override
    public void onDestroy() {
        JMessageClient.unRegisterEventReceiver(this);
        Window window = getActivity().getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        window.setSoftInputMode(previousSoftInputMode);
        // Only rooms entered with a positive id are left, and the result is only logged.
        if (roomId > 0)
            ChatRoomManager.leaveChatRoom(roomId, new BasicCallback() {
                @Override
                public void gotResult(int i, String s) {
                    Timber.e(i + "," + s);
                }
            });
        // Setting adapter to null makes send callbacks that are still pending return early.
        adapter = null;
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
