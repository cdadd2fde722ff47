/*
 * Shows one category of system notices in a pull-to-refresh list. The category number comes from
 * the "messageType" argument that getFragment sets, and it is sent with every page request.
 * processBusiness gets a view model scoped to this fragment, so each tab instance keeps its own
 * paging state. It then wires the adapter and the refresh layout, and maps the refresh and
 * load-more gestures to loadNextMessage. Results come back through messageResult: success stops
 * the loading indicator and hands the page to the adapter, while error only stops the indicator.
 * onResume starts a refresh on every resume.
 */
package com.mivanix.mall.user.ui.setting;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.mivanix.mall.base.AutoClearedObserver;
import com.mivanix.mall.base.StrictFragment;
import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.databinding.NotificationFragmentBinding;
import com.mivanix.mall.widget.ItemDecorationFactory;
import com.mivanix.mall.widget.PullToRefreshLayout;

import javax.inject.Inject;

import timber.log.Timber;

public class NotificationFragment extends StrictFragment<NotificationFragmentBinding> implements Injectable {
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    NotificationViewModel messageViewModel;

    NotificationAdapter adapter;
    AutoClearedValue<NotificationAdapter> autoAdapter;
    PullToRefreshLayout swipeRefresh;
    /**
     * Stays -1 until onCreate reads the argument; 0 is the ALL tab in
     * NotificationTabFragment.MessageTabType and turns on the lifecycle logging below.
     */
    int type = -1;
    AutoClearedObserver autoClearedObserver;

    public static NotificationFragment getFragment(int type) {
        NotificationFragment fragment = new NotificationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("messageType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreateViewModel() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.notification_fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the arguments that getFragment sets; if the key is absent, Bundle.getInt returns
        // 0.
        this.type = getArguments().getInt("messageType");
        if (type == 0) {
            Timber.i("onCreate---");
        }
    }

    @Override
    public void processBusiness() {
        messageViewModel = ViewModelProviders.of(this, viewModelFactory).get(NotificationViewModel.class);
        messageViewModel.messageResult.observe(this, result -> {
            switch (result.status) {
                case SUCCESS: {
                    if (type == 0) {
                        Timber.i("processBusiness");
                    }
                    swipeRefresh.loadingComplete();
                    // The page's refresh flag goes along with the data, so the adapter is told
                    // whether this result came from a refresh.
                    adapter.replace(result.data, messageViewModel.messageResult.isRefresh());
                }

                break;
                case ERROR: {
                    swipeRefresh.loadingComplete();
                }
                break;
                default:
            }
        });
        // Passes the view model to an observer tied to this fragment; the view model's
        // removeObservers detaches both of its LiveData results.
        autoClearedObserver = new AutoClearedObserver(this, messageViewModel);
        swipeRefresh = binding.swipeRefresh;
        adapter = new NotificationAdapter(dataBindingComponent);
        autoAdapter = new AutoClearedValue<>(this, adapter);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.addItemDecoration(ItemDecorationFactory.margin(16, 8));
        recyclerView.setAdapter(adapter);
        swipeRefresh.ensureTarget(recyclerView);
        swipeRefresh.setOnPageListener(new PullToRefreshLayout.OnPageListener() {
            @Override
            public void onRefresh() {
                // Refresh clears messageResult's paging state before requesting, while load-more
                // requests without clearing.
                messageViewModel.messageResult.reset();
                messageViewModel.loadNextMessage(type);
            }

            @Override
            public void onLoadMore() {
                messageViewModel.loadNextMessage(type);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (type == 0) {
            Timber.i("onDestroyView");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on processBusiness having assigned swipeRefresh before the first resume.
        swipeRefresh.startRefresh();
    }

    @Override
    public void onRestoreState(@NonNull Bundle savedInstanceState) {

    }

    @Override
    public void onSaveState(Bundle outState) {

    }
}
