/*
 * Sets up one conversation from the intent extras and wires the screen around it. onCreate finds
 * or creates the conversation, loads its draft into the input box through a LiveData that
 * ChatRepository fills, and fills the list through refresh. Sending, a successful send's result
 * and every matching incoming MessageEvent all call refresh, which reloads the whole message list.
 * onDestroy stops event delivery and then stores or clears the draft. A screen opened without a
 * usable group or target stays open, but input and sending are disabled.
 */
package jiguang.chat.activity;

import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.eventbus.EventBus;
import cn.jpush.im.api.BasicCallback;

import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.im.R;
import com.mivanix.mall.im.domain.Draft;
import com.mivanix.mall.im.repository.ChatRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jiguang.chat.application.JGApplication;
import jiguang.chat.entity.Event;
import jiguang.chat.entity.EventType;

/**
 * The chat screen of one single or group conversation. Extras: conv_title; a single chat's
 * targetId and targetAppKey, or a group chat's groupId (long). Messages show oldest first; new
 * ones arrive through the IM service's events. Text left in the box on leaving becomes the
 * conversation's draft (saved through ChatRepository and posted as a draft Event for the
 * conversation list); it is put back into the box when the chat opens again.
 */
public class ChatActivity extends AppCompatActivity implements Injectable {
    /**
     * Menu item id checked in onOptionsItemSelected; the Up button's android.R.id.home is handled
     * before it.
     */
    private static final int MENU_DETAIL = 1;

    /**
     * Filled by ChatActivity_MembersInjector, which writes the field directly; it must be set
     * before onCreate reaches loadDraft.
     */
    @Inject
    ChatRepository chatRepository;

