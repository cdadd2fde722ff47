/*
 * Controller that places fragments in the container view and picks the fragment for a route path
 * segment.
 */
package com.mivanix.mall.ui;

import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.mivanix.mall.base.AbstractController;
import com.mivanix.mall.common.R;
import com.mivanix.mall.ui.template.NavigationFragment;

/**
 * 公共控制器
 */
public class CommonController extends AbstractController {
    public CommonController(FragmentActivity activity) {
        super(activity, R.id.container);
    }

    @Override
    public Fragment instantiateFragment(String pathSegment, Bundle args) {
        // "audio" writes a title and the external audio content URI into args, so args must not be
        // null. An unknown segment returns null.
        switch (pathSegment) {
            case "audio":
                args.putString("title","选择音频");
                args.putParcelable("uri", MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
                return MediaChooseFragment.getFragment(args);
            case "navigation":
                return NavigationFragment.getFragment(args);
        }
        return null;

    }

}
