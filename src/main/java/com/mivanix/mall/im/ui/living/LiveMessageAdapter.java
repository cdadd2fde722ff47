/*
 * Binds chat messages into live message rows. Text messages fill the avatar, the nickname and the
 * text. Any other content type clears all three, so a reused row keeps no data from an earlier
 * message. addItem limits how far the list grows by trimming it to its newest entries once it
 * passes a set size.
 */
package com.mivanix.mall.im.ui.living;

import android.databinding.DataBindingComponent;

import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import com.mivanix.mall.im.R;
import com.mivanix.mall.im.databinding.LiveMessageItemBinding;
import com.mivanix.mall.widget.DataAdapter;

import java.util.List;

public class LiveMessageAdapter extends DataAdapter<Message, LiveMessageItemBinding> {
    private static final int MAX_LIVE_COUNT = 20;
    private static final int SUB_LIVE_COUNT = 4;
    public LiveMessageAdapter(DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent);
    }

    @Override
    protected int getLayoutResId(int position) {
        return R.layout.live_message_item;
    }

    @Override
    protected void onBindData(LiveMessageItemBinding binding, Message message, int position) {
        if (message.getContentType() == ContentType.text) {
            TextContent textContent = (TextContent) message.getContent();
            UserInfo from = message.getFromUser();
            if (from != null) {
                // The avatar address is a fixed media host prefix plus the sender's avatar key; a
                // null key gives a null avatar instead of the bare prefix.
                binding.setAvatar(from.getAvatar() == null ? null : "https://fmedia.im.jiguang.cn/"+ from.getAvatar());
                binding.setName(from.getNickname());
            } else {
                binding.setAvatar(null);
                binding.setName(null);
            }

            binding.setContent(textContent.getText());
            // Besides the binding variable, the text is set straight on the view, so it shows at
            // once instead of waiting for the binding's next pass.
            binding.content.setText(textContent.getText());
        } else {
            binding.setAvatar(null);
            binding.setName(null);
            binding.setContent(null);
            binding.content.setText(null);
        }
    }

    @Override
    public void addItem(Message item) {
        // Example: when items holds 21 messages, which is more than MAX_LIVE_COUNT (20), the list
        // is replaced by its last 4 (SUB_LIVE_COUNT) plus the new one, 5 in all. With 20 or fewer
        // messages, the item is simply appended.
        if (items != null && items.size() > MAX_LIVE_COUNT) {
            List<Message> list = items.subList(items.size() - SUB_LIVE_COUNT, items.size());
            list.add(item);
            replace(list);
        } else {
            super.addItem(item);
        }
    }
}
