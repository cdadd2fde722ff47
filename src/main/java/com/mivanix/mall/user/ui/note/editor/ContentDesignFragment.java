/*
 * Builds a new note from a chosen cover, a title and a rich-text body that can hold pictures and
 * product cards. Every button goes through onClick. Picking a picture, cropping it and picking a
 * product come back through onActivityResult. A cropped image path is uploaded through
 * EditorViewModel, and the lockUpload observer inserts the uploaded image into the editor. Saving
 * checks the title and body first. The lockSave observer then shows the spinner, posts refresh
 * events on the user bus and closes the activity on success.
 */
package com.mivanix.mall.user.ui.note.editor;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.common.util.MathUtils;
import com.mivanix.mall.common.util.MatisseUtils;
import com.mivanix.mall.common.util.ViewUtils;
import com.mivanix.mall.common.util.lang3.StringUtils;
import com.mivanix.mall.config.Configuration;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.user.CropImageActivity;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.databinding.ContentDesignFragmentBinding;
import com.mivanix.mall.user.widget.RichEditor;
import com.mivanix.mall.vo.Event;
import com.mivanix.mall.vo.ImageReceipt;
import com.mivanix.mall.widget.TextWatcherImpl;
import com.zhihu.matisse.Matisse;

import java.util.List;

import javax.inject.Inject;

public class ContentDesignFragment extends BaseFragment<ContentDesignFragmentBinding> implements Injectable {
  @Inject
  ViewModelProvider.Factory viewModelFactory;

  EditorViewModel viewModel;

  RichEditor editor;

  ProgressBar loading;

  TextView titleCountText;

  String coverUrl;

  public static ContentDesignFragment getFragment(Bundle args) {
    ContentDesignFragment fragment = new ContentDesignFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.content_design_fragment;
  }

  @Override
  public void processBusiness(@Nullable Bundle savedInstanceState) {
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(EditorViewModel.class);

    ImageReceipt imageReceipt = getArguments().getParcelable("imageReceipt");
    // The remote address is what gets saved as the note's cover; the local path is used only to
    // show the picture.
    coverUrl = imageReceipt.remote;

    titleCountText = binding.tip;

    // Both sizes fall back to the screen width, so without arguments the cover is a square as wide
    // as the screen.
    int imageWidth = getArguments().getInt("imageWidth", MathUtils.screenWidth);
    int imageHeight = getArguments().getInt("imageHeight", MathUtils.screenWidth);
    ImageView cover = binding.cover;
    ViewGroup.LayoutParams params = cover.getLayoutParams();
    params.width = imageWidth;
    params.height = imageHeight;
    cover.setLayoutParams(params);

    Glide.with(this)
        .load(imageReceipt.local)
        .into(cover);

    loading = binding.loading;
    //富文本编辑器
    editor = binding.editor;
    WebSettings settings = editor.getSettings();
    // The editor's WebView may load file URLs, but scripts on file pages can't read other files or
    // reach any other origin.
    settings.setAllowUniversalAccessFromFileURLs(false);
    settings.setAllowFileAccess(true);
    settings.setAllowFileAccessFromFileURLs(false);

    //设置富文本编辑器
    editor.setPlaceholder(getResources().getString(R.string.p_edit));
    editor.setEditorHeight(120);
    editor.setEditorFontSize(16);
    editor.setPadding(16, 16, 16, 16);

    // The counter starts at zero until the title watcher reports a length.
    titleCountText.setText(getString(R.string.f_length_tip, 0));

    subscribeEditEvent();
  }

