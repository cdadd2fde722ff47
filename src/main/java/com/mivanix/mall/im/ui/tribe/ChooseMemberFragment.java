/*
 * Contact picker with modes chosen by the "memberAction" argument. With no action it starts a
 * chat; with ADD_MEMBER or DEL_MEMBER it returns chosen user names to the calling activity.
 * Contacts come from ContactViewModel (all contacts, or the group's members for DEL_MEMBER) and
 * are shown by a multi-select MemberAdapter, whose check callback keeps the confirm button's label
 * and enabled state in step. In start-chat mode, confirm opens a one-to-one chat for a single
 * pick. Otherwise it creates a JMessage group, adds the picked users and calls
 * TribeViewModel.createTribe; createTribeResult then drives the dialog and the jump to the group
 * chat.
 */
package com.mivanix.mall.im.ui.tribe;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.CreateGroupCallback;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupMemberInfo;
import cn.jpush.im.api.BasicCallback;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.exception.AppException;
import com.mivanix.mall.facade.ChatManager;
import com.mivanix.mall.im.R;
import com.mivanix.mall.im.databinding.ChooseMemberFragmentBinding;
import com.mivanix.mall.im.domain.Contact;
import com.mivanix.mall.im.ui.contacts.ContactViewModel;
import com.mivanix.mall.vo.Resource;
import com.mivanix.mall.widget.ItemDecorationFactory;
import com.mivanix.mall.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import jiguang.chat.activity.ChatActivity;

public class ChooseMemberFragment extends BaseFragment<ChooseMemberFragmentBinding> implements Injectable {
    /**
     * Values of the "memberAction" argument; any value above zero is choose mode, and the default
     * of -1 means start-chat mode.
     */
    public static final int ADD_MEMBER   = 1;
    public static final int DEL_MEMBER   = 2;
    MemberAdapter           mAdapter;
    AutoClearedValue<MemberAdapter> autoClearedValue;
    LoadingDialog      loadingDialog;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    ContactViewModel        contactViewModel;
    TribeViewModel          tribeViewModel;
    @Inject
    ChatManager             chatManager;
    /**
     * Maps each section letter to the first list position whose contact has that letter; the
     * sidebar listener reads it to scroll.
     */
    Map<String, Integer>    indexMap;
    /**
     * True when memberAction is positive; it switches the title and makes confirm return user
     * names instead of starting a chat.
     */
    boolean isChoose;
    public int      memberAction;
    /**
     * Set inside the group-creation callbacks and read when createTribeResult reports SUCCESS, to
     * fill the ChatActivity intent.
     */
    private int     mGroupMembersSize;
    private long    mGroupId;
    Conversation    groupConversation;

    public static ChooseMemberFragment getFragment(Bundle bundle) {
        ChooseMemberFragment fragment = new ChooseMemberFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.choose_member_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {

        loadingDialog = new LoadingDialog(getContext());
        contactViewModel = ViewModelProviders.of(this, viewModelFactory).get(ContactViewModel.class);
        tribeViewModel = ViewModelProviders.of(this, viewModelFactory).get(TribeViewModel.class);
        indexMap = new ArrayMap<>();
        // Runs after each checkbox click: with zero checked the button reads plain and is
        // disabled; otherwise it shows the count, e.g. 3 checked gives the label followed by
        // "(3)".
        mAdapter = new MemberAdapter(dataBindingComponent, true,(contact,position) -> {
            if(mAdapter.checkedCount == 0){
                binding.create.setText("确定");
                binding.create.setEnabled(false);
            }else{
                binding.create.setText("确定" + "(" + mAdapter.checkedCount + ")");
                binding.create.setEnabled(true);
            }
        });
        memberAction = getArguments().getInt("memberAction", -1);
        long groupId = getArguments().getLong("groupId", -1);
        isChoose = memberAction > 0;
        binding.title.setText(isChoose ? "选择联系人" : "发起群聊");
        binding.create.setText("确定");
        binding.create.setEnabled(false);
        binding.back.setOnClickListener(this);
        binding.create.setOnClickListener(this);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(mAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(ItemDecorationFactory.line());
        autoClearedValue = new AutoClearedValue<>(this, mAdapter);
        contactViewModel.contactsResult.observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    loadingDialog.show();
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    indexMap.clear();
                    // Walks backwards so smaller positions overwrite larger ones; e.g. letters A,
                    // A, B at 0, 1, 2 put B→2, A→1, then A→0.
                    for (int i = resource.data.size() - 1; i >= 0; i--) indexMap.put(resource.data.get(i).letter, i);
                    // Only add-member mode with a valid group id pre-marks current members; in
                    // that case the list is filled from the JMessage callback, not here.
                    if (isChoose && memberAction == ADD_MEMBER && groupId > 0) {
                        filterGroupMember(groupId, resource.data);
                    } else
                        mAdapter.replace(resource.data);
                    break;
                case ERROR:
                    loadingDialog.dismiss();
                    break;
            }
        });

