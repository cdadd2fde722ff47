/*
 * Host screen for a live broadcast. processBusiness creates a CapturePresenter and gets the
 * activity-scoped StreamViewModel, then reads the room argument. It wires buttons, host info, the
 * toolbar offset, the back-key hook and three dialogs. Leaving goes through a confirmation dialog
 * whose promise calls stopLive. The stopLiveResult observer shows a loading dialog while that
 * runs, finishes the activity on success, and only dismisses the loading dialog on error.
 */
package com.mivanix.mall.im.ui.living;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.KeyEvent;
import android.view.View;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.common.util.ViewUtils;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.domain.User;
import com.mivanix.mall.im.R;
import com.mivanix.mall.im.databinding.CreateStreamingFragmentBinding;
import com.mivanix.mall.im.ui.base.StreamingFragment;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.ui.ActivityKeyInterceptorListener;
import com.mivanix.mall.ui.KeyDispatcher;
import com.mivanix.mall.vo.common.LiveRoom;
import com.mivanix.mall.widget.AppDialog;
import com.mivanix.mall.widget.LoadingDialog;

import javax.inject.Inject;

public class CreateStreamingFragment extends StreamingFragment<CreateStreamingFragmentBinding> implements Injectable, ActivityKeyInterceptorListener {
    @Inject
    AccountRepository accountRepository;
    @Inject
    AppExecutors appExecutors;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    StreamViewModel viewModel;

    LoadingDialog loadingDialog;
    AppDialog appDialog;
    CapturePresenter presenter;
    BeautyFilterDialog filterDialog;
    User user;

    public static CreateStreamingFragment getFragment(Bundle bundle) {
        CreateStreamingFragment fragment = new CreateStreamingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.create_streaming_fragment;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed, so it never closes the activity directly. The confirmation
        // appears only while the loading dialog is not showing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!loadingDialog.isShowing()) {
                appDialog.show();
            }
            return true;
        }
        return false;
    }

    @Override
    public void processBusiness(@Nullable Bundle bundle) {
        presenter = new CapturePresenter(this, appExecutors);
        // Scoped to the activity, so fragments of the same activity share one StreamViewModel
        // instance.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(StreamViewModel.class);

        LiveRoom liveRoom = getArguments().getParcelable("room");
        // Without a room, everything below is skipped: no click listeners, dialogs or observer are
        // set up, and the presenter's session is never built.
        if (liveRoom == null) {
            return;
        }
        setLiveRecyclerView(binding.msgRecycler, liveRoom);
        presenter.initRoom(room);

        binding.close.setOnClickListener(this);
        binding.beauty.setOnClickListener(this);
        binding.cameraFace.setOnClickListener(this);
        binding.chat.setOnClickListener(this);
        binding.hostInfo.setOnClickListener(this);

        user = accountRepository.getUser();
        binding.setAvatar(user.avatarUrl);
        binding.setTitle(user.nickname);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.toolbar.getLayoutParams();
        // The top margin equals the status bar height, so the toolbar sits below the status bar.
        layoutParams.setMargins(0, ViewUtils.getStatusBarHeight(getContext()), 0, 0);
        binding.toolbar.setLayoutParams(layoutParams);

        // Key events are registered only when the hosting activity implements KeyDispatcher.
        if (getActivity() instanceof KeyDispatcher) {
            ((KeyDispatcher) getActivity()).register(this,this);
        }

        appDialog = new AppDialog(getContext())
                .setContent("你现在直播,是否在退出?")
                .setPromise(() -> viewModel.stopLive());
        loadingDialog = new LoadingDialog(getContext())
                .setContentText("结束直播...");
        filterDialog = new BeautyFilterDialog(getContext(), new BeautyFilterDialog.OnSkinBeautyListener() {
            @Override
            public void onSmoothChange(float value) {
                // Passing -1 for the other two levels means each bar changes only its own level.
                presenter.setBeautyParams(-1f, value, -1f);
            }

            @Override
            public void onBrightChange(float value) {
                presenter.setBeautyParams(value, -1f, -1f);
            }

            @Override
            public void onPinkChange(float value) {
                presenter.setBeautyParams(-1f, -1f, value);
            }
        });
        // Observed with this fragment as lifecycle owner.
        viewModel.stopLiveResult.observe(this, r -> {
            switch (r.status) {
                case SUCCESS:
                    loadingDialog.dismiss();
                    // Success closes the whole activity, not just this fragment.
                    getActivity().finish();
                    break;
                case ERROR:
                    loadingDialog.dismiss();
                    break;
                case LOADING:
                    loadingDialog.show();
                    break;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.close) {
            if (!loadingDialog.isShowing()) {
                appDialog.show();
            }
        } else if (id == R.id.camera_face) {
            presenter.switchCamera();
        } else if (id == R.id.beauty) {
            filterDialog.show();
        } else if (id == R.id.host_info) {
            RouteManager.getInstance().build("user", "portrait")
                    .putString("userId", user.id)
                    .navigation();
        } else {
            // Other ids, including the chat button, go to the base class handler.
            super.onClick(v);
        }
    }

    @Override
    public void onChatRoomConnected(boolean success) {

    }
}
