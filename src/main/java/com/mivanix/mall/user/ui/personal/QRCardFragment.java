/*
 * Shows a QR business card: it builds a profile link from the username argument, loads the avatar
 * with Glide, and once that load ends either way encodes the link into a bitmap on a background
 * thread through chatManager.createQRCode. Bitmap and avatar are then shown together on the main
 * thread. The loading dialog stays up from the start of processBusiness until encoding succeeds or
 * fails, and onDestroyView disposes the pending subscription.
 */
package com.mivanix.mall.user.ui.personal;

import android.arch.lifecycle.ViewModelProvider;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.facade.ChatManager;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.databinding.QrCardFragmentBinding;
import com.mivanix.mall.widget.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class QRCardFragment extends BaseFragment<QrCardFragmentBinding> implements Injectable {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    ChatManager chatManager;

    LoadingDialog loadingDialog;

    /**
     * Holds the full link to encode, not the bare username; it is set before the avatar load
     * starts, so createQrCode can read it.
     */
    String username;

    private Disposable qrDisposable;

    public static QRCardFragment getFragment(Bundle param) {
        QRCardFragment fragment = new QRCardFragment();
        fragment.setArguments(param);
        return fragment;
    }


    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(getContext());
        // The username argument becomes the imUsername query value; a missing argument is appended
        // as the text "null" by string concatenation.
        username = "https://www.app.example/h5/#/userInfoIndex?fromQRcode=true&imUsername="
                + getArguments().getString("username");
        String avatarUrl = getArguments().getString("avatar");
        binding.title.setText("二维码名片");
        binding.back.setOnClickListener(this);

        loadingDialog.setContentText("正在生成...");
        loadingDialog.show();
        RequestOptions options = RequestOptions.placeholderOf(R.mipmap.ic_launcher);
        // Both callbacks lead to createQrCode, so the code is produced even when the avatar fails,
        // using whatever drawable Glide passes to onLoadFailed.
        Glide.with(this).load(avatarUrl).apply(options)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        createQrCode(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        createQrCode(errorDrawable);
                    }
                });
    }

    /**
     * Encoding runs on the io scheduler and the result is delivered on the main thread, where the
     * single emitted value is cast to Bitmap; an error closes the dialog, is logged with Timber
     * and shows a toast.
     */
    private void createQrCode(Drawable drawable) {
        qrDisposable = Observable.create(emitter -> {
            emitter.onNext(chatManager.createQRCode(username, null));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    loadingDialog.dismiss();
                    binding.wrapper.setVisibility(View.VISIBLE);
                    binding.avatar.setImageDrawable(drawable);
                    binding.qrCode.setImageBitmap((Bitmap) result);
                }, throwable -> {
                    loadingDialog.dismiss();
                    Timber.e(throwable);
                    Toast.makeText(getContext(), "生成失败", Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    public void onDestroyView() {
        // Disposing stops a late result from touching the binding after the view is gone; the
        // field is null if no encoding has started yet.
        if (qrDisposable != null) {
            qrDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.qr_card_fragment;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            getActivity().onBackPressed();
        }
    }
}
