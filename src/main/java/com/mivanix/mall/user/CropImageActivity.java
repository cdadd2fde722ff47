/*
 * Lets the user crop an image at a chosen aspect ratio, then compresses the crop and returns the
 * resulting file path to the calling fragment. A fragment starts it through one of the static
 * helpers, which put the source Uri, and optionally the "avatar" flag, in the Intent. onCreate
 * sets up the CropIwa view, the ratio buttons and the save configuration, and the save button
 * triggers cropping. The crop listener runs compression on the io scheduler and, back on the main
 * thread, sets RESULT_OK with an "imagePath" extra and finishes. onDestroy disposes that work if
 * the activity is destroyed first.
 */
package com.mivanix.mall.user;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.mivanix.mall.common.util.Compressor;
import com.mivanix.mall.config.Configuration;
import com.mivanix.mall.user.databinding.CropImageActivityBinding;
import com.mivanix.mall.user.widget.AspectRatioPreviewView;
import com.mivanix.mall.vo.Size;
import com.steelkiwi.cropiwa.AspectRatio;
import com.steelkiwi.cropiwa.CropIwaView;
import com.steelkiwi.cropiwa.config.CropIwaSaveConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import timber.log.Timber;

public class CropImageActivity extends AppCompatActivity implements View.OnClickListener {

  public static void startCropActivityForResult(Fragment fragment, Uri data) {
    Intent intent = new Intent(fragment.getContext(), CropImageActivity.class);
    intent.putExtra("imageUri", data);
    // 414: request code for the crop result
    fragment.startActivityForResult(intent, 414);
  }

  /**
   * Like the two-argument form, but always puts "avatar" as true, which hides the ratio picker and
   * selects the smaller compression Size.
   */
  public static void startCropActivityForResult(Fragment fragment, Uri data, boolean isUser) {
    Intent intent = new Intent(fragment.getContext(), CropImageActivity.class);
    intent.putExtra("imageUri", data);
    intent.putExtra("avatar", true);
    fragment.startActivityForResult(intent, 414);
  }

  CropImageActivityBinding binding;
  private CropIwaView cropView;
  AspectRatioPreviewView currentAspect;
  AspectRatioPreviewView aspect43;
  AspectRatioPreviewView aspect11;
  AspectRatioPreviewView aspect34;
  CropIwaSaveConfig.Builder saveConfig;
  /**
   * Blocks a second crop while one is running. It is set on save and cleared only when compression
   * fails, since success finishes the activity.
   */
  boolean loading;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.crop_image_activity);
    cropView = binding.cropView;
    setAspectRatio();

    Uri data = getIntent().getParcelableExtra("imageUri");
    cropView.setImageUri(data);

    binding.back.setOnClickListener(this);
    binding.save.setOnClickListener(this);
  }

  private void setAspectRatio() {
    aspect43 = binding.aspect43;
    aspect11 = binding.aspect11;
    aspect34 = binding.aspect34;

    aspect43.setAspectRatio(new AspectRatio(4, 3));
    aspect11.setAspectRatio(new AspectRatio(1, 1));
    aspect34.setAspectRatio(new AspectRatio(3, 4));

    aspect43.setOnClickListener(this);
    aspect11.setOnClickListener(this);
    aspect34.setOnClickListener(this);

    // 1:1 starts selected, and the overlay takes its ratio with dynamic crop turned off.
    currentAspect = aspect11;
    currentAspect.setSelected(true);
    cropView.configureOverlay().setAspectRatio(currentAspect.getAspectRatio()).setDynamicCrop(false).apply();

    boolean isUser = getIntent().getBooleanExtra("avatar", false);
    if (isUser) {
      binding.aspectLayout.setVisibility(View.GONE);
    }

    // Each activity instance picks one output file in the web image cache. Every save writes to
    // it, because saveConfig is built from that same Uri.
    File cacheDir = Configuration.webImageCache(this);
    File outputFile = new File(cacheDir, Compressor.generateName());

    saveConfig = new CropIwaSaveConfig.Builder(Uri.fromFile(outputFile));
    saveConfig.setCompressFormat(Bitmap.CompressFormat.JPEG).setQuality(90);

    cropView.setCropSaveCompleteListener(uri -> {
      Timber.i("save complete");
      // The target Size depends on the avatar flag. The path emitted by compression, not
      // outputFile, is what goes back to the caller.
      disposable = Compressor.compressImage(CropImageActivity.this,
        isUser ? new Size(400, 400, 100) : new Size(1080, 1080, 500), outputFile.getPath())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(imagePath -> {
          Intent intent = new Intent();
          intent.putExtra("imagePath", imagePath);
          setResult(Activity.RESULT_OK, intent);
          finish();
        }, err -> loading = false);
    });
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.back) {
      onBackPressed();
    } else if (id == R.id.save) {
      // Ignores repeated taps while a crop is in flight, so cropView.crop is not started twice.
      if (loading) return;
      loading = true;
      cropView.crop(saveConfig.build());
    } else {
      // Besides back and save, only the three ratio previews register this listener, so any other
      // view reaching here is one of them.
      AspectRatioPreviewView aspect = (AspectRatioPreviewView) v;
      // Re-tapping the selected ratio does nothing. Otherwise the selection highlight moves and
      // only the overlay's ratio is reapplied.
      if (currentAspect != aspect) {
        currentAspect.setSelected(false);
        currentAspect = aspect;
        currentAspect.setSelected(true);

        AspectRatio aspectRatio = currentAspect.getAspectRatio();
        cropView.configureOverlay().setAspectRatio(aspectRatio).apply();
      }
    }
  }

  Disposable disposable;

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (disposable != null) {
      disposable.dispose();
    }
  }
}
