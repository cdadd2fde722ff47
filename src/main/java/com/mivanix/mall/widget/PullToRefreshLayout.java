/*
 * Extends SwipeRefreshLayout so that pull-to-refresh and paging on scroll both go through one
 * OnPageListener. The layout registers itself as its own refresh listener, and ensureTarget hooks
 * a scroll listener onto a RecyclerView that asks for the next page when the last item comes into
 * view. The isLoadMore flag keeps a second request from starting until loadingComplete clears it,
 * and a refresh sets that flag as well, so no page load starts while a refresh runs.
 */
package com.mivanix.mall.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;

import com.mivanix.mall.common.R;

import java.util.Arrays;

public class PullToRefreshLayout extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener {
    private OnPageListener pageListener;
    /**
     * Shared by refresh and load-more; true while a request is outstanding.
     */
    private boolean isLoadMore;

    public PullToRefreshLayout(Context context) {
        super(context);
        initRefresh();
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRefresh();
    }

    private void initRefresh() {
        setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.swipe_color));
        // Registering itself means a swipe gesture arrives in onRefresh below.
        setOnRefreshListener(this);
    }

    /**
     * Each RecyclerView that should page needs this call; every call adds one more scroll
     * listener.
     */
    public void ensureTarget(RecyclerView view) {
        view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int lastCompletelyVisibleItemPosition = 0, discuss = 0;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                int count = adapter.getItemCount();
                // GridLayoutManager extends LinearLayoutManager and takes this branch too; with
                // any other layout manager both values stay 0.
                if (layoutManager instanceof LinearLayoutManager) {
                    discuss = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() - ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() + 1;
                    lastCompletelyVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                    int[] first = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null);
                    int[] last = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
                    // Each span reports its own first and last positions; after sorting, first[0]
                    // is the lowest and the last element of last is the highest, e.g. spans
                    // reporting {19, 17} give 19.
                    Arrays.sort(first);
                    Arrays.sort(last);
                    discuss = last[last.length - 1] - first[0] + 1;
                    lastCompletelyVisibleItemPosition = last[last.length - 1];
                }
                // All items already fit in the visible range, so there is nothing to scroll to and
                // no page is asked for.
                if (discuss >= count)
                    return;
                // Without a pageListener nothing happens and the flag stays clear, so a later
                // scroll can still trigger once one is set.
                if (lastCompletelyVisibleItemPosition == count - 1 && pageListener != null) {
                    if (!isLoadMore) {
                        isLoadMore = true;
                        pageListener.onLoadMore();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });
    }

    public void startRefresh() {
        // A refresh already running is left alone so onRefresh is not called twice.
        if (isRefreshing())
            return;
        setRefreshing(true);
        // setRefreshing(true) only shows the spinner and does not call the refresh listener, so
        // the listener is called directly here.
        if (pageListener != null) {
            isLoadMore = true;
            pageListener.onRefresh();
        }
    }

    public void loadingComplete() {
        // The owner calls this when either a refresh or a page load ends; until then no further
        // page is asked for.
        isLoadMore = false;
        setRefreshing(false);
    }

    /**
     * Called by SwipeRefreshLayout when the user pulls down; the spinner is already showing at
     * that point.
     */
    public void onRefresh() {
        if (pageListener != null) {
            isLoadMore = true;
            pageListener.onRefresh();
        }
    }

    public void setOnPageListener(OnPageListener pageListener) {
        this.pageListener = pageListener;
    }

    public interface OnPageListener {
        void onLoadMore();

        void onRefresh();
    }
}
