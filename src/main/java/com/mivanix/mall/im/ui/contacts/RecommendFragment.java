/*
 * Shows friends recommended from the device contacts, with a letter side bar for jumping between
 * groups. With READ_CONTACTS granted, loadRecommend reads the local contacts through
 * ContactViewModel on an IO thread and passes any non-empty content to loadRecommendContacts. The
 * recommendResult observer then rebuilds the letter index, fills RecommendAdapter, and toggles the
 * list, the empty view and the open-contact button. Without the grant, the open-contact button
 * requests it and runs the same read behind a loading dialog. processBusiness depends on
 * contactViewModel and indexMap from onCreateViewModel, and the list reloads whenever
 * "chat:contact" carries "update".
 */
package com.mivanix.mall.im.ui.contacts;

import android.Manifest;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.im.R;
import com.mivanix.mall.im.databinding.RecommendFragmentBinding;
import com.mivanix.mall.im.domain.RecommendFriend;
import com.mivanix.mall.im.ui.base.JPushFragment;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.widget.ItemDecorationFactory;
import com.mivanix.mall.widget.LoadingDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RecommendFragment extends JPushFragment<RecommendFragmentBinding> implements Injectable {

    @Inject
    AccountRepository accountRepository;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Obtained from the activity, so other fragments of the same activity that ask it for
     * ContactViewModel share this instance and its results.
     */
    ContactViewModel contactViewModel;
    AutoClearedValue<RecommendAdapter> autoClearedValue;
    /**
     * Maps each letter to the adapter position of its first friend. sortData rebuilds it for every
     * shown result, and the side bar reads it.
     */
    Map<String, Integer> indexMap;
    /**
     * Read once in onCreateViewModel and set to true when the request in onClick is granted, so
     * later loadRecommend calls see the current state.
     */
    boolean grantPermission;
    RecommendAdapter mAdapter;
    Disposable disposable ;
    Disposable contactDisposable;
    /**
     * Collects every contacts-read subscription so onDestroy can cancel all of them, because
     * contactDisposable only keeps the latest one.
     */
    CompositeDisposable contactDisposables = new CompositeDisposable();
    /**
     * Creates the fragment with the given arguments bundle.
     */
    public static RecommendFragment getFragment(Bundle bundle) {
        RecommendFragment friendRecommendFragment = new RecommendFragment();
        friendRecommendFragment.setArguments(bundle);
        return friendRecommendFragment;
    }

    LoadingDialog loadingDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.recommend_fragment;
    }

    @Override
    public void onRestoreState(@NonNull Bundle savedInstanceState) {

    }

    @Override
    public void onSaveState(Bundle outState) {

    }

    @Override
    public void onCreateViewModel() {
        contactViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ContactViewModel.class);
        indexMap = new ArrayMap<>();
        loadingDialog = new LoadingDialog(getContext());
        // Read once here and updated when the grant requested in onClick is given, so later
        // loadRecommend calls use the current value.
        grantPermission = ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
        binding.openContact.setOnClickListener(this);
        contactViewModel.recommendResult.observe(this, result -> {
            switch (result.status) {
                // CACHE data is shown when present. Otherwise the empty view appears, and the
                // open-contact button appears too if the permission is still missing.
                case CACHE:
                    if (result.data != null && !result.data.isEmpty()) {
                        //存在推荐数据
                        sortData(result.data);
                        mAdapter.replace(result.data);
                        binding.empty.setVisibility(View.GONE);
                        binding.openContact.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        //不存在推荐数据
                        binding.empty.setVisibility(View.VISIBLE);
                        if (grantPermission) {
                            binding.openContact.setVisibility(View.GONE);
                        } else {
                            binding.openContact.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                // SUCCESS always closes the loading dialog that onClick may have opened.
                case SUCCESS:
                    loadingDialog.dismiss();
                    if (result.data.isEmpty()) {
                        binding.empty.setVisibility(View.VISIBLE);
                        // An empty result leaves only the empty view. The recycler view keeps
                        // whatever visibility it already had.
                        binding.openContact.setVisibility(View.GONE);
                    } else {
                        binding.empty.setVisibility(View.GONE);
                        binding.openContact.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        sortData(result.data);
                        mAdapter.replace(result.data);
                    }
                    break;
                // ERROR only closes the dialog and shows nothing else.
                case ERROR:
                    loadingDialog.dismiss();
                    break;
            }
        });
    }

    @Override
    public void processBusiness() {
        mAdapter = new RecommendAdapter(dataBindingComponent, accountRepository.getUser());
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(mAdapter);
        autoClearedValue = new AutoClearedValue<>(this, mAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(ItemDecorationFactory.line());
        // Scrolls so the first friend of the chosen letter sits at the top. For example, with
        // {A=0, B=3}, choosing "B" scrolls to row 3 with offset 0. Letters with no entry, or
        // positions outside the adapter's range, are ignored.
        binding.sideBar.setOnSelectIndexItemListener(indexName -> {
            Integer integer = indexMap.get(indexName);
            if (integer != null && integer > -1 && integer < mAdapter.getItemCount()) {
                linearLayoutManager.scrollToPositionWithOffset(integer,0);
            }
        });

        // An "update" action on "chat:contact" reruns loadRecommend; other actions, or a missing
        // one, do nothing.
        disposable = MQ.declare("chat:contact").subscribe(it -> {
            switch (it.getString("action","")) {
                case "update":
                    loadRecommend();
                    break;
            }
        });
        loadRecommend();
    }

    /**
     * Records the index where each distinct letter first occurs; for example, letters A, A, B, C,
     * C give {A=0, B=2, C=3}. The list itself is not reordered.
     */
    public void sortData(List<RecommendFriend> friends) {
        indexMap.clear();
        int size = friends.size();
        for (int i = 0; i < size; i++) {
            RecommendFriend recommendFriend = friends.get(i);
            if (!indexMap.containsKey(recommendFriend.letter)) {
                indexMap.put(recommendFriend.letter, i);
            }
        }
    }

    /**
     * With the permission, reads contacts off the main thread and requests recommendations only
     * for non-empty content, showing any read error as a toast. Without it, hides the list and
     * shows the empty view and the open-contact button.
     */
    private void loadRecommend() {
        if (grantPermission) {
            contactDisposable = contactViewModel
                    .readLocalContacts(getContext())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        if (!TextUtils.isEmpty(s)) {
                            contactViewModel.loadRecommendContacts(s);
                        }
                    }, e -> {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    });
            contactDisposables.add(contactDisposable);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.empty.setVisibility(View.VISIBLE);
            binding.openContact.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.open_contact) {
            // A showing dialog means a request is already running, so repeated taps are ignored.
            if (loadingDialog.isShowing()){
                return;
            }
            contactDisposable = new RxPermissions(getActivity())
                   .request(Manifest.permission.READ_CONTACTS)
                   .doOnNext(aBoolean -> {
                       if (aBoolean) {
                           grantPermission = true;
                           loadingDialog.show();
                       }
                   })
                   .observeOn(Schedulers.io())
                   .flatMap(aBoolean -> {
                       if (aBoolean) {
                           return contactViewModel
                                   .readLocalContacts(getContext());
                       } else {
                           // A denial turns into an error, so the error handler below closes the
                           // dialog and toasts the message.
                           throw new RuntimeException("获取权限失败");
                       }
                   })
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(content -> {
                       // Non-empty content keeps the dialog open with new text while
                       // recommendations load, and the observer's SUCCESS or ERROR branch closes
                       // it. Empty content closes it at once.
                       if (!TextUtils.isEmpty(content)) {
                           loadingDialog.setContentText("加载中...");
                           contactViewModel.loadRecommendContacts(content);
                       } else {
                           loadingDialog.dismiss();
                       }
                   }, e -> {
                       loadingDialog.dismiss();
                       // A NullPointerException is treated as having no contacts: the empty view
                       // shows and the button hides, with no toast.
                       if (e instanceof NullPointerException) {
                           binding.empty.setVisibility(View.VISIBLE);
                           binding.openContact.setVisibility(View.GONE);
                       } else {
                           Toast.makeText(getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                       }
                   });
            contactDisposables.add(contactDisposable);
        }
    }


    @Override
    public void onDestroy() {
        // contactDisposable is also held in contactDisposables; disposing an already-disposed
        // Disposable has no effect.
        if (contactDisposable != null){
            contactDisposable.dispose();
        }
        contactDisposables.dispose();
        // disposable is assigned in processBusiness, so this expects processBusiness to have run.
        disposable.dispose();
        super.onDestroy();
    }
}