  @Override
  public void onClick(View v) {
    // The keyboard is dismissed on every click; for the hideKeyboard button this is the only
    // effect, since no branch below matches it.
    ViewUtils.dismissKeyboard(getActivity(), v.getWindowToken());

    int id = v.getId();
    if (id == R.id.back) {
      getActivity().onBackPressed();
    } else if (id == R.id.picture) {
      // Request code 411 is matched in onActivityResult, where the first picked image goes on to
      // cropping.
      MatisseUtils.choosePictureWithPermission(this, 411, 1);
    } else if (id == R.id.product) {
      // Request code 415 returns a product's spuId and snapshot, which are inserted into the
      // editor as a product card.
      RouteManager.getInstance().build("commodity", "quote")
          .navigationForResult(this, 415);
    } else if (id == R.id.save) {
      String title = binding.postTitle.getText().toString();

      // An empty title or empty HTML body stops the save with a toast, and nothing is sent.
      if (TextUtils.isEmpty(title)) {
        Toast.makeText(getContext(), "心得要有标题!", Toast.LENGTH_SHORT).show();
        return;
      }

      String content = binding.editor.getHtml();

      if (StringUtils.isEmpty(content)) {
        Toast.makeText(getContext(), "心得要有内容!", Toast.LENGTH_SHORT).show();
        return;
      }

      viewModel.saveNote(coverUrl, title, content);
    }
  }

  private void subscribeEditEvent() {
    binding.back.setOnClickListener(this);
    binding.save.setOnClickListener(this);
    binding.picture.setOnClickListener(this);
    binding.product.setOnClickListener(this);
    binding.hideKeyboard.setOnClickListener(this);

    binding.postTitle.addTextChangedListener(new TextWatcherImpl() {
      public void onTextChanged(CharSequence text, int i, int i2, int i3) {
        // A null text counts as length 0 so the tip always shows a number.
        int length = text == null ? 0 : text.length();
        titleCountText.setText(getString(R.string.f_length_tip, length));
      }
    });

    viewModel.lockSave.observe(this, data -> {
      // Null values are skipped because the switch reads data.status.
      if (data == null) return;
      switch (data.status) {
        case LOADING:
          loading.setVisibility(View.VISIBLE);
          break;
        case SUCCESS:
          loading.setVisibility(View.GONE);
          Toast.makeText(getContext(), "发表心得成功!~", Toast.LENGTH_SHORT).show();
          // Tells both note lists to refresh and the discovery screen to switch to tab 1 before
          // this editor closes.
          MQ.bindUser().onNext(Event.create("user:noteItem2:refresh"));
          MQ.bindUser().onNext(Event.create("user:noteItem1:refresh"));
          MQ.bindUser().onNext(Event.create("user:discovery:tab", 1));
          getActivity().finish();
          break;
        case ERROR:
          loading.setVisibility(View.GONE);
          data.appException.handler(getContext());
          break;
      }
    });

    viewModel.lockUpload.observe(this, data -> {
      if (data == null) return;
      switch (data.status) {
        case LOADING:
          loading.setVisibility(View.VISIBLE);
          break;
        case SUCCESS:
          loading.setVisibility(View.GONE);
          ImageReceipt receipt = data.data;
          editor.insertImage(receipt.local, receipt.remote);
          break;
        case ERROR:
          loading.setVisibility(View.GONE);
          data.appException.handler(getContext());
          break;
      }
    });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    Configuration.timeline("content onActivityResult" + requestCode);

    // Cancelled or failed results are dropped for every request code.
    if (resultCode != Activity.RESULT_OK) {
      return;
    }

    switch (requestCode) {
      // Only the first selected URI is sent to cropping; a null or empty selection does nothing.
      case 411:
        List<Uri> uris = Matisse.obtainResult(data);
        if (uris != null && !uris.isEmpty()) {
          Uri uri = uris.get(0);
          CropImageActivity.startCropActivityForResult(this, uri);
        }
        break;
      case 414:
        // The cropped file path is wrapped with type "20" and no tag; the upload result comes back
        // through the lockUpload observer, which inserts it into the editor.
        ImageReceipt receipt = new ImageReceipt();
        receipt.tag = null;
        receipt.local = data.getStringExtra("imagePath");
        receipt.type = "20";
        viewModel.uploadImage(receipt);
        break;
      case 415:
        String spuId = data.getStringExtra("spuId");
        String cover = data.getStringExtra("snapshot");
        editor.insertProduct(cover, spuId);
        break;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }
}
