/*
 * Screen listing the user's group chats. processBusiness builds a TribeListAdapter, observes
 * TribeViewModel.tribeResult, and then calls loadTribes. A loading dialog covers the request;
 * success replaces the whole list, and an error only closes the dialog. Tapping a group opens
 * ChatActivity for that group's id and name, then finishes the host activity.
 */
package com.mivanix.mall.im.ui.tribe;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.im.R;
import com.mivanix.mall.im.databinding.TribeListFragmentBinding;
import com.mivanix.mall.widget.ItemDecorationFactory;
import com.mivanix.mall.widget.LoadingDialog;

import javax.inject.Inject;

import jiguang.chat.activity.ChatActivity;

public class TribeListFragment extends BaseFragment<TribeListFragmentBinding>
implements Injectable{

    AutoClearedValue<TribeListAdapter> autoClearedValue;
    LoadingDialog loadingDialog;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    TribeViewModel                 tribeViewModel;

    public static TribeListFragment getFragment(Bundle bundle) {
        TribeListFragment fragment = new TribeListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.tribe_list_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(getContext());
        tribeViewModel = ViewModelProviders.of(this, viewModelFactory).get(TribeViewModel.class);
        RecyclerView recyclerView = binding.recyclerView;
        // Sets the same "groupId" and "conv_title" extras that ChooseMemberFragment sets when it
        // opens ChatActivity after creating a group, but not "fromGroup" or "membersCount".
        TribeListAdapter adapter = new TribeListAdapter(dataBindingComponent, tribe -> {
            Intent intent = new Intent(getContext(), ChatActivity.class);
            intent.putExtra("groupId", tribe.jiGroupId);
            intent.putExtra("conv_title", tribe.name);
            getActivity().startActivity(intent);
            getActivity().finish();
        });
        recyclerView.setAdapter(adapter);

        binding.title.setText("群聊");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(ItemDecorationFactory.line());

        autoClearedValue = new AutoClearedValue<TribeListAdapter>(this, adapter);
        tribeViewModel.tribeResult.observe(this,resource -> {
            switch (resource.status){
                case  LOADING:
                    loadingDialog.show();
                    break;
                case  SUCCESS:
                    loadingDialog.dismiss();
                    adapter.replace(resource.data);
                    break;
                case  ERROR:
                    loadingDialog.dismiss();
                    break;
            }
        });

        // Only the back button gets this listener, so onClick treats any click as back.
        binding.back.setOnClickListener(this);
        tribeViewModel.loadTribes();
    }
    @Override
    public void onClick(View v) {
        getActivity().onBackPressed();
    }
}
