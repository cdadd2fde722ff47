/*
 * A bottom sheet whose only content is one vertical RecyclerView, fixed at 300dp high. Callers
 * fill it either with any adapter through setAdapter, or with a list of image-text entries and a
 * click callback through replace.
 */
package com.mivanix.mall.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.mivanix.mall.common.util.MathUtils;
import com.mivanix.mall.widget.adapter.ImageTextEntity;
import com.mivanix.mall.widget.adapter.SimpleListBottomSheetAdapter;

import java.util.List;

public class ListBottomSheetDialog extends BottomSheetDialog {

    private RecyclerView recyclerView;

    public ListBottomSheetDialog(@NonNull Context context) {
        super(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The height is fixed rather than wrap_content, so the sheet keeps the same size however
        // many rows there are.
        setContentView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MathUtils.dp2px(300)));
    }

    /**
     * 用于外部加载布局
     *
     * @param adapter adapter
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    /**
     * 简单实现的替换Adapter方法
     *
     * @param list  列表数据
     * @param event 点击事件
     */
    public void replace(List<ImageTextEntity> list, SimpleListBottomSheetAdapter.BottomEvent event) {
        // Each call builds a fresh adapter, replacing whatever adapter was set before.
        SimpleListBottomSheetAdapter adapter = new SimpleListBottomSheetAdapter(list, event);
        recyclerView.setAdapter(adapter);
    }
}
