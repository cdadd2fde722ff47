package jiguang.chat.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.mivanix.mall.im.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows of the conversation list: title, last message (or draft) and unread count.
 *
 * <p>Order: conversations with a draft come first, then the others; sortConvList() orders each
 * group by latest activity as the IM service reports it (JMessageClient.getConversationList()).
 * setTopConversation / addNewConversation move one conversation to the top of its group (the very
 * top when it has a draft, else right below the draft conversations).
 */
public class ConversationListAdapter extends BaseAdapter {
    private final Activity mContext;
    private final int mWidth;
    private final List<Conversation> mDatas = new ArrayList<>();
    /** Keyed by Conversation.getId(). */
    private final Map<String, String> mDraftMap = new HashMap<>();
    private final Map<String, Integer> mAtConvMap = new HashMap<>();
    private final Map<String, Integer> mAtAllConvMap = new HashMap<>();

    public ConversationListAdapter(Activity context, List<Conversation> data, int width) {
        mContext = context;
        mWidth = width;
        replace(data);
    }

    /** Shows these conversations, sorted. */
    public void replace(List<Conversation> data) {
        mDatas.clear();
        if (data != null) {
            mDatas.addAll(data);
        }
        sortConvList();
    }

    /** Empties the list and forgets drafts and mentions (after logout). */
    public void clear() {
        mDatas.clear();
        mDraftMap.clear();
        mAtConvMap.clear();
        mAtAllConvMap.clear();
        notifyDataSetChanged();
    }

    public void sortConvList() {
        List<Conversation> latestFirst = JMessageClient.getConversationList();
        final Map<String, Integer> rank = new HashMap<>();
        for (int i = 0; i < latestFirst.size(); i++) {
            rank.put(latestFirst.get(i).getId(), i);
        }
        // A stable sort: conversations the IM service doesn't list keep their order, at the end.
        Collections.sort(mDatas, (a, b) -> {
            boolean draftA = hasDraft(a), draftB = hasDraft(b);
            if (draftA != draftB) {
                return draftA ? -1 : 1;
            }
            Integer rankA = rank.get(a.getId()), rankB = rank.get(b.getId());
            return Integer.compare(rankA == null ? Integer.MAX_VALUE : rankA,
                    rankB == null ? Integer.MAX_VALUE : rankB);
        });
        notifyDataSetChanged();
    }

    public void setTopConversation(Conversation conv) {
        moveToTop(conv);
        notifyDataSetChanged();
    }

    public void addNewConversation(Conversation conv) {
        setTopConversation(conv);
    }

    public void deleteConversation(Conversation conv) {
        int index = indexOf(conv);
        if (index >= 0) {
            mDatas.remove(index);
        }
        mDraftMap.remove(conv.getId());
        notifyDataSetChanged();
    }

    public void putDraftToMap(Conversation conv, String draft) {
        mDraftMap.put(conv.getId(), draft);
        notifyDataSetChanged();
    }

    /** The conversation leaves the draft group: it goes right below the remaining drafts. */
    public void delDraftFromMap(Conversation conv) {
        if (mDraftMap.remove(conv.getId()) != null && indexOf(conv) >= 0) {
            moveToTop(conv);
        }
        notifyDataSetChanged();
    }

    /** A message in this group conversation mentions the logged-in user. */
    public void putAtConv(Conversation conv, int msgId) {
        mAtConvMap.put(conv.getId(), msgId);
    }

    /** A message in this group conversation mentions everyone. */
    public void putAtAllConv(Conversation conv, int msgId) {
        mAtAllConvMap.put(conv.getId(), msgId);
    }

    /** The conversation was opened: its mentions are read. */
    public void clearAt(Conversation conv) {
        mAtConvMap.remove(conv.getId());
        mAtAllConvMap.remove(conv.getId());
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Conversation getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.jchat_conv_item, parent, false);
            holder = new ViewHolder(convertView);
            if (mWidth > 0) {
                holder.title.setMaxWidth(mWidth * 3 / 5);
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Conversation conv = mDatas.get(position);
        String id = conv.getId();
        holder.title.setText(conv.getTitle());
        int unread = conv.getUnReadMsgCnt();
        String draft = mDraftMap.get(id);
        if (!TextUtils.isEmpty(draft)) {
            holder.content.setText("[草稿] " + draft);
        } else {
            String mention = mAtConvMap.containsKey(id) ? "[有人@我] "
                    : mAtAllConvMap.containsKey(id) ? "[@所有人] " : "";
            holder.content.setText(mention + lastText(conv));
        }
        if (unread > 0) {
            holder.unread.setText(unread > 99 ? "99+" : String.valueOf(unread));
            holder.unread.setVisibility(View.VISIBLE);
        } else {
            holder.unread.setVisibility(View.GONE);
        }
        return convertView;
    }

    /** The latest message's text; getLatestMessage() leaves the unread count as it is. */
    private String lastText(Conversation conv) {
        Message latest = conv.getLatestMessage();
        return latest == null ? "" : textOf(latest);
    }

    private static String textOf(Message message) {
        MessageContent content = message.getContent();
        return content instanceof TextContent ? ((TextContent) content).getText() : "[消息]";
    }

    private boolean hasDraft(Conversation conv) {
        return !TextUtils.isEmpty(mDraftMap.get(conv.getId()));
    }

    private int indexOf(Conversation conv) {
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).getId().equals(conv.getId())) {
                return i;
            }
        }
        return -1;
    }

    private void moveToTop(Conversation conv) {
        int index = indexOf(conv);
        if (index >= 0) {
            mDatas.remove(index);
        }
        int top = 0;
        if (!hasDraft(conv)) {
            while (top < mDatas.size() && hasDraft(mDatas.get(top))) {
                top++;
            }
        }
        mDatas.add(top, conv);
    }

    private static class ViewHolder {
        final TextView title;
        final TextView content;
        final TextView unread;

        ViewHolder(View view) {
            title = view.findViewById(R.id.jchat_conv_title);
            content = view.findViewById(R.id.jchat_conv_content);
            unread = view.findViewById(R.id.jchat_conv_unread);
        }
    }
}
