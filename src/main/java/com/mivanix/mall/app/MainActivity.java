package com.mivanix.mall.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.mivanix.mall.app.databinding.AppMainBinding;
import com.mivanix.mall.app.inject.ThirdPlatformImpl;
import com.mivanix.mall.app.widget.ModuleNavigationAdapter;
import com.mivanix.mall.facade.ChatManager;
import com.mivanix.mall.repository.GlobalRepository;
import com.mivanix.mall.route.PageSession;
import com.mivanix.mall.route.RouteManager;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * The four tabs (Discovery, mall, messages, Me). Extras component/fragment/state are forwarded to
 * that route, so other screens can come back here and go on to a page.
 */
public class MainActivity extends AppCompatActivity implements HasSupportFragmentInjector {
    static final int MESSAGE_TAB = 2;

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;
    @Inject
    GlobalRepository globalRepository;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    ChatManager chatManager;

    AppMainBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.app_main);
        globalRepository.inject(new ThirdPlatformImpl());
        binding.navigation.setAdapter(new ModuleNavigationAdapter(getSupportFragmentManager()));
        binding.navigation.setCurrentItem(1);
        forward(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        forward(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.navigation.setUnReadMsg(MESSAGE_TAB, chatManager.getUnreadMsgCount());
    }

    private void forward(Intent intent) {
        String component = intent.getStringExtra("component");
        if (component == null) return;
        PageSession session = RouteManager.getInstance().build(component, intent.getStringExtra("fragment"));
        if (intent.hasExtra("state")) session.putInt("state", intent.getIntExtra("state", 0));
        session.navigation();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }
}
