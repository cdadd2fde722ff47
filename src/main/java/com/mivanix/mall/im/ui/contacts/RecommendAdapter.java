/*
 * Binds RecommendFriend items into rows grouped by letter, and shows the letter header only on the
 * first row of each group. Each row has two taps. The background opens the user's portrait page,
 * and the add button opens the send-apply page with an ApplyMessage built from the current user
 * and the friend. Listeners read the friend back from the binding at tap time, so a recycled row
 * acts on the item it currently shows.
 */
package com.mivanix.mall.im.ui.contacts;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.mivanix.mall.domain.User;
import com.mivanix.mall.im.R;
import com.mivanix.mall.im.databinding.RecommendItemBinding;
import com.mivanix.mall.im.domain.RecommendFriend;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.vo.common.ApplyMessage;
import com.mivanix.mall.widget.DataAdapter;

public class RecommendAdapter extends DataAdapter<RecommendFriend, RecommendItemBinding> {
    /**
     * Current user, used as the sender side of every ApplyMessage built here.
     */
    private final User user;
    public RecommendAdapter(DataBindingComponent dataBindingComponent, User user) {
        super(dataBindingComponent);
        this.user = user;
    }



    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.recommend_item;
    }

    @Override
    protected void onBindData(RecommendItemBinding binding, RecommendFriend item, int position) {
        // The header shows on row 0 and on any row whose letter differs from the previous row's.
        // For example, letters A, A, B show headers on rows 0 and 2. Grouping is correct only if
        // the list is already ordered by letter.
        if (position == 0 || !items.get(position - 1).letter.equals(item.letter)) {
            binding.index.setVisibility(View.VISIBLE);
        } else {
            binding.index.setVisibility(View.GONE);
        }
        binding.setFriend(item);
    }

    @Override
    public void onCreatedDataBinding(RecommendItemBinding binding, int viewType) {
        binding.background.setOnClickListener(v -> {
            RecommendFriend friend = binding.getFriend();
            // A binding that has not been bound yet has no friend, so the tap does nothing.
            if (friend != null) {
                RouteManager.getInstance().build("user", "portrait")
                        .putString("imUsername", friend.username)
                        .navigation();
            }
        });
        binding.add.setOnClickListener(v -> {
            RecommendFriend friend = binding.getFriend();
            if (friend != null) {
                ApplyMessage applyMessage = new ApplyMessage();
                // Sender fields come from the current user and receiver fields from the tapped
                // friend.
                applyMessage.fromUserId = user.username;
                applyMessage.toUserId = friend.username;
                applyMessage.source = String.valueOf(friend.source);
                applyMessage.fromNickname = user.nickname;
                applyMessage.toNickname = friend.nickname;
                applyMessage.toAvatar = friend.avatar;
                RouteManager.getInstance().build("chat", "sendApply")
                        .putParcelable("applyMessage", applyMessage)
                        .navigation();
            }
        });
    }
}