        // SUCCESS expects groupConversation, mGroupId and mGroupMembersSize to have been set by
        // the create flow in onClick; it opens the group chat and finishes this activity.
        tribeViewModel.createTribeResult.observe(this , tribeResource -> {
            switch (tribeResource.status){
                case LOADING:
                    loadingDialog.setContentText("创建中...");
                    loadingDialog.show();
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    Intent intent = new Intent(getContext(), ChatActivity.class);
                    intent.putExtra("fromGroup", true);
                    intent.putExtra("conv_title", groupConversation.getTitle());
                    intent.putExtra("membersCount", mGroupMembersSize);
                    intent.putExtra("groupId",mGroupId);
                    startActivity(intent);
                    getActivity().finish();
                    break;
                case ERROR:
                    loadingDialog.dismiss();
                    tribeResource.appException.handler(getContext());
                    break;
            }

         });
        // Scrolls the tapped letter's first contact to the top; letters not in indexMap, or
        // positions outside the adapter, are ignored.
        binding.sideBar.setOnSelectIndexItemListener(string -> {
            Integer index = indexMap.get(string);
            if (index != null && index > -1 && index < mAdapter.getItemCount()) {
                manager.scrollToPositionWithOffset(index, 0);
            }
        });

        // DEL_MEMBER lists the group's members, passing the creator name from the arguments or ""
        // if absent. Every other mode syncs the full contact list. Either result arrives through
        // contactsResult.
        if (memberAction == DEL_MEMBER){
            contactViewModel.loadGroupMembers(groupId, getArguments().getString("creatorUsername", ""));
        }else{
            contactViewModel.syncContacts();
        }
    }


    /**
     * 过滤群成员里面部分寻有联系人
     */
    private void filterGroupMember(long groupId, List<Contact> contacts) {

        // Asks JMessageClient for the group's members and compares every contact with every member
        // by userName. A match is marked checked, and in ADD_MEMBER mode also unable, so its
        // checkbox is disabled. On status 0 the list is set even if no matching ran; any other
        // status only shows a toast, and the adapter is not filled.
        JMessageClient.getGroupMembers(groupId, new RequestCallback<List<GroupMemberInfo>>() {
            @Override
            public void gotResult(int status, String desc, List<GroupMemberInfo> members) {
                if (status == 0) {
                    if (contacts != null && members != null) {
                        for (Contact contact : contacts) {
                            for (GroupMemberInfo member : members) {
                                if (member.getUserInfo().getUserName().equals(contact.userName)) {
                                    contact.checked = true;
                                    contact.unable = memberAction == ADD_MEMBER ? true : false;
                                    break;
                                }
                            }

                        }
                    }
                    mAdapter.replace(contacts);
                } else {
                    Toast.makeText(getContext(), "获取群成员失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            getActivity().onBackPressed();
        } else if (id == R.id.create) {
            // Choose mode returns the checked user names under "memberIds" with RESULT_OK, then
            // goes back.
            if (isChoose) {
                ArrayList<String> memberIds = mAdapter.filterId();
                Intent intent = new Intent();
                intent.putStringArrayListExtra("memberIds", memberIds);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().onBackPressed();
            } else {
                // Ignores repeat taps while a group creation is in progress.
                if (loadingDialog.isShowing()) return;
                List<Contact> contacts = mAdapter.filter();
                // A single pick opens a one-to-one chat instead of a group; any other count goes
                // through group creation.
                if(contacts.size() == 1){
                    Contact contact  = contacts.get(0);
                    chatManager.startConversation(getContext(),contact.nickName,contact.userName,true);
                    getActivity().onBackPressed();
                }else {
                    loadingDialog.show();
                    // Posting LOADING makes the observer switch the dialog text to the creation
                    // message.
                    tribeViewModel.createTribeResult.setValue(Resource.loading(null));
                    // Creates a group with empty name and description. On status 0 it adds the
                    // picked users, then fetches the group conversation or creates it locally and
                    // passes its title to createTribe. Each SDK failure is posted as ERROR,
                    // wrapped in an AppException with code -1 and the SDK description.
                    JMessageClient.createGroup("","",new CreateGroupCallback(){
                        @Override
                        public void gotResult(final int status, String desc, final long groupId) {
                            // Stored before the status check, so it is set even when creation
                            // fails.
                            mGroupId = groupId;
                            if(status == 0){
                                final List<String> memberIds = new ArrayList<>(contacts.size());
                                for (Contact contact : contacts){
                                    memberIds.add(contact.userName);
                                }
                                // Counts only the added users; picking 4 contacts gives 4.
                                mGroupMembersSize = memberIds.size();
                                JMessageClient.addGroupMembers(groupId, memberIds, new BasicCallback(){
                                    @Override
                                    public void gotResult(final int addStatus, final String addDesc) {
                                        if(addStatus == 0){
                                            groupConversation = JMessageClient.getGroupConversation(groupId);
                                            if (groupConversation == null) {
                                                groupConversation = Conversation.createGroupConversation(groupId);
                                            }
                                            if (groupConversation != null) {

                                                tribeViewModel.createTribe(memberIds,groupId,groupConversation.getTitle());
                                            } else {
                                                Toast.makeText(getContext(), "创建群组失败", Toast.LENGTH_SHORT).show();
                                                getActivity().onBackPressed();
                                            }
                                        }else {
                                            tribeViewModel.createTribeResult.setValue(Resource.error(new AppException(-1,addDesc),null));
                                        }
                                    }
                                });
                            }else{
                                tribeViewModel.createTribeResult.setValue(Resource.error(new AppException(-1,desc),null));
                            }
                        }
                    });
                }

            }
        }
    }


}
