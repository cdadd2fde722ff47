/*
 * Searches users by text. Every edit in the query field feeds a debounced preview that only shows
 * or hides a search button labelled with the text. Pressing that button, or the keyboard's search
 * action, sends the text to SearchViewModel. searchResult then drives a loading dialog, the result
 * list and an empty-state message. Typing alone never starts a request; only onClick calls
 * viewModel.search. The adapter gets the user from AccountRepository so rows can tell the current
 * user and friends apart. All wiring happens in processBusiness, after injection fills
 * viewModelFactory and accountRepository.
 */
package com.mivanix.mall.im.ui.search;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.common.util.ViewUtils;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.im.R;
import com.mivanix.mall.im.databinding.SearchFriendFragmentBinding;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.widget.ItemDecorationFactory;
import com.mivanix.mall.widget.LoadingDialog;
import com.mivanix.mall.widget.TextWatcherImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SearchLefUserFragment extends BaseFragment<SearchFriendFragmentBinding> implements Injectable{

    @Inject ViewModelProvider.Factory viewModelFactory;
    SearchViewModel viewModel;

    LoadingDialog loadingDialog;

    /**
     * Receives every text change; its debounced stream drives the search button's label and
     * visibility.
     */
    BehaviorSubject<CharSequence> delaySearch;

    SearchLefUserAdapter adapter;
    AutoClearedValue<SearchLefUserAdapter> autoClearedValue;

    @Inject
    AccountRepository accountRepository;

    @Override
    public int getLayoutResId() {
        return R.layout.search_friend_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        // Resize mode lets the layout shrink above the keyboard, which is opened at the end of
        // this method.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchViewModel.class);
        delaySearch = BehaviorSubject.create();
        loadingDialog = new LoadingDialog(getContext());

        binding.content.addTextChangedListener(new TextWatcherImpl(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                delaySearch.onNext(s);
            }
        });
        binding.back.setOnClickListener(this);
        binding.search.setOnClickListener(this);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.addItemDecoration(ItemDecorationFactory.line());
        // getUser() must return non-null, since the adapter reads its username on every bind and
        // click.
        adapter = new SearchLefUserAdapter(dataBindingComponent,accountRepository.getUser());
        recyclerView.setAdapter(adapter);
        autoClearedValue = new AutoClearedValue<>(this,adapter);
        binding.empty.setText("用户不存在");
        // LOADING shows the dialog and leaves the list untouched. SUCCESS with null or empty data,
        // and ERROR, both show the empty message and hide the list. Only non-empty SUCCESS
        // replaces the adapter contents and shows the list.
        viewModel.searchResult.observe(this,listResource -> {
            switch (listResource.status){
                case LOADING:
                    loadingDialog.show();
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    if(listResource.data == null || listResource.data.isEmpty()){
                        binding.empty.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                    }else {
                        binding.empty.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        adapter.replace(listResource.data);
                    }
                    break;
                case ERROR:
                    loadingDialog.dismiss();
                    binding.empty.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);

            }
        });

        // The keyboard's search key goes through performClick, so it behaves exactly like tapping
        // the button, including closing the keyboard. Other actions return false and keep their
        // default handling.
        binding.content.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    binding.search.performClick();
                    return true;
            }
            return false;
        });
        // debounce emits only after 200 ms with no new change; for example, typing a, ab, abc less
        // than 200 ms apart yields one update, for abc. It emits on a background scheduler, hence
        // observeOn before touching views. Each update hides both the list and the empty message,
        // so old results vanish once the text changes; empty text also hides the button.
        delaySearch.debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    binding.empty.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.GONE);
                    if(TextUtils.isEmpty(charSequence)){
                        binding.search.setVisibility(View.GONE);
                    }else {
                        binding.search.setVisibility(View.VISIBLE);
                    }
                    binding.search.setText("搜索:"+charSequence);
                });
        // Focus is taken before showing the keyboard so the keyboard attaches to the query field.
        binding.content.setFocusable(true);
        binding.content.setFocusableInTouchMode(true);
        binding.content.requestFocus();
        ViewUtils.showKeyboard(binding.content);
    }


    @Override
    public void onClick(View v) {
        // The keyboard is closed on every click, back included.
        ViewUtils.dismissKeyboard(getContext(),v.getWindowToken());
        if (v.getId() == R.id.back) {
            getActivity().onBackPressed();
        } else {
            // Any other click, meaning the search button tapped directly or via the keyboard
            // action, hides the button and starts a search. search ignores empty text.
            binding.search.setVisibility(View.GONE);
            viewModel.search(binding.content.getText().toString());
        }
    }
}
