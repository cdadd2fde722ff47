/*
 * Lists the live rooms attached to the commodity, refilling LiveAdapter with liveRooms from each
 * successful detail load of the activity-scoped DetailViewModel. Adapter callbacks send subscribe
 * requests to the view model and open a room through RouteManager. Type 1 rooms need
 * authentication and send the user to login first. Bus events with point "live" update a row's
 * subscription state from outside this page, and successful subscribe results update it from the
 * view model.
 */
package com.mivanix.mall.commodity.ui.detail;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mivanix.mall.base.StrictFragment;
import com.mivanix.mall.commodity.ui.evalute.DetailViewModel;
import com.mivanix.mall.common.R;
import com.mivanix.mall.common.databinding.RecyclerViewBinding;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.dto.receipt.AdapterReceipt;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.vo.Status;
import com.mivanix.mall.vo.common.LiveRoom;
import com.mivanix.mall.widget.ItemDecorationFactory;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class DetailLiveFragment extends StrictFragment<RecyclerViewBinding> implements Injectable {
    /**
     * Bus subscription created in processBusiness and disposed in onDestroy.
     */
    Disposable disposable;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    DetailViewModel detailViewModel;
    LiveAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.recycler_view;
    }

    @Override
    public void onCreateViewModel() {
        // Shares the view model instance, and therefore the loaded detail, with the other
        // fragments of the activity.
        detailViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(DetailViewModel.class);

        detailViewModel.detailResult.observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                adapter.replace(resource.data.liveRooms);
            }
        });

        // Only SUCCESS is handled, so a failed subscribe request leaves the row as it was.
        detailViewModel.subscribeLiveResult.observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    AdapterReceipt<LiveRoom> receipt = resource.data;
                    adapter.notifySubscribeChange(receipt);
                    break;
            }
        });

    }

    @Override
    public void processBusiness() {
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(ItemDecorationFactory.margin(0, 0, 0, 8));

        adapter = new LiveAdapter(dataBindingComponent, new LiveAdapter.LiveAdapterEvent() {
            @Override
            public void onSubscribe(AdapterReceipt<LiveRoom> room) {
                detailViewModel.subscribeLive(room);
            }

            @Override
            public void gotoLiveRoom(LiveRoom room) {
                // Type 1 rooms require a logged-in account; any other type opens directly.
                if (room.type == 1 && !AccountRepository.isHasAuthentic()) {
                    RouteManager.getInstance().build("user", "login").navigation();
                    return;
                }

                RouteManager.getInstance().build("chat", "guestStreaming").
                        putParcelable("room", room)
                        .navigation();
            }
        });

        recyclerView.setAdapter(adapter);

        disposable = MQ.bindCommodity().filter(event -> event.name.startsWith("commodity:detail"))
                .subscribe(event -> {
                    switch (event.point) {
                        case "live": //订阅直播间
                            // The event carries a Bundle with the room id under "streamId" and the
                            // new state under "favorite"; a missing "favorite" reads as false.
                            Bundle bundle = (Bundle) event.data;
                            String roomId = bundle.getString("streamId");
                            boolean favorite = bundle.getBoolean("favorite");
                            adapter.notifySubscribeChange(roomId, favorite);
                            break;
                    }
                });
    }

    @Override
    public void onRestoreState(@NonNull Bundle savedInstanceState) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposed after super.onDestroy, which ends delivery of further bus events to this
        // fragment.
        disposable.dispose();
    }

    @Override
    public void onSaveState(Bundle outState) {

    }
}
