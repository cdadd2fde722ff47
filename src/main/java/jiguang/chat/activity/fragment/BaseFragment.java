package jiguang.chat.activity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;

/**
 * Base of the IM screens: registers the fragment as an IM event receiver in onCreate (subclasses
 * unregister in onDestroy) and knows the screen width.
 */
public class BaseFragment extends Fragment {
    /** Screen width in pixels, set in onCreate. */
    protected int mWidth;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWidth = getResources().getDisplayMetrics().widthPixels;
        JMessageClient.registerEventReceiver(this);
    }

    /**
     * The IM session ended (e.g. the password changed elsewhere): the client logs out.
     */
    public void onEventMainThread(LoginStateChangeEvent event) {
        if (event.getMyInfo() != null) {
            JMessageClient.logout();
        }
    }
}
