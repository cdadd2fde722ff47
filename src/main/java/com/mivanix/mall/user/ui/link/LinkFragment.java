/*
 * Shows one tab's list of link commodities, lets the user check rows, and shares the checked ones.
 * processBusiness builds the view model, adapter and share dialog, observes linkResult and hooks
 * up refresh. onResume then starts a refresh whose onRefresh resets linkResult and loads this
 * page's "type", and the observer pushes each result into the adapter. The header check box and
 * the adapter keep each other in step, and the invite button opens the dialog only when something
 * is checked. The dialog's callback starts a share whose Disposable is released in onDestroy.
 */
package com.mivanix.mall.user.ui.link;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.common.util.TextFormat;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.repository.GlobalRepository;
import com.mivanix.mall.ui.template.LinkCommodityAdapter;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.databinding.LinkFragmentBinding;
import com.mivanix.mall.widget.ItemDecorationFactory;
import com.mivanix.mall.widget.PullToRefreshLayout;
import com.mivanix.mall.widget.ShareDialog;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LinkFragment extends BaseFragment<LinkFragmentBinding> implements Injectable {
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    GlobalRepository globalRepository;
    AutoClearedValue<LinkCommodityAdapter> autoClearedValue;
    LinkCommodityAdapter adapter;
    LinkViewModel linkViewModel;
    /**
     * Reassigned on each share started from the dialog, so onDestroy disposes only the most recent
     * one.
     */
    Disposable shareDisposable;

    ShareDialog shareDialog;

    PullToRefreshLayout swipeRefresh;

    /**
     * The bundle must carry a "type" string: processBusiness reads it through getArguments() and
     * passes it to every load of this page.
     */
    public static LinkFragment getFragment(Bundle data) {
        LinkFragment fragment = new LinkFragment();
        fragment.setArguments(data);
        return fragment;
    }
    @Override
    public int getLayoutResId() {
        return R.layout.link_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        linkViewModel = ViewModelProviders.of(this, viewModelFactory)
               .get(LinkViewModel.class);
        swipeRefresh = binding.swipeRefresh;

        binding.allCheck.setOnClickListener(this);
        binding.inviteFriend.setOnClickListener(this);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(ItemDecorationFactory.line());
        // A zero change duration makes rows redraw at once when their check state changes, without
        // the change cross-fade.
        recyclerView.getItemAnimator().setChangeDuration(0);
        adapter = new LinkCommodityAdapter(dataBindingComponent, new LinkCommodityAdapter
                .AdapterCallback() {
            @Override
            public void checkAll(boolean allCheck) {
                if (allCheck != binding.allCheck.isChecked())
                    binding.allCheck.setChecked(allCheck);
            }

            @Override
            public void retry(boolean checkAll) {
                // Retry ignores its flag and restarts the refresh, which reaches the repository
                // through onRefresh below.
                swipeRefresh.startRefresh();
            }
        });
        adapter.setLackDataTip("没有负责的声明");
        shareDialog = new ShareDialog(getContext(),
                photoNum -> {
                    // Unchecked rows map to null; the share request starts only when joinPath
                    // returns a non-null id.
                    String declare_id = TextFormat.joinPath(adapter.items,
                            commodity -> commodity.checked ? commodity.declareId : null);
                    if (declare_id != null) {
                        shareDisposable = globalRepository.share(getContext(),
                                "41", declare_id, photoNum);
                    }
                });

        autoClearedValue = new AutoClearedValue<>(this, adapter);
        recyclerView.setAdapter(adapter);

        linkViewModel.linkResult.observe(this, resource -> {
            // Only SUCCESS and ERROR stop the refresh indicator; any other status leaves the list
            // as it is. isRefresh() tells adapter.replace whether this page came from a refresh.
            switch (resource.status) {
                case SUCCESS: {
                    swipeRefresh.loadingComplete();
                    adapter.replace(resource.data, linkViewModel.linkResult.isRefresh());
                    break;
                }
                case ERROR: {
                    swipeRefresh.loadingComplete();
                    adapter.loadingError();
                    break;
                }
            }
        });

        // Read once here and captured by the listener, so every refresh of this page loads the
        // same type.
        final String type = getArguments().getString("type");
        swipeRefresh.setOnPageListener(new PullToRefreshLayout.OnPageListener() {
            @Override
            public void onRefresh() {
                linkViewModel.linkResult.reset();
                linkViewModel.loadLinkCommodity(type);
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list is requested again after returning from another
        // screen.
        swipeRefresh.startRefresh();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.all_check) {
            adapter.checkAll(binding.allCheck.isChecked());
        } else if (id == R.id.invite_friend) {
            // With nothing checked the dialog stays closed and a toast is shown instead.
            if (adapter.checkCount == 0) {
                Toast.makeText(getContext(), "请选择需要分享的申明", Toast.LENGTH_SHORT).show();
                return;
            }
            shareDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        if (shareDisposable != null)
            shareDisposable.dispose();
        super.onDestroy();
    }
}
