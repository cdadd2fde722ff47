/*
 * Lets the user check media files from a content URI and returns the checked paths to the host
 * activity. The arguments supply the title, the most items that can be checked and the URI.
 * `processBusiness` builds the adapter and then starts the query. The view model's result is fed
 * into that adapter, and the confirm button's label follows the checked count. Back and confirm
 * both close the activity, but only confirm sets a result.
 */
package com.mivanix.mall.ui;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mivanix.mall.base.StrictFragment;
import com.mivanix.mall.common.R;
import com.mivanix.mall.common.databinding.MediaChooseFragmentBinding;
import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.vo.MediaFile;
import com.mivanix.mall.widget.ItemDecorationFactory;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

public class MediaChooseFragment extends StrictFragment<MediaChooseFragmentBinding> implements Injectable {

    /**
     * Wraps the bundle as arguments; it must hold "title", "maxSelect" and the "uri" parcelable
     * that `processBusiness` reads.
     */
    public static MediaChooseFragment getFragment(Bundle bundle) {
        MediaChooseFragment fragment = new MediaChooseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    AudioMediaAdapter adapter;

    AutoClearedValue<AudioMediaAdapter> autoClearedValue;

    MediaViewModel mediaViewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public int getLayoutResId() {
        return R.layout.media_choose_fragment;
    }

    @Override
    public void onRestoreState(@NonNull Bundle savedState) {

    }

    @Override
    public void onSaveState(Bundle outState) {

    }

    @Override
    public void onCreateViewModel() {
        mediaViewModel = ViewModelProviders.of(this, viewModelFactory).get(MediaViewModel.class);

        // Calls `adapter` directly, so the adapter must exist before a value arrives. Values come
        // only after `loadNext`, which `processBusiness` calls once the adapter is set.
        mediaViewModel.mediaFileResult.observe(this, result -> {
            adapter.replace(result.data);
        });
    }

    @Override
    public void processBusiness() {
        String title = getArguments().getString("title");
        binding.title.setText(title);
        RecyclerView recyclerView = binding.recyclerView;

        int maxSelect = getArguments().getInt("maxSelect");
        // The callback gets the current checked count: zero disables confirm, and a higher count
        // puts that number in the label, for example 3 shows "确定(3)".
        adapter = new AudioMediaAdapter(dataBindingComponent, maxSelect, integer -> {
            if (integer > 0) {
                binding.confirm.setEnabled(true);
                binding.confirm.setText(String.format(Locale.CHINA, "确定(%d)", integer));
            } else {
                binding.confirm.setEnabled(false);
                binding.confirm.setText("确定");
            }
        });

        binding.back.setOnClickListener(this);
        binding.confirm.setOnClickListener(this);

        autoClearedValue = new AutoClearedValue<>(this, adapter);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(ItemDecorationFactory.line());

        Uri uri = getArguments().getParcelable("uri");

        // Runs on a background thread; the rows reach the adapter through the observer set in
        // `onCreateViewModel`.
        mediaViewModel.loadNext(getContext(), uri);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm) {

            ArrayList<String> paths = new ArrayList<>();
            // Returns paths in list order, keeping only the checked entries.
            for (MediaFile mediaFile : adapter.items) {
                if (mediaFile.checked) {
                    paths.add(mediaFile.path);
                }
            }

            Intent intent = new Intent();
            // The host reads the paths from the "path" extra.
            intent.putStringArrayListExtra("path", paths);
            getActivity().setResult(Activity.RESULT_OK, intent);
        }

        // Runs for every click, so back closes the screen without setting a result.
        getActivity().finish();
    }
}
