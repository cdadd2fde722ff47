/*
 * Lists five GPU image filters, each shown as a preview drawable with a caption. The list is
 * filled once in the constructor and never changes, so the adapter always has five rows. Tapping a
 * row hands that row's GPUImageFilter to the consumer given at construction, which decides how to
 * apply it.
 */
package com.mivanix.mall.user.ui.note.editor;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.function.Consumer;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.databinding.FilterImageItemBinding;
import com.mivanix.mall.widget.AbstractDataAdapter;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;

public class FilterAdapter extends AbstractDataAdapter<FilterImageItemBinding> {
  final AppExecutors appExecutors;

  List<ImageFilter> filters = new ArrayList<>();

  Consumer<GPUImageFilter> filterConsumer;

  public FilterAdapter(DataBindingComponent bindingComponent,
                       AppExecutors appExecutors,
                       Consumer<GPUImageFilter> filterConsumer) {
    super(bindingComponent);

    // Insertion order is display order, and onBindData indexes this list by adapter position. The
    // hue angle of 90, sharpness of 2.0 and saturation of 1.0 are fixed per filter.
    filters.add(new ImageFilter(new GPUImageHueFilter(90), R.drawable.hue, "色调"));
    filters.add(new ImageFilter(new GPUImageGrayscaleFilter(), R.drawable.grayscale, "黑白"));
    filters.add(new ImageFilter(new GPUImageSepiaFilter(), R.drawable.sepia, "怀旧"));
    GPUImageSharpenFilter sharpenFilter = new GPUImageSharpenFilter();
    sharpenFilter.setSharpness(2.0f);
    filters.add(new ImageFilter(sharpenFilter, R.drawable.sharpen, "锐度"));
    filters.add(new ImageFilter(new GPUImageSaturationFilter(1.0f), R.drawable.saturation, "饱和"));

    this.filterConsumer = filterConsumer;
    this.appExecutors = appExecutors;
  }

  @Override
  protected int getLayoutResId(int position) {
    return R.layout.filter_image_item;
  }

  @Override
  protected void onBindData(FilterImageItemBinding binding, int position) {
    ImageView image = binding.image;

    // Glide loads the preview from a drawable resource id, not from the user's image.
    Glide.with(image).load(filters.get(position).imageRes).into(image);

    binding.description.setText(filters.get(position).description);

    // The consumer gets the filter object stored in the list, so every tap on a row passes the
    // same instance and any settings changed on it persist.
    binding.getRoot().setOnClickListener(v -> {
      filterConsumer.accept(filters.get(position).mFilter);
    });
  }

  @Override
  public int getItemCount() {
    return filters.size();
  }

  interface FilterItemClickListener {
    void onItemClick(View view, int position);
  }
}
