/*
 * Shows the about screen and routes its back, website and phone taps through one click handler.
 * Calling the service line takes two steps: a confirmation dialog, then a runtime CALL_PHONE
 * permission request. The dial intent starts only after both succeed.
 */
package com.mivanix.mall.user.ui.about;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.common.util.ViewUtils;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.databinding.AboutFragmentBinding;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class AboutFragment extends BaseFragment<AboutFragmentBinding> {

    @Override
    public int getLayoutResId() {
        return R.layout.about_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        // Registers the fragment itself as the listener, so all four views meet in onClick and are
        // told apart by view id.
        binding.back.setOnClickListener(this);
        binding.tel.setOnClickListener(this);
        binding.subscribe.setOnClickListener(this);
        binding.net.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.back) {
            getActivity().onBackPressed();
        } else if (id == R.id.net) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.shop.example")));
        } else if (id == R.id.tel) {
            // The dialog's button handler asks for CALL_PHONE, and the dial intent is built only
            // when the permission is granted. It dials "tel:" followed by the common module's
            // service_tel string.
            ViewUtils.getCallServiceDialog(getContext(), (d, which) -> {
                new RxPermissions(getActivity())
                        .request(Manifest.permission.CALL_PHONE)
                        .subscribe(granted -> {
                            if (granted) {
                                Intent call = new Intent(Intent.ACTION_DIAL);
                                call.setData(Uri.parse("tel:" + getString(com.mivanix.mall.common.R.string.service_tel)));
                                startActivity(call);
                            }
                        });
            }).show();
        } else if (id == R.id.subscribe) {

        }
    }
}
