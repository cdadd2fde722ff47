/*
 * Shows the push-switch settings with a loading indicator and a back button. It takes the
 * NotificationViewModel from the activity scope, so it shares one instance with the activity's
 * other fragments. It loads the switch groups from that view model's BlogRepository into
 * PushSettingAdapter. Toggle taps arrive as events on MQ.bindUser and are forwarded to togglePush,
 * and togglePushResult drives the indicator and error handling. The event subscription lasts until
 * onDestroy disposes it.
 */
package com.mivanix.mall.user.ui.setting;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.databinding.NotificationSettingFragmentBinding;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PushSettingFragment extends BaseFragment<NotificationSettingFragmentBinding> implements Injectable {
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    NotificationViewModel messageViewModel;

    AutoClearedValue<PushSettingAdapter> autoAdapter;
    Disposable disposable;
    ProgressBar loading;

    public static PushSettingFragment getFragment() {
        return new PushSettingFragment();
    }


    @Override
    public int getLayoutResId() {
        return R.layout.notification_setting_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        // Activity scope, unlike the per-fragment scope NotificationFragment uses.
        messageViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(NotificationViewModel.class);
        loading = binding.loading;
        subscribePushEvent();
        RecyclerView recyclerView = binding.recyclerView;
        PushSettingAdapter adapter = new PushSettingAdapter(dataBindingComponent);
        autoAdapter = new AutoClearedValue<>(this, adapter);
        recyclerView.setAdapter(adapter);

        messageViewModel.blogRepository.getSwitchs().observe(this, listResource -> {
            switch (listResource.status) {
                case LOADING:
                    loading.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS: {
                    loading.setVisibility(View.GONE);
                    // Rows are replaced only on success; an error just hides the indicator and
                    // keeps the previous rows.
                    adapter.replace(listResource.data);
                }
                break;
                case ERROR: {
                    loading.setVisibility(View.GONE);
                }
                break;
                default:
            }
        });

        // This observer is what keeps the switchMap trigger active, so togglePush requests are
        // sent only while this fragment is at least started.
        messageViewModel.togglePushResult.observe(this, resultResource -> {
            switch (resultResource.status) {
                case LOADING: {
                    loading.setVisibility(View.VISIBLE);
                }
                break;
                case SUCCESS: {
                    loading.setVisibility(View.GONE);
                }
                break;
                case ERROR: {
                    loading.setVisibility(View.GONE);
                    // The error goes to the exception's own handler, along with this fragment's
                    // context.
                    resultResource.appException.handler(getContext());
                }
                break;
                default:
            }
        });
    }

    private void subscribePushEvent() {
        // Keeps events whose name starts with "user:push" and acts only when the event's point is
        // "toggle", passing its data as the switch id string.
        disposable = MQ.bindUser()
                .filter(event -> event.name.startsWith("user:push"))
                .subscribe(event -> {
                    switch (event.point) {
                        case "toggle":{
                            messageViewModel.togglePush(event.data.toString());
                            break;
                        }
                    }
                });
        binding.back.setOnClickListener(v -> getActivity().onBackPressed());
    }

    @Override
    public void onDestroy() {
        // Disposing before super stops toggle events from reaching this fragment once it is
        // destroyed.
        disposable.dispose();
        super.onDestroy();
    }
}
