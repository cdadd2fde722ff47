/*
 * Offers the ways to add a contact inside ChatActivity. Search asks the activity's ChatController
 * to move to "searchFriend", scan opens CommonScanActivity for a result, and back defers to the
 * activity. processBusiness obtains a SearchViewModel from the injected factory and wires the
 * three click handlers, so injection must have run before it and the host must be ChatActivity.
 */
package com.mivanix.mall.im.ui.search;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.im.ChatActivity;
import com.mivanix.mall.im.R;
import com.mivanix.mall.im.databinding.ApplyWayFragmentBinding;
import com.mivanix.mall.im.ui.ChatController;

import javax.inject.Inject;

import jiguang.chat.activity.CommonScanActivity;

public class ApplyWayFragment extends BaseFragment<ApplyWayFragmentBinding> implements Injectable{


    @Inject ViewModelProvider.Factory viewModelFactory;
    SearchViewModel viewModel;

    ChatController controller;

    public static ApplyWayFragment getFragment(){
        ApplyWayFragment fragment = new ApplyWayFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.apply_way_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this,viewModelFactory).get(SearchViewModel.class);
        // The cast throws ClassCastException under any other host activity. The controller is read
        // only here, so onClick relies on processBusiness having run first.
        controller = ((ChatActivity)getActivity()).controller;
        binding.search.setOnClickListener(this);
        binding.scan.setOnClickListener(this);
        binding.back.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.search) {
            controller.to("searchFriend");
        } else if (id == R.id.scan) {
            Intent intent = new Intent(getContext(), CommonScanActivity.class);
            // The result returns to onActivityResult with request code REQUEST_SCAN_CODE (200).
            startActivityForResult(intent,REQUEST_SCAN_CODE);
        } else if (id == R.id.back) {
            getActivity().onBackPressed();
        }
    }

    private static final int REQUEST_SCAN_CODE = 200;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
