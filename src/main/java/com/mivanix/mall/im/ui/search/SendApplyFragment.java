/*
 * Screen that sends a friend request. It reads an ApplyMessage from its arguments and pre-fills
 * the message box with the sender's nickname. On a send click it passes that message and the
 * edited text to SearchViewModel.sendApply. The view model's applyResult LiveData then drives the
 * UI: a loading dialog while pending; a toast and a route to "main" with component "chat" and
 * fragment "friendConversation" on success; and the exception's own handler on error.
 * processBusiness must run before any click, because it creates the view model and the message
 * that onClick uses.
 */
package com.mivanix.mall.im.ui.search;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.common.util.ViewUtils;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.im.ChatActivity;
import com.mivanix.mall.im.R;
import com.mivanix.mall.im.databinding.SendApplyFragmentBinding;
import com.mivanix.mall.im.ui.ChatController;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.vo.common.ApplyMessage;
import com.mivanix.mall.widget.LoadingDialog;

import javax.inject.Inject;

public class SendApplyFragment extends BaseFragment<SendApplyFragmentBinding> implements Injectable {
    /**
     * Set by SendApplyFragment_MembersInjector; processBusiness needs it to be non-null to obtain
     * SearchViewModel.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    SearchViewModel viewModel;
    LoadingDialog loadingDialog;
    ChatController controller;
    /**
     * Request read from the "applyMessage" argument; if its toUserId or fromUserId is empty,
     * sending is disabled.
     */
    ApplyMessage applyMessage;

    /**
     * The bundle must carry a Parcelable under "applyMessage", because processBusiness
     * dereferences it to read fromNickname.
     */
    public static SendApplyFragment getFragment(Bundle bundle) {
        SendApplyFragment fragment = new SendApplyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.send_apply_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchViewModel.class);
        // Casts the host activity, so this fragment can only run inside ChatActivity; any other
        // host throws ClassCastException.
        controller = ((ChatActivity) getActivity()).controller;
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setContentText("正在发送...");
        applyMessage = getArguments().getParcelable("applyMessage");

        binding.content.setText("我是" + applyMessage.fromNickname);
        // Moves the cursor after the pre-filled text so the user types on after the nickname.
        binding.content.setSelection(binding.content.getText().length());

        // A missing sender or recipient id disables the send button and shows an error toast, but
        // the screen stays open.
        if (TextUtils.isEmpty(applyMessage.toUserId) || TextUtils.isEmpty(applyMessage.fromUserId)) {
            binding.send.setEnabled(false);
            Toast.makeText(getContext(), "参数错误", Toast.LENGTH_SHORT).show();
        }
        binding.back.setOnClickListener(this);
        binding.send.setOnClickListener(this);
        viewModel.applyResult.observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    loadingDialog.show();
                    break;
                case SUCCESS:

                    loadingDialog.dismiss();
                    Toast.makeText(getContext(), "好友请求,发送成功", Toast.LENGTH_SHORT).show();

                    RouteManager.getInstance().build("main")
                            .putString("component", "chat")
                            .putString("fragment", "friendConversation")
                            .navigation();
                    break;
                case ERROR:
                    loadingDialog.dismiss();
                    resource.appException.handler(getContext());
                    break;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Hides the soft keyboard on every click, before back or send is handled.
        ViewUtils.dismissKeyboard(getContext(),v.getWindowToken());
        int id = v.getId();
        if (id == R.id.back) {
            getActivity().onBackPressed();
        } else if (id == R.id.send) {
            // Sends whatever text the box holds now, which the user may have edited or cleared.
            viewModel.sendApply(applyMessage, binding.content.getText().toString());
        }
    }
}