    /**
     * Stays null when the extras name neither a group nor a single target. Each use either checks
     * for null or is only reached when it is set; the detail menu item, for example, is only added
     * with a conversation.
     */
    private Conversation mConv;
    private long mGroupId;
    private String mTargetId;
    private String mTargetAppKey;
    /**
     * Null when no user info is returned; then no message counts as sent by this user.
     */
    private String mMyName;
    private ListView mMsgList;
    private EditText mInput;
    private final MessageAdapter mAdapter = new MessageAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jchat_chat);
        Intent intent = getIntent();
        // 0 is the default for a missing extra, so only a positive groupId selects a group chat,
        // and it wins over targetId when both are given.
        mGroupId = intent.getLongExtra("groupId", 0);
        mTargetId = intent.getStringExtra("targetId");
        mTargetAppKey = intent.getStringExtra("targetAppKey");
        if (mGroupId > 0) {
            mConv = JMessageClient.getGroupConversation(mGroupId);
            // With no stored conversation, one is created so the screen can still show and send.
            if (mConv == null) {
                mConv = Conversation.createGroupConversation(mGroupId);
            }
            // Opening the group drops its entries from both JGApplication collections keyed by
            // group id.
            JGApplication.isAtMe.remove(mGroupId);
            JGApplication.isAtall.remove(mGroupId);
        } else if (!TextUtils.isEmpty(mTargetId)) {
            mConv = JMessageClient.getSingleConversation(mTargetId, mTargetAppKey);
            if (mConv == null) {
                mConv = Conversation.createSingleConversation(mTargetId, mTargetAppKey);
            }
        }
        UserInfo me = JMessageClient.getMyInfo();
        mMyName = me == null ? null : me.getUserName();

        String title = intent.getStringExtra("conv_title");
        // The title extra wins; the conversation's own title is used only when the extra is empty.
        if (TextUtils.isEmpty(title) && mConv != null) {
            title = mConv.getTitle();
        }
        setTitle(title);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        mMsgList = findViewById(R.id.jchat_msg_list);
        mInput = findViewById(R.id.jchat_input);
        Button send = findViewById(R.id.jchat_send);
        mMsgList.setAdapter(mAdapter);
        // The send click listener is still set below, but sendText returns early without a
        // conversation.
        if (mConv == null) {
            Toast.makeText(this, "无法打开会话", Toast.LENGTH_SHORT).show();
            mInput.setEnabled(false);
            send.setEnabled(false);
        } else {
            MutableLiveData<List<Draft>> drafts = new MutableLiveData<>();
            // Observing with the activity as owner means the loaded draft is delivered only while
            // the screen is active. An empty list means no saved draft, so the box is left as it
            // is.
            drafts.observe(this, list -> {
                if (!list.isEmpty()) {
                    // Only the first draft is used, and the cursor goes to the end of it.
                    mInput.setText(list.get(0).content);
                    mInput.setSelection(mInput.length());
                }
            });
            chatRepository.loadDraft(mConv.getId(), drafts);
            refresh();
        }
        send.setOnClickListener(v -> sendText());
        // Lets onEventMainThread receive incoming messages until onDestroy unregisters.
        JMessageClient.registerEventReceiver(this);
    }

    private void sendText() {
        String text = mInput.getText().toString();
        // Whitespace-only text is not sent and stays in the box.
        if (mConv == null || TextUtils.isEmpty(text.trim())) {
            return;
        }
        Message message = mConv.createSendTextMessage(text);
        // The box is cleared before the result comes back, so the next message can be typed
        // meanwhile.
        mInput.setText(null);
        message.setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                // The result is handled on the main thread because it touches views.
                runOnUiThread(() -> {
                    if (responseCode == 0) {
                        refresh();
                        // The conversation list moves this conversation to the top.
                        EventBus.getDefault().post(new Event.Builder()
                                .setType(EventType.createConversation)
                                .setConversation(mConv)
                                .build());
                    } else {
                        Toast.makeText(ChatActivity.this, "发送失败：" + responseMessage, Toast.LENGTH_SHORT).show();
                        // The unsent text goes back only if the box is still empty, so anything
                        // typed since is not overwritten.
                        if (mInput.length() == 0) {
                            mInput.setText(text);
                            mInput.setSelection(mInput.length());
                        }
                    }
                });
            }
        });
        JMessageClient.sendMessage(message);
    }

    /** A message for the logged-in user; this chat shows it when it belongs here. */
    public void onEventMainThread(MessageEvent event) {
        Conversation conv = event.getMessage().getConversation();
        // Conversations are matched by id, since the event's conversation need not be the same
        // object as mConv.
        if (mConv != null && conv != null && mConv.getId().equals(conv.getId())) {
            refresh();
        }
    }

    /** Reads every message (which marks them read) and scrolls to the newest. */
    private void refresh() {
        // The full list is reloaded each time rather than the new message being appended;
        // selecting the last index scrolls to the newest.
        mAdapter.messages = mConv.getAllMessage();
        mAdapter.notifyDataSetChanged();
        mMsgList.setSelection(mAdapter.getCount() - 1);
    }

    /** Back from the settings: a group shows the name it may have been given there. */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Single chats keep the title they opened with.
        if (mConv != null && mConv.getType() == ConversationType.group) {
            setTitle(mConv.getTitle());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (mConv != null) {
            menu.add(Menu.NONE, MENU_DETAIL, Menu.NONE, "详情").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (item.getItemId() == MENU_DETAIL) {
            Intent intent = new Intent(this, ChatDetailActivity.class);
            // The same extra keys this activity reads, so the detail screen can find the
            // conversation the same way.
            intent.putExtra("conv_title", mConv.getTitle());
            if (mConv.getType() == ConversationType.group) {
                intent.putExtra("groupId", mGroupId);
            } else {
                intent.putExtra("targetId", mTargetId);
                intent.putExtra("targetAppKey", mTargetAppKey);
            }
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Unregistered first, so no event refreshes a screen that is being torn down.
        JMessageClient.unRegisterEventReceiver(this);
        if (mConv != null) {
            String draft = mInput.getText().toString();
            // Whitespace-only text counts as no draft: the stored draft is removed and the event
            // carries "" so the list can clear what it showed.
            if (TextUtils.isEmpty(draft.trim())) {
                draft = "";
                chatRepository.removeDraft(new Draft(mConv.getId(), draft));
            } else {
                chatRepository.saveDraft(new Draft(mConv.getId(), draft));
            }
            // Posted in both cases so the conversation list picks up the new or cleared draft.
            EventBus.getDefault().post(new Event.Builder()
                    .setType(EventType.draft)
                    .setConversation(mConv)
                    .setDraft(draft)
                    .build());
        }
        super.onDestroy();
    }

    private class MessageAdapter extends BaseAdapter {
        /**
         * Replaced wholesale by refresh; starts empty so the count is 0 before the first load.
         */
        List<Message> messages = new ArrayList<>();

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Message getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return messages.get(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so every view below is set on each call and a reused row keeps
            // nothing from its previous message.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.jchat_msg_item, parent, false);
            }
            Message message = messages.get(position);
            UserInfo from = message.getFromUser();
            boolean mine = from != null && from.getUserName().equals(mMyName);
            ((LinearLayout) convertView).setGravity(mine ? Gravity.END : Gravity.START);
            TextView name = convertView.findViewById(R.id.jchat_msg_name);
            TextView text = convertView.findViewById(R.id.jchat_msg_text);
            // Senders are named in group chats only.
            if (!mine && from != null && message.getTargetType() == ConversationType.group) {
                name.setText(TextUtils.isEmpty(from.getNickname()) ? from.getUserName() : from.getNickname());
                name.setVisibility(View.VISIBLE);
            } else {
                name.setVisibility(View.GONE);
            }
            MessageContent content = message.getContent();
            // Only text content is shown; any other content type gets a fixed placeholder.
            text.setText(content instanceof TextContent ? ((TextContent) content).getText() : "[消息]");
            text.setBackgroundResource(mine ? R.color.jchat_bubble_me : R.color.jchat_bubble_other);
            return convertView;
        }
    }
}
