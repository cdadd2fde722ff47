/*
 * Hosts a titled screen with a back button and a child container. NavigationController fills the
 * container from this fragment's own arguments, so one bundle carries both the "title" and the
 * "childFragment" choice.
 */
package com.mivanix.mall.ui.template;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.common.R;
import com.mivanix.mall.common.databinding.NavigationFragmentBinding;

public class NavigationFragment extends BaseFragment<NavigationFragmentBinding> {
    NavigationController controller;

    public static NavigationFragment getFragment(Bundle param) {
        NavigationFragment fragment = new NavigationFragment();
        fragment.setArguments(param);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.navigation_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        binding.back.setOnClickListener(this);
        // Uses the child fragment manager so the chosen fragment lives inside this one; it is
        // dispatched only when arguments exist.
        controller = new NavigationController(getChildFragmentManager(), R.id.child_container);
        if (bundle != null) {
            binding.title.setText(bundle.getString("title"));
            controller.dispatch(getArguments());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            // The back button hands over to the activity's back handling.
            getActivity().onBackPressed();
        }
    }
}
