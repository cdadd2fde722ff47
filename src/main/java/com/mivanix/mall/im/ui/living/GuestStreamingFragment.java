/*
 * Plays a live stream for a viewer. processBusiness takes the room from the "room" parcelable
 * argument, or else loads it through the StreamViewModel using the "notifyWithRoomId" string, and
 * finishes the activity when neither is given. Observers on the view model handle the room load
 * and the favorite toggle. pullStream binds the room and sets the video path. The lifecycle
 * callbacks start, pause and stop playback only after room is non-null, and onClick handles close,
 * subscribe and the toolbar itself, passing any other view to the base class.
 */
package com.mivanix.mall.im.ui.living;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;

import baidu.mediaproc.widget.video.BDCloudVideoView;

import com.mivanix.mall.common.util.ViewUtils;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.im.R;
import com.mivanix.mall.im.databinding.GuestStreamingFragmentBinding;
import com.mivanix.mall.im.ui.base.StreamingFragment;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.vo.Event;
import com.mivanix.mall.vo.common.LiveRoom;
import com.mivanix.mall.widget.LoadingDialog;

import javax.inject.Inject;

public class GuestStreamingFragment extends StreamingFragment<GuestStreamingFragmentBinding> implements Injectable {
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    StreamViewModel viewModel;

    LoadingDialog loadingDialog;

    BDCloudVideoView videoView;

    public static GuestStreamingFragment getFragment(Bundle args) {
        GuestStreamingFragment fragment = new GuestStreamingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.guest_streaming_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        // The view model is scoped to the activity, so fragments of the same activity share one
        // instance and its LiveData values.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(StreamViewModel.class);
        loadingDialog = new LoadingDialog(getContext());
        videoView = binding.preview;

        // The parcel takes priority; without it, the stream id string is used. When both are
        // missing or empty the activity finishes and the method returns before any observer or
        // listener is set.
        LiveRoom liveRoom = getArguments().getParcelable("room");
        if (liveRoom == null) {
            String streamId = getArguments().getString("notifyWithRoomId");
            if (TextUtils.isEmpty(streamId)) {
                getActivity().finish();
                return;
            }
            viewModel.getRoomInfo(streamId);
        } else {
            setLiveRecyclerView(binding.msgRecycler, liveRoom);
        }

        videoView.setVideoScalingMode(1);
        // On an error the empty-stream placeholder is shown unless the first int argument is 0;
        // returning false reports the error as not handled by this listener.
        videoView.setOnErrorListener((mediaPlayer, i, i1) -> {
            binding.emptyStream.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
            return false;
        });
        // Uses the status bar height as the top margin so the toolbar sits below the status bar.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.toolbar.getLayoutParams();
        layoutParams.setMargins(0, ViewUtils.getStatusBarHeight(getContext()), 0, 0);
        binding.toolbar.setLayoutParams(layoutParams);
        // observe delivers the LiveData's current value at once, and that value may come from an
        // earlier use of the shared view model. Skipping that exact object keeps an old result
        // from toggling the favorite flag again.
        final Object staleSubscribeResult = viewModel.subscribeLiveResult.getValue();
        viewModel.subscribeLiveResult.observe(this, listResource -> {
           if (listResource == staleSubscribeResult) return;
           switch (listResource.status) {
               case SUCCESS:
                   // Each successful subscribe flips isFavorite locally and rebinds the room. It
                   // then publishes an event on the MQ commodity channel carrying the stream id
                   // and the new flag.
                   room.isFavorite = !room.isFavorite;
                   binding.setRoom(room);
                   binding.executePendingBindings();

                   Bundle rxBundle = new Bundle();
                   rxBundle.putString("streamId", room.sourceId);
                   rxBundle.putBoolean("favorite", room.isFavorite);
                   MQ.bindCommodity().onNext(Event.create("commodity:detail:live", rxBundle));
                   break;
           }
        });
        // LOADING shows the dialog. SUCCESS hands resource.data to setLiveRecyclerView, then calls
        // pullStream and starts playback when room.status is 1. ERROR only closes the dialog.
        viewModel.roomInfoResult.observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    loadingDialog.show();
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    setLiveRecyclerView(binding.msgRecycler, resource.data);
                    pullStream();
                    if (room.status == 1) {
                        videoView.start();
                        binding.emptyStream.setVisibility(View.GONE);
                    }
                    break;
                case ERROR:
                    loadingDialog.dismiss();
                    break;
            }
        });

        binding.chat.setOnClickListener(this);
        binding.close.setOnClickListener(this);
        binding.subscribe.setOnClickListener(this);
        binding.toolbar.setOnClickListener(this);

        // This call handles a room already known from the arguments. When room is still null,
        // pullStream returns at once, and the roomInfoResult observer calls it again later.
        videoView.toggleFrameChasing(false);
        getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
        pullStream();
    }

    /**
     * Hides the chat button when the room has no chat room id. The video path is set only when
     * status is 1, so any other status leaves the player without a source.
     */
    private void pullStream() {
        if (room == null) return;
        if (TextUtils.isEmpty(room.imChatroomId)) {
            binding.chat.setVisibility(View.GONE);
        }
        binding.setRoom(room);
        if (room.status == 1)
            videoView.setVideoPath(room.playUrl);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.close) {
            getActivity().onBackPressed();
        } else if (id == R.id.subscribe) {
            // The subscribe and toolbar taps are ignored until room is known. The toolbar tap also
            // needs memberInfo and opens the user portrait route with that member's id.
            if (room != null)
                viewModel.subscribeLive(room.sourceId);
        } else if (id == R.id.toolbar) {
            if (room != null && room.memberInfo != null)
                RouteManager.getInstance().build("user", "portrait")
                    .putString("userId", room.memberInfo.id)
                    .navigation();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onChatRoomConnected(boolean connected) {
        // On connect, an entry message is sent to the chat room and the chat button is shown; on
        // disconnect the button is hidden.
        if (connected) {
            sendChatRoomMessage("进入了房间");
        }
        binding.chat.setVisibility(connected ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes playback when status is 1 and otherwise shows the placeholder. Nothing changes
        // while room is still null.
        if (room != null) {
            if (room.status == 1) {
                videoView.start();
                binding.emptyStream.setVisibility(View.GONE);
            } else {
                binding.emptyStream.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and stop use the same null guard as onResume, so they do nothing before a room is
        // set.
        if (room != null)
            videoView.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (room != null)
            videoView.stopPlayback();
    }
}
