/*
 * Shows a full-screen, swipeable gallery of the image URLs passed in the launching Intent, with a
 * "current/total" title. onCreate reads the "imageList" and "index" extras, attaches an inner
 * PagerAdapter that loads each page through Glide, and keeps the title in step with a page-change
 * listener. The adapter reads the activity's imageList directly, so it is only created once that
 * list is known to be non-empty.
 */
package com.mivanix.mall.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mivanix.mall.user.databinding.AlbumActivityBinding;
import com.mivanix.mall.user.databinding.AlbumImageBinding;

import java.util.List;
import java.util.Locale;

public class AlbumActivity extends AppCompatActivity {

  private List<String> imageList;

  AlbumActivityBinding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow()
      .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.album_activity);
    binding = DataBindingUtil.setContentView(this, R.layout.album_activity);

    imageList = getIntent().getStringArrayListExtra("imageList");

    // Wired before the empty-list check so the back button still closes an activity opened with no
    // images.
    binding.back.setOnClickListener((v) -> finish());

    if (imageList == null || imageList.isEmpty()) return;

    location = getIntent().getIntArrayExtra("location");

    // Reads imageList from the enclosing activity, so getCount and getPageTitle always reflect
    // that list.
    AlbumImageAdapter imageAdapter = new AlbumImageAdapter();
    binding.viewPager.setAdapter(imageAdapter);

    binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {

      }

      @Override
      public void onPageSelected(int i) {
        binding.title.setText(imageAdapter.getPageTitle(i));
      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });

    int index = getIntent().getIntExtra("index", 0);

    // A missing or out-of-range index leaves the pager on page 0 with no title. The start page's
    // title is set here because the listener above handles later page changes.
    if (index > -1 && index < imageAdapter.getCount()) {
      binding.viewPager.setCurrentItem(index);
      binding.title.setText(imageAdapter.getPageTitle(index));
    }
  }

  int[] location;

  class AlbumImageAdapter extends PagerAdapter {

    RequestOptions opts =
      RequestOptions.fitCenterTransform().diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate();

    @Override
    public int getCount() {
      return imageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
      // instantiateItem returns the inflated root view itself as the page key, so an identity
      // comparison is enough.
      return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      // Passing true attaches the inflated page to the container, and destroyItem undoes this by
      // removing that same view.
      AlbumImageBinding item = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
        R.layout.album_image, container, true);
      Glide.with(AlbumActivity.this).load(imageList.get(position)).apply(opts).into(item.image);
      return item.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
      // Gives the one-based page over the total, e.g. position 2 of 10 images gives "3/10".
      return String.format(Locale.CHINA, "%d/%d", position + 1, imageList.size());
    }
  }
}
