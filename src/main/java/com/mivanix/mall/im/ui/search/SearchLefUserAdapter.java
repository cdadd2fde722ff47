/*
 * Binds LefUser search results into search_lef_user_item rows and handles two row actions through
 * RouteManager. Tapping the row opens that user's portrait page. Tapping add builds an
 * ApplyMessage from the signed-in user given to the constructor and the row's user, then routes it
 * to the chat module's sendApply page. Listeners are attached once per created binding and read
 * the bound item at click time, so a recycled row acts on whatever item onBindData last set.
 */
package com.mivanix.mall.im.ui.search;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.mivanix.mall.domain.User;
import com.mivanix.mall.im.R;
import com.mivanix.mall.im.databinding.SearchLefUserItemBinding;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.vo.LefUser;
import com.mivanix.mall.vo.common.ApplyMessage;
import com.mivanix.mall.widget.DataAdapter;

public class SearchLefUserAdapter extends DataAdapter<LefUser, SearchLefUserItemBinding>{

    /**
     * Must be non-null: onBindData compares its username, and the add handler copies its username
     * and nickname into the sender fields.
     */
    private final User user;

    public SearchLefUserAdapter(DataBindingComponent bindingComponent, User user) {
        super(bindingComponent);
        this.user = user;
    }

    @Override
    protected int getLayoutResId(int position) {
        return R.layout.search_lef_user_item;
    }

    @Override
    public void onCreatedDataBinding(SearchLefUserItemBinding binding, int type) {
        binding.getRoot().setOnClickListener(v -> {
            // This local shadows the field and holds the row's user. It stays null until
            // onBindData has bound an item, so earlier clicks do nothing.
            LefUser user = binding.getUser();
            if(user != null){
                RouteManager.getInstance().build("user","portrait")
                        .putString("userId",user.memberId)
                        .putString("source","10")
                        .navigation();
            }
        });

        binding.add.setOnClickListener(view -> {
            LefUser friend = binding.getUser();
            if(friend != null){
                ApplyMessage applyMessage = new ApplyMessage();
                // Sender fields come from the field user and receiver fields from the row's user;
                // the source value matches the portrait route's.
                applyMessage.fromUserId = user.username;
                applyMessage.toUserId = friend.username;
                applyMessage.source = "10";
                applyMessage.fromNickname = user.nickname;
                applyMessage.toNickname = friend.nickname;
                applyMessage.toAvatar = friend.avatar;
                RouteManager.getInstance().build("chat","sendApply")
                        .putParcelable("applyMessage",applyMessage)
                        .navigation();

            }
        });
    }


    @Override
    protected void onBindData(SearchLefUserItemBinding binding, LefUser item, int position) {
        // Add shows only for someone other than the current user who is not already a friend; for
        // example, the user's own row or a friend's row gets GONE. Both branches set visibility
        // because recycled rows would otherwise keep the previous item's state.
        if(!item.username.equals(user.username) && !item.isFriend){
            binding.add.setVisibility(View.VISIBLE);
        }else {
            binding.add.setVisibility(View.GONE);
        }
        binding.setUser(item);

    }
}
