/*
 * Shows a two-page contacts screen. One page lists friends, the other lists recommended people,
 * and both sit under tab headers. The screen also has a back button, a new-contact button and a
 * badge counting verification messages still waiting for a reply. processBusiness wires the views
 * and takes the ChatController from the hosting ChatActivity. It also subscribes to the
 * "chat:contact" queue so that each "update" action recounts the badge. The count is read from the
 * injected ChatDB on an IO thread and applied on the main thread, so chatDB must be injected
 * before processBusiness runs.
 */
package com.mivanix.mall.im.ui.contacts;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.im.ChatActivity;
import com.mivanix.mall.im.R;
import com.mivanix.mall.im.dao.ChatDB;
import com.mivanix.mall.im.databinding.ContactTabFragmentBinding;
import com.mivanix.mall.im.ui.ChatController;
import com.mivanix.mall.im.ui.base.JPushFragment;
import com.mivanix.mall.mq.MQ;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ContactTabFragment extends JPushFragment<ContactTabFragmentBinding>
        implements Injectable {

    /**
     * Set by ContactTabFragment_MembersInjector and read only inside setBadgeCount.
     */
    @Inject
    ChatDB chatDB;
    TextView badgeTextView;

    /**
     * Obtained by casting the host activity, so this fragment only works inside a ChatActivity.
     */
    ChatController controller;

    /**
     * Holds the queue subscription made in processBusiness so onDestroy can end it.
     */
    Disposable disposable;

    @Override
    public int getLayoutResId() {
        return R.layout.contact_tab_fragment;
    }

    @Override
    public void onRestoreState(@NonNull Bundle savedInstanceState) {

    }

    @Override
    public void onSaveState(Bundle outState) {

    }

    @Override
    public void onCreateViewModel() {

    }

    @Override
    public void processBusiness() {
        TabLayout tabLayout = binding.tabLayout;

        ViewPager viewPager = binding.viewPager;

        // Uses the child fragment manager because the page fragments are nested inside this
        // fragment.
        viewPager.setAdapter(new ContactPagerAdapter(getChildFragmentManager()));

        // Tabs are created from the adapter's count and getPageTitle values.
        tabLayout.setupWithViewPager(viewPager);

        // Both buttons route to onClick below, which dispatches on the view id.
        binding.back.setOnClickListener(this);
        binding.newContact.setOnClickListener(this);

        controller = ((ChatActivity) getActivity()).controller;
        badgeTextView = binding.badge;

        // A bundle without "action" yields "", which matches no case, so only "update" triggers a
        // recount.
        disposable = MQ.declare("chat:contact")
                .subscribe(bundle -> {
                    String action = bundle.getString("action", "");
                    switch (action) {
                        case "update":
                            setBadgeCount();
                    }
                });

        // Initial count, so the badge is correct before any update message arrives.
        setBadgeCount();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void setBadgeCount() {
        // The DAO query is blocking, so it runs on the IO scheduler, and the result is observed on
        // the main thread where the TextView may be touched.
        Observable.create(emitter -> {

            // count of verification messages still waiting for a reply (status 18)
            int badge = chatDB.contactDao().verificationMessageCount(18);

            emitter.onNext(badge);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(badge -> {
                    // The untyped Observable emits Object, so the count is cast back to int. For
                    // example, 3 shows "3" and makes the badge visible, while 0 clears the text
                    // and uses GONE so the badge takes no layout space.
                    int b = (int) badge;
                    if (b > 0) {
                        badgeTextView.setText(String.valueOf(badge));
                        badgeTextView.setVisibility(View.VISIBLE);
                    } else {
                        badgeTextView.setText(null);
                        badgeTextView.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            getActivity().onBackPressed();
        } else if (id == R.id.new_contact) {
            //新加朋友
            controller.to("friendConversation");
        }
    }

    @Override
    public void onDestroy() {
        // Stops queue messages from recounting the badge for a destroyed fragment.
        disposable.dispose();
        super.onDestroy();
    }

    /**
     * Fixed two-page adapter. FragmentPagerAdapter calls getItem only for pages not already held
     * by the fragment manager, so each page is built once with an empty Bundle.
     */
    class ContactPagerAdapter extends FragmentPagerAdapter {

        public ContactPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return ContactFragment.getFragment(new Bundle());
            } else if (position == 1) {
                return RecommendFragment.getFragment(new Bundle());
            }
            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Every position other than 0 gets the second title.
            return position == 0 ? "我的好友" : "可能认识的人";
        }
    }
}
