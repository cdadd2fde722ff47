/*
 * Shows the country and dial-code list for the login screen. It gets a LoginViewModel scoped to
 * this fragment, so its list state is separate from the login screen's view model, and a selection
 * travels back through CodeAdapter's bus event instead. Pull-to-refresh resets the paged list and
 * requests it again. Each success replaces the adapter's data, and each success or error ends the
 * pull indicator.
 */
package com.mivanix.mall.user.ui.login;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.common.R;
import com.mivanix.mall.common.databinding.RecyclerFragmentBinding;
import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.widget.ItemDecorationFactory;
import com.mivanix.mall.widget.PullToRefreshLayout;

import javax.inject.Inject;

public class PhoneCodeFragment extends BaseFragment<RecyclerFragmentBinding> implements Injectable {
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    LoginViewModel loginViewModel;
    PullToRefreshLayout swipeRefresh;
    AutoClearedValue<CodeAdapter> autoClearedValue;
    @Override
    public int getLayoutResId() {
        return R.layout.recycler_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        // Scoped to this fragment, so this is not the login screen's instance.
        loginViewModel = ViewModelProviders.of(this,viewModelFactory).get(LoginViewModel.class);
        swipeRefresh = binding.swipeRefresh;
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(ItemDecorationFactory.line());
        // Given the activity so that a row tap can go back out of the picker.
        CodeAdapter codeAdapter = new CodeAdapter(dataBindingComponent,getActivity());
        // Keeps the adapter in an AutoClearedValue tied to this fragment.
        autoClearedValue = new AutoClearedValue<>(this,codeAdapter);
        recyclerView.setAdapter(codeAdapter);
        binding.title.setText("选择国家和地区");
        swipeRefresh.ensureTarget(recyclerView);
        // There is no LOADING branch; both handled outcomes stop the refresh indicator.
        loginViewModel.codeResult.observe(this,result -> {
            switch (result.status){
                case SUCCESS:
                    swipeRefresh.loadingComplete();
                    // isRefresh from the paged data tells the adapter whether this result comes
                    // from a refresh.
                    codeAdapter.replace(result.data,loginViewModel.codeResult.isRefresh());
                    break;
                case ERROR:
                    swipeRefresh.loadingComplete();
                    result.appException.handler(getContext());
                    break;
            }
        });
        swipeRefresh.setOnPageListener(new PullToRefreshLayout.OnPageListener() {
            @Override
            public void onRefresh() {
                // Resets the paged state before asking for the list again.
                loginViewModel.codeResult.reset();
                loginViewModel.getPhoneCode();
            }

            @Override
            public void onLoadMore() {

            }
        });
        binding.back.setOnClickListener(v -> getActivity().onBackPressed());
        // Starts a refresh as soon as the screen is set up.
        swipeRefresh.startRefresh();
    }
}
