/*
 * Binds GridItem cells to one item layout, drawing either an add or delete icon or a user's avatar
 * and nickname. replace turns a user list into cells, appends add and delete cells only for tribe
 * chats, and swaps in the new list before refreshing the whole grid. The GridMemberEvent given to
 * the constructor is kept in a field.
 */
package com.mivanix.mall.im.ui.detail;

import android.databinding.DataBindingComponent;

import cn.jpush.im.android.api.model.UserInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivanix.mall.im.R;
import com.mivanix.mall.im.databinding.GridMemberItemBinding;
import com.mivanix.mall.widget.DataAdapter;

import java.util.ArrayList;
import java.util.List;

public class GridMemberAdapter extends DataAdapter<GridItem, GridMemberItemBinding> {
    public static final int ACTION_ADD = 1;
    public static final int ACTION_DEL = 2;
    public static final int CHAT_SINGLE = 1;
    public static final int CHAT_TRIBE = 2;
    private int chatType;
    RequestOptions options;
    private GridMemberEvent event;

    public GridMemberAdapter(DataBindingComponent bindingComponent, GridMemberEvent event) {
        super(bindingComponent);
        // Avatars are center-cropped, and the default head icon shows while an image loads.
        options = RequestOptions.centerCropTransform()
                .placeholder(R.drawable.jmui_head_icon);
        this.event = event;
    }

    @Override
    protected int getLayoutResId(int position) {
        // Every position uses the same layout, and cells differ only in what onBindData puts into
        // it.
        return R.layout.grid_member_item;
    }

    @Override
    protected void onBindData(GridMemberItemBinding binding, GridItem item, int position) {
        switch (item.type) {
            case ACTION_ADD:
                binding.image.setImageResource(R.drawable.chat_detail_add);
                // The text is cleared because a recycled view may still show a member's nickname.
                binding.text.setText(null);
                break;
            case ACTION_DEL:
                binding.image.setImageResource(R.drawable.chat_detail_del);
                binding.text.setText(null);
                break;
            default:
                // A null avatar stays null, so Glide falls back to the placeholder. Otherwise the
                // stored avatar path is appended to a fixed media host.
                String s = item.userInfo.getAvatar() == null ? null : "https://fmedia.im.jiguang.cn/"
                        + item.userInfo.getAvatar();
                Glide.with(binding.image)
                        .load(s)
                        .apply(options)
                        .into(binding.image);
                binding.text.setText(item.userInfo.getNickname());
        }
    }

    @Override
    public void onCreatedDataBinding(GridMemberItemBinding dataBinding, int viewType) {

    }

    public void replace(List<UserInfo> other, int chatType) {
        // Null or empty input returns early and leaves the current items and chatType unchanged,
        // so this method cannot empty the grid.
        if (other == null || other.isEmpty()) {
            return;
        }

        this.chatType = chatType;
        List<GridItem> temp = new ArrayList<>();
        for (UserInfo o : other) {
            // Type 0 matches neither action constant, so onBindData draws these cells as members.
            temp.add(new GridItem(o, 0));
        }
        // The add cell comes before the delete cell. For example, three users in a tribe chat give
        // five items, while three users in a single chat give three.
        if (chatType == CHAT_TRIBE) {
            temp.add(new GridItem(null, ACTION_ADD));
            temp.add(new GridItem(null, ACTION_DEL));
        }
        // The whole list is swapped rather than diffed, so every cell is rebound.
        items = temp;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public interface GridMemberEvent {
        void onMemberItemClick(UserInfo userProvokeInfo);
        void onAddItemClick();
        void onDeleteItemClick();
    }
}
