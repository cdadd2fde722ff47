/*
 * Lists friend verification messages from ContactViewModel and lets the user agree to a request,
 * delete one, open its details, or start the add-friend flow. processBusiness wires everything in
 * one pass: the popup and adapter callbacks store the chosen item or username in fields, and the
 * two LiveData observers read those fields back when results arrive. Agreeing records a status in
 * ChatRepository, looks the user up through JMessageClient, posts an addFriend event and publishes
 * "update" on the "chat:contact" channel, which this fragment also subscribes to so that it can
 * reload. The subscription is held until onDestroy disposes it.
 */
package com.mivanix.mall.im.ui.contacts;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.eventbus.EventBus;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.dto.receipt.AdapterReceipt;
import com.mivanix.mall.im.ChatActivity;
import com.mivanix.mall.im.R;
import com.mivanix.mall.im.databinding.FriendConversationFragmentBinding;
import com.mivanix.mall.im.domain.VerificationMessage;
import com.mivanix.mall.im.repository.ChatRepository;
import com.mivanix.mall.im.ui.ChatController;
import com.mivanix.mall.im.widget.FollowListPopupWindow;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.widget.ItemDecorationFactory;
import com.mivanix.mall.widget.LoadingDialog;

import io.reactivex.disposables.Disposable;

import java.util.Collections;

import javax.inject.Inject;

import jiguang.chat.entity.Event;
import jiguang.chat.entity.EventType;

public class FriendConversationFragment extends BaseFragment<FriendConversationFragmentBinding> implements Injectable {

    ContactViewModel mViewModel;
    ChatController controller;
    FollowListPopupWindow popupWindow;
    FriendConversationAdapter adapter;
    AutoClearedValue<FriendConversationAdapter> autoClearedValue;
    /**
     * Receipt of the item last long-pressed. onItemLongClick sets it before the popup is shown,
     * and the popup's delete entry reads it.
     */
    AdapterReceipt<VerificationMessage> mReceipt;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    ChatRepository chatRepository;

    /**
     * Username of the request last agreed to. onAgreeClick sets it before calling agreeApply, and
     * the agreeResult observer reads it on SUCCESS.
     */
    String username;
    LoadingDialog loadingDialog;
    /**
     * Subscription to the "chat:contact" channel, disposed in onDestroy.
     */
    Disposable disposable;

    @Override
    public int getLayoutResId() {
        return R.layout.friend_conversation_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        // The cast throws ClassCastException unless the host is ChatActivity. The host's
        // controller drives navigation to "applyDetail" and "applyWay".
        controller = ((ChatActivity) getActivity()).controller;
        loadingDialog = new LoadingDialog(getContext());
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(ContactViewModel.class);
        binding.add.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        // The popup is given a single entry, so position 0 is the delete action. It removes the
        // message from the repository by username and then from the adapter.
        popupWindow = new FollowListPopupWindow(getContext(), position -> {
            popupWindow.dismiss();
            switch (position) {
                case 0:
                    // Ignores a menu choice when no long-pressed item has been recorded.
                    if (mReceipt != null) {
                        chatRepository.deleteVerificationMessage(mReceipt.item.username);
                        adapter.removeItem(mReceipt);
                    }
                    break;
            }
        });
        popupWindow.replace(Collections.singletonList("删除"));
        adapter = new FriendConversationAdapter(dataBindingComponent, new FriendConversationAdapter.FriendApplyAdapterEvent() {
            @Override
            public void onAgreeClick(VerificationMessage message) {
                FriendConversationFragment.this.username = message.username;
                mViewModel.agreeApply(true, FriendConversationFragment.this.username);
            }

            @Override
            public void onItemLongClick(View view, AdapterReceipt<VerificationMessage> mReceipt, int x, int y) {
                FriendConversationFragment.this.mReceipt = mReceipt;
                popupWindow.show(view, x, y);
            }

            @Override
            public void onItemClick(VerificationMessage message, int position) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("message", message);
                controller.to("applyDetail", bundle);
            }
        });
        autoClearedValue = new AutoClearedValue<>(this, adapter);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.addItemDecoration(ItemDecorationFactory.line());
        recyclerView.setAdapter(adapter);
        // An empty SUCCESS list swaps the recycler view for the empty view. A non-empty list shows
        // the recycler view and replaces the adapter contents. ERROR passes the exception to its
        // own handler, and LOADING is ignored.
        mViewModel.messageResult.observe(this, result -> {
            switch (result.status) {
                case SUCCESS:
                    if (result.data.isEmpty()) {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.empty.setVisibility(View.VISIBLE);
                    } else {
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.empty.setVisibility(View.GONE);
                        adapter.replace(result.data);
                    }
                    break;
                case ERROR:
                    result.appException.handler(getContext());
                    break;
            }
        });
        // LOADING shows the dialog. SUCCESS leaves it open until the user lookup returns, so one
        // dialog covers both the agree call and the lookup. ERROR closes it and handles the
        // exception.
        mViewModel.agreeResult.observe(this, result -> {
            switch (result.status) {
                case SUCCESS:
                    // Stores the new status for the agreed username in the local repository before
                    // the user lookup starts.
                    chatRepository.updateVerificationStatus(17, username);
                    JMessageClient.getUserInfo(username, new GetUserInfoCallback() {
                        @Override
                        public void gotResult(int responseCode, String s, UserInfo userInfo) {
                            loadingDialog.dismiss();
                            // The addFriend event is posted only when the lookup returns code 0
                            // with a user. The channel update is published either way, so the list
                            // refreshes even when the lookup fails.
                            if (responseCode == 0 && userInfo != null) {
                                EventBus.getDefault().post(new Event.Builder().setType(EventType.addFriend).setFriendId(userInfo.getUserID()).build());
                            }
                            MQ.publish("chat:contact", "update");
                        }
                    });
                    break;
                case LOADING:
                    loadingDialog.show();
                    break;
                case ERROR:
                    loadingDialog.dismiss();
                    result.appException.handler(getContext());
                    break;
            }
        });

        // A message whose "action" is "update" reloads the verification messages. Other actions
        // are ignored, and so are messages without an action, which default to "".
        disposable = MQ.declare("chat:contact").subscribe(it -> {
            switch (it.getString("action", "")) {
                case "update":
                    mViewModel.loadVerificationMessage();
                    break;
            }
        });

        // First load, issued after the observers and the channel subscription are in place.
        mViewModel.loadVerificationMessage();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            getActivity().onBackPressed();
        } else if (id == R.id.add) {
            controller.to("applyWay");
        }
    }

    @Override
    public void onDestroy() {
        // disposable is assigned in processBusiness, so this expects processBusiness to have run.
        disposable.dispose();
        super.onDestroy();
    }
}
