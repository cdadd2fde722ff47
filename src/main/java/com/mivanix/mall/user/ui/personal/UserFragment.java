/*
 * Builds the personal page. It shows the signed-in user, or an empty user, above a
 * UserCrumbAdapter list, and refreshes both from the activity-scoped UserViewModel.
 * processBusiness wires everything up. onResume then reloads the user when authenticated and
 * clears the view when not, so it relies on processBusiness having run first. Clicks from the
 * settings and notification buttons, and dispatch events on the MQ user stream, meet in
 * dispatchPage, which maps a link name to a route. The bound user is saved to and restored from
 * the instance state bundle under "user".
 */
package com.mivanix.mall.user.ui.personal;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.mivanix.mall.base.StrictFragment;
import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.domain.User;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.repository.GlobalRepository;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.databinding.UserFragmentBinding;
import com.mivanix.mall.user.repository.CrumbsConfig;
import com.mivanix.mall.vo.Status;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class UserFragment extends StrictFragment<UserFragmentBinding> implements Injectable {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    AccountRepository accountRepository;

    @Inject
    GlobalRepository globalRepository;

    UserViewModel userViewModel;
    UserCrumbAdapter adapter;
    AutoClearedValue<UserCrumbAdapter> autoClearedValue;

    ImageView avatar;

    @Override
    public void onCreateViewModel() {

    }

    @Override
    public void processBusiness() {
        // Scoping the ViewModel to the activity means other fragments of the same activity get
        // this same instance and its userResult.
        userViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(UserViewModel.class);

        subscribeUserEvent();
        RecyclerView recyclerView = binding.recyclerView;
        adapter = new UserCrumbAdapter(dataBindingComponent);
        autoClearedValue = new AutoClearedValue<>(this, adapter);

        avatar = binding.avatar;

        recyclerView.setAdapter(adapter);

        // Uses the cached account user straight away so the page is filled before the network load
        // finishes; an empty user stands in when no one is cached.
        User user = accountRepository.getUser();
        if (null == user) {
            user = User.empty();
        }
        //显示用户信息
        adapter.setUserCrumbs(CrumbsConfig.userCrumbs(user));
        binding.setUser(user);
        binding.executePendingBindings();

        //监听用户信息变化
        userViewModel.userResult.observe(this, resource -> {
            // Only a successful result updates the page; other statuses leave the current user and
            // crumbs as they are.
            if (resource.status == Status.SUCCESS) {
                binding.setUser(resource.data);
                adapter.setUserCrumbs(CrumbsConfig.userCrumbs(resource.data));
                binding.executePendingBindings();
            }
        });

        avatar.setOnClickListener(view -> {
            RouteManager.getInstance().build("user", "personalInfo").navigation();
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Both branches use userViewModel and adapter, which processBusiness assigns; if it has
        // not run yet, these are null.
        if (AccountRepository.isHasAuthentic()) {
            //加载用户信息
            userViewModel.loadUserInfo();
        } else {
            //登出
            User user = User.empty();
            // Logged out: both the header user and the crumb list are rebuilt from an empty user.
            binding.setUser(user);
            adapter.setUserCrumbs(CrumbsConfig.userCrumbs(User.empty()));
            binding.executePendingBindings();
        }


    }

    @Override
    public int getLayoutResId() {
        return R.layout.user_fragment;
    }

    /**
     * Holds the MQ subscription made in subscribeUserEvent until onDestroy disposes of it.
     */
    Disposable disposable;

    private void subscribeUserEvent() {
        binding.setting.setOnClickListener(view -> dispatchPage("setting"));

        binding.notification.setOnClickListener(view -> dispatchPage("notification"));

        // Keeps only events whose name starts with "user:personal", which includes the dispatch
        // events sent by UserCrumbAdapter.onItemClick.
        disposable = MQ.bindUser().filter(event -> event.name.startsWith("user:personal"))
                .subscribe(event -> {
                    switch (event.getPoint()) {
                        case "dispatch":
                            dispatchPage((String) event.data);
                            break;
                        case "logout":
                            // Only the bound user is reset here; the crumb list keeps whatever it
                            // last held.
                            User user = User.empty();
                            binding.setUser(user);
                            binding.executePendingBindings();
                            break;
                        case "update":
                            break;
                    }
                });
    }

    private void dispatchPage(String link) {
        // Each link name chooses a route group ("order", "user", "commodity" or "chat") and is
        // passed on as the page name, except "feedback", which opens the third-party feedback
        // screen instead.
        switch (link) {
            case "coupon":
                RouteManager.getInstance().build("order", link).navigation();
                break;
            case "rookie":
            case "address":
            case "setting":
            case "notification":
            case "about":
            case "account":
            case "verify_list":
            case "link_responsible":
                RouteManager.getInstance().build("user", link).navigation();
                break;
            case "collect":
                RouteManager.getInstance().build("commodity", link).navigation();
                break;
            case "cart":
                RouteManager.getInstance().build("order", link).navigation();
                break;
            case "feedback":
                globalRepository.thirdPlatform.openFeedbackActivity();
                break;
            case "blog":
                RouteManager.getInstance().build("user", link).navigation();
                break;
            case "startLive":
                RouteManager.getInstance().build("chat", link).navigation();
                break;
            case "portrait":
                //我的主页
                User me = accountRepository.getUser();
                // With no cached user, a null userId is sent to the route.
                String userId = me != null ? me.id : null;
                RouteManager.getInstance().build("user", link).putString("userId", userId).putString("title", "我的主页").navigation();
                break;
            default:
                // Expects the form "order?<int>": "order?2" splits into ["order", "2"] and opens
                // orderState with state 2. Links whose first part is not "order" do nothing.
                String[] params = link.split("\\?");
                if ("order".equals(params[0])) {
                    RouteManager.getInstance().build("order", "orderState").putInt("state", Integer.parseInt(params[1])).navigation();
                }
                break;
        }
    }

    @Override
    public void onRestoreState(@NonNull Bundle savedInstanceState) {
        // Reads the user that onSaveState stored under the same "user" key.
        User user = savedInstanceState.getParcelable("user");
        binding.setUser(user);
        binding.executePendingBindings();
    }

    @Override
    public void onSaveState(Bundle outState) {
        User user = binding.getUser();
        outState.putParcelable("user", user);
    }

    @Override
    public void onDestroy() {
        if (disposable != null) disposable.dispose();
        super.onDestroy();
    }


}
