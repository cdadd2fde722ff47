/*
 * Shows one friend-request verification message and lets the user open the sender's portrait,
 * accept the request or refuse it. Accept and refuse set agreeRequest and call
 * ContactViewModel.agreeApply. The agreeResult observer then shows and dismisses a loading dialog.
 * On success it fetches the new friend's info to post an addFriend event after an accept,
 * publishes an update on the chat:contact channel and closes the screen.
 */
package com.mivanix.mall.im.ui.contacts;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.eventbus.EventBus;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.im.R;
import com.mivanix.mall.im.databinding.ApplyDetailFragmentBinding;
import com.mivanix.mall.im.domain.VerificationMessage;
import com.mivanix.mall.im.repository.ChatRepository;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.widget.LoadingDialog;

import javax.inject.Inject;

import jiguang.chat.entity.Event;
import jiguang.chat.entity.EventType;

public class ApplyDetailFragment extends BaseFragment<ApplyDetailFragmentBinding> implements Injectable {

    /**
     * Attaches args as the fragment arguments; processBusiness expects a Parcelable under
     * "message" in them.
     */
    public static ApplyDetailFragment getFragment(Bundle args) {
        ApplyDetailFragment applyDetailFragment = new ApplyDetailFragment();
        applyDetailFragment.setArguments(args);
        return applyDetailFragment;
    }

    private VerificationMessage message;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    ChatRepository chatRepository;

    ContactViewModel contactViewModel;

    LoadingDialog loadingDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.apply_detail_fragment;
    }

    /**
     * Records which button started the pending agreeApply call, so the SUCCESS branch knows
     * whether to post the addFriend event.
     */
    private boolean agreeRequest;

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(getContext());
        contactViewModel = ViewModelProviders.of(this, viewModelFactory).get(ContactViewModel.class);
        // Requires the fragment to have been created through getFragment with a Bundle that holds
        // "message".
        message = getArguments().getParcelable("message");
        binding.setMessage(message);
        binding.title.setText("详细资料");
        binding.more.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.agree.setOnClickListener(this);
        binding.refuse.setOnClickListener(this);
        // The loading dialog opens on LOADING and is dismissed on ERROR, on SUCCESS after a refuse,
        // or inside the user-info callback after an accept.
        contactViewModel.agreeResult.observe(this, result -> {
            switch (result.status) {
                case LOADING:
                    loadingDialog.show();
                    break;
                case SUCCESS:
                    if (agreeRequest) {
                        // The screen is closed below without waiting for this lookup, so the
                        // addFriend event is posted later, and only if the callback returns code
                        // 0.
                        JMessageClient.getUserInfo(message.username, new GetUserInfoCallback() {
                            @Override
                            public void gotResult(int responseCode, String responseMessage, UserInfo userInfo) {
                                loadingDialog.dismiss();
                                if (responseCode == 0) {
                                    EventBus
                                            .getDefault()
                                            .post(new Event.Builder()
                                                    .setType(EventType.addFriend)
                                                    .setFriendId(userInfo.getUserID())
                                                    .build());
                                }
                            }
                        });
                    } else {
                        loadingDialog.dismiss();
                    }
                    // ContactFragment subscribes to this channel and restarts its refresh on an
                    // update action, after both accept and refuse.
                    MQ.publish("chat:contact", "update");
                    getActivity().onBackPressed();
                    break;
                case ERROR:
                    loadingDialog.dismiss();
                    // The error's own handler presents it using this fragment's context.
                    result.appException.handler(getContext());
                    break;
            }
        });
    }

    @Override
    public void onClick(View v) {
        final int viewId = v.getId();
        if (viewId == R.id.back) {
            getActivity().onBackPressed();
        } else if (viewId == R.id.more) {
            // Opens the user portrait route with the sender's IM username.
            RouteManager.getInstance().build("user", "portrait").putString("imUsername", message.username).navigation();
        } else if (viewId == R.id.agree) {
            agreeRequest = true;
            contactViewModel.agreeApply(true, message.username);
        } else if (viewId == R.id.refuse) {
            agreeRequest = false;
            contactViewModel.agreeApply(false, message.username);
        }
    }
}
