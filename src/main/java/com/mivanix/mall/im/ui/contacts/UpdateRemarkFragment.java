/*
 * Edits the note name of one chat user, taken from "username" in the arguments and prefilled with
 * "nickname". The next button looks the user up through JMessageClient with the app key from
 * Configuration, then calls updateNoteName with the edited text. On success it goes back, shows a
 * toast, and publishes "update" with an empty bundle on the "chat:contact" channel, which the
 * contact fragments here reload on. A loading dialog covers both calls and also blocks repeated
 * taps.
 */
package com.mivanix.mall.im.ui.contacts;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.config.Configuration;
import com.mivanix.mall.im.R;
import com.mivanix.mall.im.databinding.UpdateRemarkFragmentBinding;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.widget.LoadingDialog;

public class UpdateRemarkFragment extends BaseFragment<UpdateRemarkFragmentBinding> {


    /**
     * Creates the fragment with the given arguments. "username" is read from them, and "nickname"
     * is optional and defaults to "".
     */
    public static UpdateRemarkFragment getFragment(Bundle bundle) {
        UpdateRemarkFragment updateRemarkFragment = new UpdateRemarkFragment();
        updateRemarkFragment.setArguments(bundle);
        return updateRemarkFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.update_remark_fragment;
    }

    String username, nickname;
    LoadingDialog loadingDialog;

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        // Makes the window resize when the soft keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        loadingDialog = new LoadingDialog(getContext());
        binding.title.setText("备注信息");
        binding.back.setOnClickListener(this);
        binding.next.setOnClickListener(this);
        username = getArguments().getString("username");
        nickname = getArguments().getString("nickname", "");
        binding.edit.setText(nickname);
        // Places the cursor after the prefilled text.
        binding.edit.setSelection(binding.edit.getText().length());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            getActivity().onBackPressed();
        } else if (id == R.id.next) {
            // While the dialog shows, a request is in flight, so the tap is ignored.
            if (loadingDialog.isShowing()){
                return;
            }
            loadingDialog.show();
            JMessageClient.getUserInfo(username,Configuration.JPUSH_APP_KEY, new GetUserInfoCallback() {
                @Override
                public void gotResult(int responseCode, String s, UserInfo userInfo) {
                    // Any non-zero lookup code ends the attempt with a failure toast and closes
                    // the dialog.
                    if (responseCode != 0) {
                        Toast.makeText(getContext(), "修改失败", Toast.LENGTH_SHORT).show();
                        loadingDialog.dismiss();
                        return;
                    }

                    // The note text is read from the edit field when the lookup returns, not when
                    // the button was tapped.
                    userInfo.updateNoteName(binding.edit.getText().toString(), new BasicCallback() {
                        @Override
                        public void gotResult(int responseCode, String s) {
                            loadingDialog.dismiss();
                            // Only code 0 counts as success; any other code keeps the screen open
                            // and shows a failure toast.
                            if (responseCode == 0) {
                                getActivity().onBackPressed();
                                Toast.makeText(getContext(), "修改成功", Toast.LENGTH_SHORT).show();
                                MQ.publish("chat:contact","update",new Bundle());
                            } else {
                                Toast.makeText(getContext(), "修改失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            });
        }
    }

}
