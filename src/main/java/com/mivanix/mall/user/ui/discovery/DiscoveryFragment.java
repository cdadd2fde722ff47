/*
 * Hosts the discovery tabs and a floating gift button. initViewPager links a two-page pager to the
 * tab layout and switches pages when an MQ event named user:discovery:tab arrives. The floating
 * button shows only after UserRepository returns newcomer activity info. Tapping it moves the
 * button toward the window centre and then opens GiftDialog. When that dialog closes it calls back
 * here: the button moves back and, depending on the choice, the share dialog or a rule page opens
 * after a short delay. onDestroy releases delayHandler, disposable and shareDisposable.
 */
package com.mivanix.mall.user.ui.discovery;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.common.util.MathUtils;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.repository.GlobalRepository;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.ui.template.NoteFragment;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.databinding.DiscoveryFragmentBinding;
import com.mivanix.mall.user.repository.UserRepository;
import com.mivanix.mall.user.vo.Newcomer;
import com.mivanix.mall.widget.ShareDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DiscoveryFragment extends BaseFragment<DiscoveryFragmentBinding> implements Injectable {

    /**
     * In milliseconds; used both by the button's move animations and by the delays that wait for
     * those animations.
     */
    public static final int GIFT_DURATION = 300;

    @Inject
    GlobalRepository globalRepository;

    @Inject
    UserRepository userRepository;

    Disposable disposable;
    Disposable shareDisposable;

    /**
     * Set from the newcomer info and passed to each share request, so it is null until that info
     * loads.
     */
    String newerActivityId;
    GiftDialog giftDialog;
    ShareDialog shareDialog;
    Handler delayHandler;

    @Override
    public int getLayoutResId() {
        return R.layout.discovery_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        initViewPager();
    }

    private void initViewPager() {
        delayHandler = new Handler();
        TabLayout tabLayout = binding.stateTabLayout;
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        String[] tabs = getResources().getStringArray(R.array.post_tabs);

        // Only ERROR and SUCCESS are handled; any other status leaves the button's visibility as
        // it is.
        userRepository.activityInfo().observe(this, resource -> {
            switch (resource.status) {
                case ERROR:
                    binding.fb.setVisibility(View.GONE);
                    break;
                case SUCCESS:
                    Newcomer newcomer = resource.data;
                    giftDialog.replace(newcomer);
                    newerActivityId = newcomer.id;
                    binding.fb.setVisibility(View.VISIBLE);
                    break;
            }
        });

        ViewPager mainPager = binding.orderPager;
        // The child fragment manager makes the page fragments belong to this fragment, not to the
        // activity.
        mainPager.setAdapter(new PostPagerAdapter(getChildFragmentManager(),tabs));
        tabLayout.setupWithViewPager(mainPager);

        disposable = MQ.bindUser()
                .filter(event -> event.name.equals("user:discovery:tab"))
                .subscribe(event -> {
                    // The event payload is cast to Integer. An index outside the tab array, such
                    // as 2 with two tabs, is ignored and never reaches setCurrentItem.
                    Integer index = (Integer) event.data;
                    if(index < 0 || index >= tabs.length)
                        return;
                    mainPager.setCurrentItem(index);
                });

        // Each share type the user picks sends a share request with the current newerActivityId;
        // only the latest request's Disposable is kept for onDestroy.
        shareDialog = new ShareDialog(getContext(),
                type -> shareDisposable = globalRepository.share(getContext(),"13",
                        newerActivityId,type));

        // GiftDialog passes the button that closed it: SHARE_TYPE, RULE_TYPE, or anything else,
        // which only brings the button back.
        giftDialog = new GiftDialog(getContext(),R.style.TransparentDialog, integer -> {
            giftDialog.dismiss();
            binding.fb.clearAnimation();

            // A translation of 0 returns the button to its laid-out position, undoing the move
            // made in onClick.
            binding.fb.animate().setDuration(GIFT_DURATION).translationX(0).translationY(0).start();

            if(integer == GiftDialog.SHARE_TYPE) {
                // Waits 20 ms longer than the return animation, so the next screen opens after the
                // button has settled.
                delayHandler.postDelayed(() -> shareDialog.show(),GIFT_DURATION + 20);
            }else if(integer == GiftDialog.RULE_TYPE) {
                delayHandler.postDelayed(() ->
                        RouteManager.getInstance().build("main/oneshot")
                                .putString("url","https://www.mall.example/service/rule/newcomer_coupons.html")
                                .navigation(),GIFT_DURATION + 20);
            }
        });

        binding.search.setOnClickListener(this);
        binding.create.setOnClickListener(this);
        binding.title.setOnClickListener(this);
        binding.fb.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // title and create lead to the same editor route.
        if (id == R.id.title || id == R.id.create) {
            RouteManager.getInstance().build("user","editor").navigation();
        } else if (id == R.id.search) {
            RouteManager.getInstance().build("commodity","spot")
                    .putInt("tabIndex",1).navigation();
        } else if (id == R.id.fb) {
            // Move the floating button to the center of the window, then show the gift dialog
            View view = getActivity().getWindow().getDecorView();
            // Computes the top-left point that centres the button in the decor view, then shifts
            // it down by a fixed dp amount. Example: a 1080x1920 window and a 150 px button give x
            // 465, and y 885 plus that offset.
            int[] toLocation = new int[]{view.getWidth() / 2 - binding.fb.getWidth() / 2,
                    view.getHeight() / 2  - binding.fb.getHeight() / 2 + MathUtils.dp2px(22.3f)};
            // The button's current position in the window; subtracting it from toLocation gives
            // the translation to animate.
            int[] fromLocation = new int[2];
            binding.fb.getLocationInWindow(fromLocation);

            // Half the button's width is passed on to the GiftView inside the dialog.
            giftDialog.setFloatWidth(binding.fb.getWidth() / 2);
            binding.fb.clearAnimation();
            binding.fb.animate().setDuration(GIFT_DURATION)
                    .translationX(toLocation[0] - fromLocation[0])
                    .translationY(toLocation[1] - fromLocation[1])
                    .start();

            // The dialog appears once the move animation's duration has passed.
            delayHandler.postDelayed(() ->giftDialog.show(),GIFT_DURATION);
        }
    }

    @Override
    public void onDestroy() {
        // Removes pending delayed shows and navigations, so none of them runs after the fragment
        // is destroyed.
        if (delayHandler != null)
            delayHandler.removeCallbacksAndMessages(null);
        if (disposable != null)
            disposable.dispose();
        if (shareDisposable != null)
            shareDisposable.dispose();
        super.onDestroy();
    }

    /**
     * Holds two fixed NoteFragment pages, both using the discovery strategy: the first with type
     * 2, the second with type 1. Page titles come from the tab array by position.
     */
    private static class PostPagerAdapter extends FragmentPagerAdapter {
        final String[] tabTitles;
        final List<NoteFragment> fragments;

        PostPagerAdapter(FragmentManager fm, String[] tabTitles) {
            super(fm);
            this.tabTitles = tabTitles;
            // getCount follows the fragment list, not tabTitles, so getPageTitle needs the array
            // to have at least two entries.
            this.fragments = new ArrayList<>(tabTitles.length);

            Bundle rule = new Bundle();
            rule.putString("strategy","discovery");
            rule.putInt("type",2);
            fragments.add(NoteFragment.getFragment(rule));

            Bundle share = new Bundle();
            share.putString("strategy","discovery");
            share.putInt("type",1);
            fragments.add(NoteFragment.getFragment(share));

        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
