/*
 * Watches the friend-removal result for PortraitFragment. The constructor copies the fragment's
 * binding and userViewModel, so it must be built after the view model exists, and onObservable
 * attaches an observer tied to the fragment's lifecycle that shows a toast and calls finish() on
 * success.
 */
package com.mivanix.mall.user.ui.personal;

import com.mivanix.mall.ui.AbstractPresenter;
import com.mivanix.mall.user.databinding.PortraitFragmentBinding;

public class PortraitPresenter extends AbstractPresenter<PortraitFragmentBinding> {

    UserViewModel userViewModel;

    public PortraitPresenter(PortraitFragment fragment) {
        super(fragment, fragment.binding);
        userViewModel = fragment.userViewModel;
    }


    public void onObservable() {

        userViewModel.removeFriendResult.observe(fragment, resource -> {
            switch (resource.status) {
                case LOADING:
                    loadingDialog.show();
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    toast("已移除");
                    finish();
                    break;
                case ERROR:
                    loadingDialog.dismiss();
                    resource.appException.handler(context, "获取数据失败");
            }
        });
    }
}
