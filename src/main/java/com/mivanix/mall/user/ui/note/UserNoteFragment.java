/*
 * Hosts the shared NoteFragment inside its own container, passing it a "strategy" argument of
 * "user", and makes the back button trigger the activity's back handling.
 */
package com.mivanix.mall.user.ui.note;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.ui.template.NoteFragment;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.databinding.UserNoteFragmentBinding;

public class UserNoteFragment extends BaseFragment<UserNoteFragmentBinding> implements Injectable {

    public static UserNoteFragment getFragment(){
        return new UserNoteFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.user_note_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        Bundle bundle = new Bundle();
        // The arguments bundle is filled before the child fragment is created from it.
        bundle.putString("strategy", "user");
        getChildFragmentManager().beginTransaction()
                .replace(R.id.container, NoteFragment.getFragment(bundle)).commitAllowingStateLoss();
        binding.back.setOnClickListener(v-> getActivity().onBackPressed());
    }
}
