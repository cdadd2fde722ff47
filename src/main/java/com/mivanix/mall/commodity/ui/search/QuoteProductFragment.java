/*
 * Lets the user type a keyword, pages commodity results from SearchViewModel into a QuoteAdapter,
 * and returns the tapped item to the calling activity. Text changes go into a BehaviorSubject and
 * are debounced. Each surviving value either clears the list or stores the keyword, resets
 * quoteResult and requests a page. The scroll listener requests further pages with the same stored
 * keyword, and data arriving through quoteResult is handed to the adapter. A tap writes the row
 * snapshot to a thumbnail file off the main thread, then sets RESULT_OK with the item id and file
 * path and finishes the activity.
 */
package com.mivanix.mall.commodity.ui.search;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.commodity.R;
import com.mivanix.mall.commodity.databinding.QuoteProductFragmentBinding;
import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.common.util.Compressor;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.vo.Resource;
import com.mivanix.mall.widget.ItemDecorationFactory;
import com.mivanix.mall.widget.OnPageLoadListener;
import com.mivanix.mall.widget.TextWatcherImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class QuoteProductFragment extends BaseFragment<QuoteProductFragmentBinding> implements Injectable {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    SearchViewModel searchViewModel;
    AutoClearedValue<QuoteAdapter> autoAdapter;
    /**
     * Last non-empty search text; the scroll listener reads it, so later pages use the same query.
     */
    private String keyword;
    BehaviorSubject<CharSequence> searchBehavior;

    public static QuoteProductFragment getFragment() {
        return new QuoteProductFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.quote_product_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        searchViewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchViewModel.class);
        searchBehavior = BehaviorSubject.create();
        RecyclerView recyclerView = binding.recyclerView;
        // The thumbnail is written on the io scheduler and the result arrives on the main thread,
        // where the activity result is set: "spuId" carries the commodity id and "snapshot" the
        // file path.
        QuoteAdapter adapter = new QuoteAdapter(dataBindingComponent,
                (snapshot, selected) -> Compressor.createThumbFile(getContext(), snapshot)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(file -> {
                            Intent intent = new Intent();
                            intent.putExtra("spuId", selected.id);
                            intent.putExtra("snapshot", file.getPath());
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            getActivity().finish();
                        }, throwable -> {
                            // The tap is dropped when the thumbnail cannot be written.
                        }));
        autoAdapter = new AutoClearedValue<>(this, adapter);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(ItemDecorationFactory.line());
        OnPageLoadListener listener = new OnPageLoadListener() {
            @Override
            public void onLoadMore() {
                searchViewModel.loadQuotes(keyword);
            }
        };
        recyclerView.addOnScrollListener(listener);
        searchViewModel.quoteResult.observe(this, result -> {
            if (Resource.checkNotNull(result)) {
                adapter.replace(result.data, searchViewModel.quoteResult.isRefresh());
            }
        });
        // Debounce keeps only text that stays unchanged for 100 ms, so typing "ab" quickly starts
        // one search for "ab" instead of one for "a" as well.
        searchBehavior.debounce(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(keyword -> {
                    if (TextUtils.isEmpty(keyword)) {
                        adapter.replace(Collections.emptyList());
                    } else {
                        // The keyword is stored before reset and the load, because onLoadMore
                        // reads this field for its request.
                        this.keyword = keyword.toString();
                        searchViewModel.quoteResult.reset();
                        listener.onLoadMore();
                    }
                });
        binding.searchEdit.addTextChangedListener(new TextWatcherImpl() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchBehavior.onNext(s);
            }
        });
    }
}
