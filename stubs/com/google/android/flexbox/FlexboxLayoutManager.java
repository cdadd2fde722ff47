// Stand-in for flexbox's FlexboxLayoutManager (the support-library flexbox is not served on Maven Central):
// lays the items out left to right in wrapping rows on a support RecyclerView, with vertical scrolling.
// Every item stays attached (no recycling), which suits the short lists it is used for.
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {
    private int scrollOffset;
    private int contentHeight;

    /** Only FlexDirection.ROW with FlexWrap.WRAP is implemented, which is what the app asks for. */
    public FlexboxLayoutManager(Context context, int flexDirection, int flexWrap) {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            if (x > left && x + w > right) {
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(view, x, y - scrollOffset, x + w, y + h - scrollOffset);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
        contentHeight = y + lineHeight + getPaddingBottom();
        // Keep the offset valid when items were removed or the view grew.
        int clamped = Math.max(0, Math.min(scrollOffset, maxScroll()));
        offsetChildrenVertical(scrollOffset - clamped);
        scrollOffset = clamped;
    }

    private int maxScroll() {
        return Math.max(0, contentHeight - getHeight());
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(scrollOffset + dy, maxScroll()));
        int consumed = target - scrollOffset;
        offsetChildrenVertical(-consumed);
        scrollOffset = target;
        return consumed;
    }
}
