/*
 * Diff-based adapter showing image URLs, each row a quarter of the screen width high. When built
 * with toAlbum true, a tap opens the album route with the whole list and the tapped view's
 * position.
 */
package com.mivanix.mall.ui;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mivanix.mall.common.R;
import com.mivanix.mall.common.databinding.EvaluateImageItemBinding;
import com.mivanix.mall.common.util.MathUtils;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.widget.DiffDataAdapter;

import java.util.ArrayList;

public class EvaluateImageAdapter extends DiffDataAdapter<String, EvaluateImageItemBinding> {
    private boolean toAlbum = false;

    public EvaluateImageAdapter(DataBindingComponent component) {
        super(component);
    }

    public EvaluateImageAdapter(DataBindingComponent component, boolean toAlbum) {
        super(component);
        this.toAlbum = toAlbum;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.evaluate_image_item;
    }

    @Override
    public void onCreatedDataBinding(EvaluateImageItemBinding binding, int position) {
        if (toAlbum) {
            View root = binding.getRoot();
            // The whole list is sent, not the tapped index, and location holds the row's x and y
            // in the window.
            root.setOnClickListener(l -> {// 点击后携带图片列表和控件位置打开相册

                int[] location = new int[2];
                root.getLocationInWindow(location);//控件左上角
                RouteManager.getInstance().build("user/album")
                        .putStringArrayList("imageList", (ArrayList<String>) items)
                        .putIntArray("location", location)
                        .navigation();
            });
        }

    }

    @Override
    protected void onBindData(EvaluateImageItemBinding binding, String s, int position) {
        // Example: screenWidth 1080 gives rows 270 high, with width -1 meaning match parent.
        int columnWidth = MathUtils.screenWidth / 4;
        binding.image.setLayoutParams(new RecyclerView.LayoutParams(-1, columnWidth));
        binding.setUrl(s);
    }

    /**
     * Rows compare by string equality, so the same URL counts as both the same row and unchanged;
     * a null first item throws.
     */
    @Override
    protected boolean areItemsTheSame(String s1, String s2) {
        return s1.equals(s2);
    }

    @Override
    protected boolean areContentsTheSame(String s, String t1) {
        return s.equals(t1);
    }

}
