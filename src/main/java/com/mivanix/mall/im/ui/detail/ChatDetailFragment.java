/*
 * Shows chat members in a five-column grid. onCreateViewModel gives the recycler a grid layout
 * manager, builds a GridMemberAdapter with its three click callbacks, attaches the adapter, and
 * wraps it in an AutoClearedValue bound to this fragment. The member, add and delete callbacks
 * have empty bodies, as do processBusiness and state save and restore. Nothing in this fragment
 * fills the adapter.
 */
package com.mivanix.mall.im.ui.detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;

import cn.jpush.im.android.api.model.UserInfo;

import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.im.R;
import com.mivanix.mall.im.databinding.ChatDetailFragmentBinding;
import com.mivanix.mall.im.ui.base.JPushFragment;

public class ChatDetailFragment extends JPushFragment<ChatDetailFragmentBinding> implements Injectable {
    GridMemberAdapter adapter;
    AutoClearedValue<GridMemberAdapter> autoClearedValue;

    public static ChatDetailFragment getFragment(Bundle args) {
        ChatDetailFragment fragment = new ChatDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.chat_detail_fragment;
    }

    @Override
    public void onCreateViewModel() {
        // Each cell takes one span, so rows hold five cells. For example, six members plus the add
        // and delete cells make eight items: a full row of five and a second row of three.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 5);
        binding.memberRecycler.setLayoutManager(manager);
        adapter = new GridMemberAdapter(dataBindingComponent, new GridMemberAdapter.GridMemberEvent() {
            @Override
            public void onMemberItemClick(UserInfo userProvokeInfo) {

            }

            @Override
            public void onAddItemClick() {

            }

            @Override
            public void onDeleteItemClick() {

            }
        });
        binding.memberRecycler.setAdapter(adapter);
        // The adapter is held both here and in the adapter field, and this holder is tied to this
        // fragment.
        autoClearedValue = new AutoClearedValue<>(this, adapter);
    }

    @Override
    public void processBusiness() {

    }

    @Override
    public void onRestoreState(@NonNull Bundle bundle) {

    }

    @Override
    public void onSaveState(Bundle bundle) {

    }
}
