/*
 * Shows a note's comments in a pull-to-refresh list and lets the user praise or unpraise a
 * comment. The NoteDetailViewModel comes from the host activity, so its comment paging and praise
 * results are LiveData shared at activity scope. Pulling down resets the comment state before
 * loading, and pulling up loads the next page; both end the spinner on success or error. Praise
 * taps reach this fragment as bus events whose names start with the adapter's queue name. They go
 * to the view model, and a successful receipt flips the comment's praise flag and count before its
 * row redraws.
 */
package com.mivanix.mall.user.ui.note.detail;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.dto.receipt.AdapterReceipt;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.databinding.NoteEvaluateFragmentBinding;
import com.mivanix.mall.user.vo.NoteComment;
import com.mivanix.mall.vo.Resource;
import com.mivanix.mall.widget.ItemDecorationFactory;
import com.mivanix.mall.widget.PullToRefreshLayout;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class NoteEvaluateFragment extends BaseFragment<NoteEvaluateFragmentBinding> implements Injectable {

  /**
   * Given to the adapter and matched with startsWith on the user bus, so only events raised by
   * this list's adapter are handled here.
   */
  private static final String QUEUE_NAME = "user:noteEvaluate";

  @Inject
  ViewModelProvider.Factory viewModelFactory;

  PullToRefreshLayout swipeRefresh;

  NoteDetailViewModel detailViewModel;

  Disposable disposable;

  AutoClearedValue<EvaluateAdapter> autoEvaluateAdapter;

  public static NoteEvaluateFragment getFragment(Bundle args) {
    NoteEvaluateFragment fragment = new NoteEvaluateFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.note_evaluate_fragment;
  }

  @Override
  public void processBusiness(@Nullable Bundle savedInstanceState) {
    swipeRefresh = binding.swipeRefresh;

    // Scoped to the activity rather than the fragment, so comment and praise state outlive this
    // fragment's view and can be shared with the activity.
    detailViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(NoteDetailViewModel.class);
    EvaluateAdapter adapter = new EvaluateAdapter(dataBindingComponent, QUEUE_NAME);

    RecyclerView recyclerView = binding.recyclerView;
    autoEvaluateAdapter = new AutoClearedValue<>(this, adapter);

    recyclerView.addItemDecoration(ItemDecorationFactory.line());
    recyclerView.setAdapter(adapter);
    swipeRefresh.ensureTarget(recyclerView);

    String noteId = getArguments().getString("noteId");
    swipeRefresh.setOnPageListener(new PullToRefreshLayout.OnPageListener() {
      @Override
      public void onRefresh() {
        // The comment state is reset before loading so the refresh flag read at the success branch
        // reflects a pull-down rather than a next-page load.
        detailViewModel.commentResult.reset();
        detailViewModel.loadNextComments(noteId);
      }

      @Override
      public void onLoadMore() {
        detailViewModel.loadNextComments(noteId);
      }
    });

    detailViewModel.commentResult.observe(this, data -> {
      switch (data.status) {
        case SUCCESS:
          swipeRefresh.loadingComplete();
          if (Resource.checkNotNull(data)) {
            // Passes isRefresh so the adapter can tell a refreshed first page from a following
            // page; nothing is replaced when the data fails checkNotNull.
            adapter.replace(data.data, detailViewModel.commentResult.isRefresh());
          }
          break;
        case ERROR:
          swipeRefresh.loadingComplete();
          break;
      }
    });

    detailViewModel.praiseCommentResult.observe(this, data -> {
      switch (data.status) {
        case SUCCESS:
          AdapterReceipt receipt = data.data;
          NoteComment comment = (NoteComment) receipt.item;
          // The server call succeeded, so the state is flipped locally instead of reloading:
          // praise false with count 3 becomes true with 4, and unpraising brings it back to 3.
          comment.praise = !comment.praise;

          if (comment.praise) {
            comment.praiseCount += 1;
          } else {
            comment.praiseCount -= 1;
          }

          // Only the row at the receipt's position is rebound, keeping the rest of the list and
          // its scroll position.
          adapter.notifyItemChanged(receipt.position);
          break;
        case ERROR:
          data.appException.handler(getContext());
          break;
      }
    });

    subscribeEvaluateEvent();
    // Listeners and observers are registered first so the result of this initial refresh is
    // observed.
    swipeRefresh.startRefresh();
  }

  @SuppressWarnings("ConstantConditions")
  public void subscribeEvaluateEvent() {
    binding.back.setOnClickListener(view -> getActivity().onBackPressed());

    // The subscription is kept so onDestroy can end it; until then every matching event on the
    // user bus reaches this fragment.
    disposable = MQ.bindUser()
        .filter(it -> it.name.startsWith(QUEUE_NAME))
        .subscribe(event -> {
          // Only the "commentPraise" point is acted on; any other point from this queue is
          // ignored.
          switch (event.point) {
            case "commentPraise":
              AdapterReceipt receipt = (AdapterReceipt) event.data;
              detailViewModel.praiseComment(receipt);
              break;
          }
        });
  }

  @Override
  public void onDestroy() {
    // Stops bus events from reaching a destroyed fragment and its view model.
    disposable.dispose();
    super.onDestroy();
  }
}
