/*
 * Shows a pull-to-refresh, two-column staggered grid of notes loaded page by page, each with a
 * praise toggle. processBusiness gets a fragment-scoped StrategyViewModel and a LoadStrategy
 * chosen from the arguments, and wires the noteResult and praiseNoteResult streams to
 * NoteItemAdapter. The loaded notes are saved and restored under "items", and a MQ.bindUser
 * subscription can restart the refresh until onDestroy disposes it.
 */
package com.mivanix.mall.ui.template;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.mivanix.mall.base.AutoClearedObserver;
import com.mivanix.mall.base.StrictFragment;
import com.mivanix.mall.common.R;
import com.mivanix.mall.common.databinding.SwipeRecyclerBinding;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.dto.receipt.AdapterReceipt;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.ui.template.strategy.LoadStrategy;
import com.mivanix.mall.vo.common.Note;
import com.mivanix.mall.widget.PullToRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import javax.inject.Inject;

public class NoteFragment extends StrictFragment<SwipeRecyclerBinding> implements Injectable {
    /**
     * Events whose name starts with this prefix reach the fragment; setAction("refresh") yields
     * "user:noteItem:refresh".
     */
    public final static String queueName = "user:noteItem";
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    AutoClearedObserver autoClearedObserver;
    StrategyViewModel strategyViewModel;
    PullToRefreshLayout swipeRefresh;
    LoadStrategy<Note> loadStrategy;
    Disposable disposable;
    NoteItemAdapter adapter;

    public static String setAction(String point) {
        return queueName + ":" + point;
    }

    public static NoteFragment getFragment(Bundle bundle) {
        NoteFragment noteFragment = new NoteFragment();
        noteFragment.setArguments(bundle);
        return noteFragment;
    }

    /**
     * Left empty; the view model is obtained in processBusiness instead.
     */
    @Override
    public void onCreateViewModel() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.swipe_recycler;
    }

    @Override
    public void processBusiness() {
        strategyViewModel = ViewModelProviders.of(this, viewModelFactory).get(StrategyViewModel.class);
        autoClearedObserver = new AutoClearedObserver(this, strategyViewModel);
        loadStrategy = strategyViewModel.getNoteLoadStrategy(this.getArguments());
        // Assigned before subscribing, because the event handler calls startRefresh on it.
        swipeRefresh = binding.swipeRefresh;
        subscribeNoteEvent();

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // A zero change duration makes notifyItemChanged, used after each praise, redraw the item
        // at once without a cross-fade.
        recyclerView.getItemAnimator().setChangeDuration(0);

        // praiseNote is the adapter's callback, so praise taps go straight to the view model and
        // the answer comes back through praiseNoteResult.
        adapter = new NoteItemAdapter(dataBindingComponent, strategyViewModel::praiseNote);
        recyclerView.setAdapter(adapter);
        swipeRefresh.ensureTarget(recyclerView);

        swipeRefresh.setOnPageListener(new PullToRefreshLayout.OnPageListener() {
            @Override
            public void onRefresh() {
                // Only refresh resets noteResult first; load more just asks for the next page.
                strategyViewModel.noteResult.reset();
                loadStrategy.loadNext();
            }

            @Override
            public void onLoadMore() {
                loadStrategy.loadNext();
            }
        });

        strategyViewModel.noteResult.observe(this, result -> {
            switch (result.status) {
                case SUCCESS:
                    swipeRefresh.loadingComplete();
                    // isRefresh tells the adapter whether this data came from a refresh.
                    adapter.replace(result.data, strategyViewModel.noteResult.isRefresh());
                    break;
                case ERROR:
                    // The error goes to the exception's own handler with this context before the
                    // loading indicator stops.
                    result.appException.handler(getContext());
                    swipeRefresh.loadingComplete();
                    break;
                default:
            }
        });
        strategyViewModel.praiseNoteResult.observe(this, praiseResource -> {
            switch (praiseResource.status) {
                case SUCCESS:
                    AdapterReceipt receipt = praiseResource.data;
                    // Toggle the praise state locally and refresh the affected item
                    Note com = (Note) receipt.item;
                    com.praise = !com.praise;
                    if (com.praise)
                        com.praiseCount++;
                    else
                        com.praiseCount--;
                    // Only the row at receipt.position is redrawn; for example a note with praise
                    // false and count 4 becomes true and 5.
                    adapter.notifyItemChanged(receipt.position);
                    break;
                case ERROR:
                    praiseResource.appException.handler(getContext());
                    break;
            }
        });
        // Started last, so the first load finds the listener and observers already registered.
        swipeRefresh.startRefresh();
    }

    @Override
    public void onRestoreState(@NonNull Bundle savedInstanceState) {
        // Needs adapter to have been created in processBusiness; the restored list replaces the
        // content as a refresh.
        ArrayList<Note> items = savedInstanceState.getParcelableArrayList("items");
        adapter.replace(items, true);
    }

    @Override
    public void onSaveState(Bundle outState) {
        // Stores the adapter's current list under the same "items" key that onRestoreState reads.
        outState.putParcelableArrayList("items", (ArrayList<Note>) adapter.items);
    }

    // Restarts the refresh when a "refresh" event arrives on this fragment's queue
    private void subscribeNoteEvent() {
        this.disposable = MQ.bindUser()
                .filter(event -> event.name.startsWith(queueName))
                .subscribe(event -> {
                    switch (event.point) {
                        case "refresh":
                            this.swipeRefresh.startRefresh();
                            break;
                    }
                });
    }

    @Override
    public void onDestroy() {
        // disposable comes from processBusiness, which must have run before this.
        disposable.dispose();
        super.onDestroy();
    }
}
