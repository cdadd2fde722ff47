/*
 * A full-screen editor for one profile field, chosen by the "action" argument: sex, nickname or
 * signature. It shows only the controls for that field, filled from the "text" or "sexChecked"
 * argument. A choice or a confirmed non-empty text is published on MQ under "user:personal" with
 * the action as key. The screen then goes back. An unknown action goes back at once without wiring
 * any listener.
 */
package com.mivanix.mall.user.ui.personal;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.common.util.ViewUtils;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.databinding.ModifyInfoFragmentBinding;

public class ModifyInfoFragment extends BaseFragment<ModifyInfoFragmentBinding> {

    private String action;

    private String title;

    public static ModifyInfoFragment getFragment(Bundle arguments) {
        ModifyInfoFragment fragment = new ModifyInfoFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.modify_info_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        // A missing action defaults to an empty string, which reaches the default branch and
        // leaves the screen.
        action = getArguments().getString("action", "");
        String text = getArguments().getString("text");
        switch (action) {
            case "sex":
                title = "性别";
                binding.man.setVisibility(View.VISIBLE);
                binding.woman.setVisibility(View.VISIBLE);

                // Zero or a missing value marks man. Any other value marks woman.
                int sex = getArguments().getInt("sexChecked", 0);
                if (sex == 0) {
                    binding.manCheck.setVisibility(View.VISIBLE);
                } else {
                    binding.womanCheck.setVisibility(View.VISIBLE);
                }
                break;
            case "nickname":
                title = "昵称";
                binding.confirm.setVisibility(View.VISIBLE);
                binding.nicknameEdit.setVisibility(View.VISIBLE);
                binding.nicknameEdit.setText(text);
                // Puts the cursor after the prefilled text so typing appends to it.
                binding.nicknameEdit.setSelection(binding.nicknameEdit.getText()
                        .toString().length());
                popupKeyboard(binding.nicknameEdit);
                break;
            case "signature":
                title = "签名";
                binding.confirm.setVisibility(View.VISIBLE);
                binding.signatureEdit.setVisibility(View.VISIBLE);
                binding.signatureEdit.setText(text);
                binding.signatureEdit.setSelection(binding.signatureEdit.getText()
                        .toString().length());
                popupKeyboard(binding.signatureEdit);
                break;
            // Returns before the title and listeners are set, so nothing on this screen reacts to
            // clicks.
            default:
                getActivity().onBackPressed();
                return;
        }
        binding.title.setText("修改" + title);

        // All four views share the onClick method below.
        binding.back.setOnClickListener(this);
        binding.confirm.setOnClickListener(this);
        binding.man.setOnClickListener(this);
        binding.woman.setOnClickListener(this);
    }

    private void popupKeyboard(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        ViewUtils.showKeyboard(editText);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Hides the keyboard on every click before acting.
        ViewUtils.dismissKeyboard(view);

        Bundle bundle = new Bundle();
        // Man publishes 0 and woman publishes 1, the same encoding read from "sexChecked".
        if (id == R.id.man) {
            bundle.putInt("sex", 0);
            MQ.publish("user:personal", action, bundle);
        } else if (id == R.id.woman) {
            bundle.putInt("sex", 1);
            MQ.publish("user:personal", action, bundle);
        } else if (id == R.id.confirm) {
            String result;

            // Any action other than nickname reads the signature box. Confirm is only visible for
            // nickname and signature.
            if ("nickname".equals(action)) {
                result = binding.nicknameEdit.getText()
                        .toString();
            } else {
                result = binding.signatureEdit.getText()
                        .toString();
            }
            // Empty text shows a message built from the field title, publishes nothing and stays
            // on the screen.
            if (TextUtils.isEmpty(result)) {
                Toast.makeText(getContext(), this.title + "不能为空", Toast.LENGTH_SHORT)
                        .show();
                return;
            }

            bundle.putString("text", result);
            MQ.publish("user:personal", action, bundle);
        }

        // Reached after each publish and for the back button, so every handled click except a
        // blocked empty confirm leaves the screen.
        getActivity().onBackPressed();
    }
}
