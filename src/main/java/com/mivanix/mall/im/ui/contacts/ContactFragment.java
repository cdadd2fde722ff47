/*
 * Shows the contact list with a pull-to-refresh header and an alphabet side bar, fed by a
 * ContactViewModel shared at activity scope. processBusiness wires the adapter, observes
 * contactsResult and starts a refresh. Cached and fresh lists both pass through addTribeItem,
 * which prepends the group entry and rebuilds the letter index. Pull-to-refresh is disabled after
 * a successful load, and a chat:contact update re-enables it and refreshes again. The MQ
 * subscription is disposed in onDestroy.
 */
package com.mivanix.mall.im.ui.contacts;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.common.util.ViewUtils;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.im.ChatActivity;
import com.mivanix.mall.im.R;
import com.mivanix.mall.im.databinding.ContactFragmentBinding;
import com.mivanix.mall.im.domain.Contact;
import com.mivanix.mall.im.ui.ChatController;
import com.mivanix.mall.im.ui.base.JPushFragment;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.widget.ItemDecorationFactory;
import com.mivanix.mall.widget.PullToRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ContactFragment extends JPushFragment<ContactFragmentBinding> implements Injectable {

    ContactAdapter mAdapter;

    AutoClearedValue<ContactAdapter> autoClearedValue;

    PullToRefreshLayout swipeRefresh;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    ContactViewModel contactViewModel;
    ChatController controller;

    Map<String, Integer> indexMap;

    public static ContactFragment getFragment(Bundle args) {
        ContactFragment friendConversationFragment = new ContactFragment();
        friendConversationFragment.setArguments(args);
        return friendConversationFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.contact_fragment;
    }

    @Override
    public void onCreateViewModel() {
        // Scoped to the activity, so other fragments in ChatActivity get the same ContactViewModel
        // and contactsResult.
        contactViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ContactViewModel.class);
        indexMap = new ArrayMap<>();
    }

    @Override
    public void processBusiness() {
        swipeRefresh = binding.swipeRefresh;
        // Requires the host to be ChatActivity; the cast fails in any other activity.
        controller = ((ChatActivity) getActivity()).controller;
        mAdapter = new ContactAdapter(dataBindingComponent,controller);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(mAdapter);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(ItemDecorationFactory.line());
        autoClearedValue = new AutoClearedValue<>(this, mAdapter);

        swipeRefresh.ensureTarget(recyclerView);
        swipeRefresh.setOnPageListener(new PullToRefreshLayout.OnPageListener() {
            @Override
            public void onRefresh() {
                // Each pull triggers syncContacts, and the outcome comes back through the
                // contactsResult observer below.
                contactViewModel.syncContacts();
            }

            @Override
            public void onLoadMore() {

            }
        });

        contactViewModel.contactsResult.observe(this, result -> {
            switch (result.status){
                case CACHE:
                    addTribeItem(result.data);
                    break;
                // After a successful sync, pulling is turned off, so later reloads come only from
                // a chat:contact update.
                case SUCCESS:
                    swipeRefresh.loadingComplete();
                    swipeRefresh.setEnabled(false);
                    addTribeItem(result.data);
                    break;
                case ERROR:
                    swipeRefresh.loadingComplete();
                    break;
            }
        });

        binding.sideBar.setOnSelectIndexItemListener(index -> {
            Integer integer = indexMap.get(index);
            // A letter with no contacts has no map entry and is ignored. The bounds check also
            // skips an index that lies outside the adapter's current item count.
            if(integer!=null && integer>-1 && integer< mAdapter.getItemCount()){
                linearLayoutManager.scrollToPositionWithOffset(integer,0);
            }
        });

        disposable = MQ.declare("chat:contact").subscribe(bundle -> {
            // A missing action defaults to the empty string, which matches no case and is ignored.
            String action = bundle.getString("action", "");
            switch (action) {
                case "update":
                    swipeRefresh.setEnabled(true);
                    swipeRefresh.startRefresh();
                    break;
            }
        });

        swipeRefresh.startRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Copies the given list and inserts the group-chat entry with id -1 at index 0, which
     * ContactAdapter routes to "tribeList", and notes each letter's first row for the side bar.
     */
    private void addTribeItem(List<Contact> list) {
        Uri uri = ViewUtils.getUriFromDrawableRes(getContext(), R.drawable.group);
        // The copy leaves the observed list unchanged when the entry is inserted.
        list = new ArrayList<>(list);
        list.add(0, new Contact(-1L,uri.toString(),"群聊","",null,null));
        indexMap.clear();
        // Walking downward lets lower indices overwrite higher ones, and i > 0 skips the group
        // entry. Example: rows group, A, A, B give A→1 and B→3.
        for (int i = list.size() - 1; i > 0; i--) indexMap.put(list.get(i).letter, i);
        mAdapter.replace(list);
    }

    Disposable disposable;
    @Override
    public void onDestroy() {
        disposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onSaveState(Bundle outState) {

    }

    @Override
    public void onRestoreState(@NonNull Bundle savedInstanceState) {

    }
}
