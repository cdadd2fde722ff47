/*
 * Collects a title, a remark and a cover image, then goes live in two steps through the
 * activity-scoped StreamViewModel. Tapping start uploads the cover. On a successful upload, the
 * upload observer asks for a live room using the uploaded remote address. On a successful create,
 * the create observer saves the title, remark and upload result as JSON under "presetCache" in
 * SharedPreferences, then switches the ChatActivity's controller to "createStreaming" with the
 * room. On a later open, the saved cache is bound only if its title, remark and remote are all
 * non-empty. The start button is enabled only when camera and audio permission are granted.
 */
package com.mivanix.mall.im.ui.living;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.common.databinding.ToolbarViewBinding;
import com.mivanix.mall.common.util.MatisseUtils;
import com.mivanix.mall.common.util.ViewUtils;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.im.ChatActivity;
import com.mivanix.mall.im.R;
import com.mivanix.mall.im.databinding.LivePresetFragmentBinding;
import com.mivanix.mall.im.domain.LivePresetCache;
import com.mivanix.mall.im.ui.ChatController;
import com.mivanix.mall.widget.LoadingDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class LivePresetFragment extends BaseFragment<LivePresetFragmentBinding> implements Injectable {
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    StreamViewModel viewModel;

    LoadingDialog loadingDialog;
    @Inject
    SharedPreferences sharedPreferences;

    LivePresetCache presetCache;

    String title;
    String remark;
    String coverPath;

    ChatController chatController;

    @Override
    public int getLayoutResId() {
        return R.layout.live_preset_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        binding.wrapper.setPadding(0, ViewUtils.getStatusBarHeight(getContext()), 0, 0);

        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(StreamViewModel.class);
        loadingDialog = new LoadingDialog(getContext());

        ToolbarViewBinding toolbar = DataBindingUtil.getBinding(binding.getRoot().findViewById(R.id.toolbar));
        toolbar.back.setOnClickListener(this);
        binding.start.setOnClickListener(this);
        binding.addCover.setOnClickListener(this);
        // The saved preset is used only when title, remark and remote are all non-empty. Otherwise
        // a fresh cache is created, so the observers can write into presetCache without a null
        // check.
        String presetString = sharedPreferences.getString("presetCache", null);
        if (!TextUtils.isEmpty(presetString)) {
            LivePresetCache cache = new Gson().fromJson(presetString, LivePresetCache.class);
            if (cache != null && !TextUtils.isEmpty(cache.title) &&
                    !TextUtils.isEmpty(cache.remark) &&
                    !TextUtils.isEmpty(cache.remote)) {
                presetCache = cache;
                binding.setPresetCache(presetCache);
            }
        }
        if (presetCache == null) {
            presetCache = new LivePresetCache();
        }

        // The cast requires the host activity to be a ChatActivity; its controller later switches
        // to the streaming screen.
        chatController = ((ChatActivity) getActivity()).controller;

        // Camera and microphone are requested together; RxPermissions emits true only when every
        // requested permission is granted, and that value sets whether start is enabled.
        Observable<Boolean> rxPermission = new RxPermissions(getActivity())
                .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

        Button start = binding.start;
        rxPermission.subscribe(aBoolean -> {
            start.setEnabled(aBoolean);
        });
        viewModel.uploadImageResult.observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    loadingDialog.setContentText("上传封面...");
                    loadingDialog.show();
                    break;
                case SUCCESS:
                    // The remote and serverUrl values are stored in the cache here but are written
                    // to preferences only after room creation succeeds. The loading dialog stays
                    // open because createLiveResult shows its own loading state and closes the
                    // dialog.
                    String title = binding.liveTitle.getText().toString();
                    viewModel.createLiveRoom(title, remark, resource.data.remote);
                    presetCache.remote = resource.data.remote;
                    presetCache.serverUrl = resource.data.serverUrl;
                    break;
                case ERROR:
                    loadingDialog.dismiss();
                    resource.appException.handler(getContext());
                    break;

            }
        });
        viewModel.createLiveResult.observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    loadingDialog.setContentText("准备直播...");
                    loadingDialog.show();
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("room", resource.data);

                    // 缓存数据
                    presetCache.title = title;
                    presetCache.remark = remark;

                    String presetJson = new Gson().toJson(presetCache);
                    sharedPreferences.edit().putString("presetCache", presetJson).apply();
                    // The new screen receives the created room under the "room" key.
                    chatController.replace("createStreaming", bundle);
                    break;
                case ERROR:
                    loadingDialog.dismiss();
                    resource.appException.handler(getContext());
                    break;
            }
        });

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            getActivity().onBackPressed();
        } else if (id == R.id.start) {
            // Checks run in this order: the title must be non-empty, the remark is read and may be
            // empty, and a cover must be chosen. Any failed check shows a toast and returns before
            // the upload starts.
            title = binding.liveTitle.getText().toString();
            if (TextUtils.isEmpty(title)) {
                Toast.makeText(getContext(), "请填写直播标题", Toast.LENGTH_SHORT).show();
                return;
            }
            remark = binding.liveTime.getText().toString();
            if (TextUtils.isEmpty(coverPath)) {
                Toast.makeText(getContext(), "请上传直播封面", Toast.LENGTH_SHORT).show();
                return;
            }

            viewModel.uploadImage(coverPath);
        } else if (id == R.id.add_cover) {
            // Opens the picker for one image. The request code matches the one that
            // onActivityResult checks.
            MatisseUtils.choosePictureWithPermission(this, 0x19B, 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first returned path is used. A cancelled pick or an empty result leaves
        // coverPath and the preview unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 0x19B) {
            List<String> path = Matisse.obtainPathResult(data);
            if (path != null && !path.isEmpty()) {
                coverPath = path.get(0);
                Glide.with(this).load(coverPath).into(binding.cover);
            }
        }
    }
}
