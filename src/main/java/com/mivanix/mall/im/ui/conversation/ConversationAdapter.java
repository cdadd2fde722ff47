/*
 * Turns each ConversationDecor into a row. onCreatedDataBinding attaches one click listener per
 * created view, and onBindData fills the row each time an item is bound to it. The listener reads
 * the decor from the binding at click time rather than capturing it, so a recycled row reports the
 * item it currently shows.
 */
package com.mivanix.mall.im.ui.conversation;

import android.databinding.DataBindingComponent;
import android.view.View;

import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.mivanix.mall.function.Consumer;
import com.mivanix.mall.im.R;
import com.mivanix.mall.im.databinding.ConversationItemBinding;
import com.mivanix.mall.im.vo.ConversationDecor;
import com.mivanix.mall.widget.DataAdapter;

/**
 * Conversation rows: title, draft or last message, and unread count. A tap passes the bound
 * conversation to the consumer.
 */
public class ConversationAdapter extends DataAdapter<ConversationDecor, ConversationItemBinding> {

    /**
     * Receives the tapped row's decor; it is never called with null.
     */
    final Consumer<ConversationDecor> consumer;

    public ConversationAdapter(DataBindingComponent dataBindingComponent, Consumer<ConversationDecor> consumer) {
        super(dataBindingComponent);
        this.consumer = consumer;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.conversation_item;
    }

    @Override
    public void onCreatedDataBinding(ConversationItemBinding binding, int viewType) {
        binding.getRoot().setOnClickListener(v -> {
            ConversationDecor decor = binding.getDecor();
            // Null before any item is bound, in which case the tap is ignored.
            if (decor != null) {
                consumer.accept(decor);
            }
        });
    }

    @Override
    protected void onBindData(ConversationItemBinding binding, ConversationDecor decor, int position) {
        Conversation conversation = decor.conversation;
        binding.setDecor(decor);
        // Resets the avatar variable on every bind.
        binding.setAvatar(null);
        binding.title.setText(conversation.getTitle());
        int unread = conversation.getUnReadMsgCnt();
        // A non-empty draft comes first, then the unread count, then the latest message. Example:
        // a draft "hi" with 3 unread shows the draft line, while the badge still shows 3.
        if (decor.draft != null && decor.draft.content != null && !decor.draft.content.isEmpty()) {
            binding.content.setText("[草稿] " + decor.draft.content);
        } else if (unread > 0) {
            // Reading the messages would mark them read, so unread rows show the count instead.
            binding.content.setText("[" + unread + "条新消息]");
        } else {
            Message message = conversation.getLatestMessage();
            // Only text messages give a preview. Other content types, or no message at all, leave
            // the line empty.
            binding.content.setText(message != null && message.getContent() instanceof TextContent
                    ? ((TextContent) message.getContent()).getText() : null);
        }
        // The badge is capped: 150 shows "99+", 42 shows "42", and zero hides it in the next line.
        binding.redDot.setText(unread > 99 ? "99+" : String.valueOf(unread));
        binding.redDot.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
    }
}
