/*
 * Search entry screen: shows recent and popular keywords from CommodityRepository in a wrapping
 * flex layout. A search starts from the text field, the keyboard's search action or a tapped
 * suggestion. loadBlocks results with CACHE status fill the recent section, those with SUCCESS
 * fill the popular one, and other statuses are ignored. Every search goes through goSearch, which
 * records the keyword in the repository and the adapter, then navigates with the host activity's
 * controller.
 */
package com.mivanix.mall.commodity.ui.search;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.commodity.CommodityActivity;
import com.mivanix.mall.commodity.R;
import com.mivanix.mall.commodity.databinding.SpotFragmentBinding;
import com.mivanix.mall.commodity.domain.Block;
import com.mivanix.mall.commodity.repository.CommodityRepository;
import com.mivanix.mall.commodity.ui.CommodityController;
import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.common.util.ViewUtils;
import com.mivanix.mall.di.Injectable;

import javax.inject.Inject;

public class SpotFragment extends BaseFragment<SpotFragmentBinding> implements Injectable {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    SearchViewModel searchViewModel;
    AutoClearedValue<SpotAdapter> autoSpotAdapter;
    CommodityController controller;

    @Inject
    CommodityRepository commodityRepository;

    public static SpotFragment getFragment(Bundle args) {
        SpotFragment fragment = new SpotFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.spot_fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        // The host activity must be a CommodityActivity, whose controller performs the navigation
        // in goSearch.
        controller = ((CommodityActivity) getActivity()).controller;
        searchViewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchViewModel.class);
        RecyclerView recyclerView = binding.spotRecycler;
        recyclerView.setLayoutManager(new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP));
        SpotAdapter adapter = new SpotAdapter(dataBindingComponent, new SpotAdapter.SpotEventCallback() {
            @Override
            public void onClear() {
                // Called after the adapter has cleared its own recent entries, so the stored
                // blocks are removed to match.
                commodityRepository.removeBlocks();
            }

            @Override
            public void onSearch(View v, String keyword) {
                ViewUtils.dismissKeyboard(getContext(), v.getWindowToken());
                goSearch(keyword);
            }
        });
        binding.search.setOnClickListener(v -> {
            ViewUtils.dismissKeyboard(getContext(), v.getWindowToken());
            String keyword = binding.searchEdit.getText().toString();
            // Empty text starts no search, but the keyboard is hidden either way.
            if (!TextUtils.isEmpty(keyword)) goSearch(keyword);
        });
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Returns true only when a non-empty search was started, so other actions and empty
            // text fall through to the default editor handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ViewUtils.dismissKeyboard(getContext(), v.getWindowToken());
                String keyword = binding.searchEdit.getText().toString();
                if (!TextUtils.isEmpty(keyword)) {
                    goSearch(keyword);
                    return true;
                }
            }
            return false;
        });
        autoSpotAdapter = new AutoClearedValue<>(this, adapter);
        recyclerView.setAdapter(adapter);
        commodityRepository.loadBlocks().observe(this, result -> {
            switch (result.status) {
                case CACHE:
                    adapter.replaceLocal(result.data);
                    break;
                case SUCCESS:
                    adapter.replaceRemote(result.data);
                    break;
            }
        });
        binding.back.setOnClickListener(v -> getActivity().onBackPressed());
    }

    private void goSearch(String keyword) {
        // The keyword is saved as a type 0 block, the type the adapter's recent header uses. A
        // name already shown adds no row.
        Block block = new Block(keyword, null, 0);
        commodityRepository.saveBlock(block);
        autoSpotAdapter.get().addLocal(block);
        // The keyword is written into this fragment's own arguments Bundle under "keyword", the
        // key SearchFragment reads. That Bundle is then passed to controller.to with "search".
        Bundle bundle = getArguments();
        bundle.putString("keyword", keyword);
        controller.to("search", bundle);
    }
}
