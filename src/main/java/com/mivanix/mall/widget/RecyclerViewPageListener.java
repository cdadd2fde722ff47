/*
 * A scroll listener that starts paging: when the last adapter item becomes visible and no load is
 * pending, it marks one as pending and calls onLoadMore. The subclass clears that mark with
 * loadingComplete after its page arrives; until then further scrolling to the end does not call
 * onLoadMore again.
 */
package com.mivanix.mall.widget;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import java.util.Arrays;

public abstract class RecyclerViewPageListener extends RecyclerView.OnScrollListener {
    private boolean isLoadMore;
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // With a layout manager other than the two handled below, both values stay 0.
        int lastCompletelyVisibleItemPosition = 0, discuss = 0;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int count = adapter.getItemCount();
        if (layoutManager instanceof LinearLayoutManager) {
            // discuss counts the visible items; GridLayoutManager extends LinearLayoutManager and
            // takes this branch too.
            discuss = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() - ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() + 1;
            lastCompletelyVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] first = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null);
            int[] last = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            // Sorting puts the lowest first position at first[0] and the highest last position at
            // the end of last, e.g. spans reporting first {4, 2} and last {19, 17} give a span of
            // 18 items ending at 19.
            Arrays.sort(first);
            Arrays.sort(last);
            discuss = last[last.length - 1] - first[0] + 1;
            lastCompletelyVisibleItemPosition = last[last.length - 1];
        }
        // If every item is already visible, no page is asked for.
        if (discuss >= count)
            return;
        // E.g. with 20 items the load starts only when position 19 is visible and no earlier load
        // is still pending.
        if (lastCompletelyVisibleItemPosition == count - 1) {
            if (!isLoadMore) {
                isLoadMore = true;
                onLoadMore();
            }
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

    }

    public abstract void onLoadMore();

    /**
     * Until this is called, scrolling to the end does not call onLoadMore again.
     */
    public void loadingComplete() {
        isLoadMore = false;
    }
}
