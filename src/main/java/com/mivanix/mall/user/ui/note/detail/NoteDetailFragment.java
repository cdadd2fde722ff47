/*
 * Shows a single note. It loads the note through NoteDetailViewModel and fills the binding, cover
 * image, comment preview list and web view with it. It also lets the user like, favorite, report,
 * delete, comment on and share the note. processBusiness wires up views, dialogs and LiveData
 * observers, then starts the load; subscribeDetailEvent joins the shared MQ user stream and sets
 * the click listeners. The loaded NoteDetail is kept in a field and edited in place by the like
 * and favorite buttons, which rebind it at once. Changes other screens must see are announced by
 * posting a refresh event for NoteFragment on the same stream.
 */
package com.mivanix.mall.user.ui.note.detail;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.mivanix.mall.base.BaseFragment;
import com.mivanix.mall.common.util.AutoClearedValue;
import com.mivanix.mall.common.util.MathUtils;
import com.mivanix.mall.common.util.ViewUtils;
import com.mivanix.mall.common.util.lang3.StringUtils;
import com.mivanix.mall.di.Injectable;
import com.mivanix.mall.domain.User;
import com.mivanix.mall.dto.receipt.AdapterReceipt;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.repository.GlobalRepository;
import com.mivanix.mall.ui.template.NoteFragment;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.UserActivity;
import com.mivanix.mall.user.databinding.NoteDetailFragmentBinding;
import com.mivanix.mall.user.ui.UserController;
import com.mivanix.mall.user.vo.NoteComment;
import com.mivanix.mall.user.vo.NoteDetail;
import com.mivanix.mall.vo.Event;
import com.mivanix.mall.widget.ItemDecorationFactory;
import com.mivanix.mall.widget.ShareDialog;
import com.mivanix.mall.widget.X5WebView;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class NoteDetailFragment extends BaseFragment<NoteDetailFragmentBinding> implements Injectable {

    /**
     * Prefix of the MQ event names this screen reacts to; the same value is handed to the comment
     * adapter.
     */
    public static final String queueName = "user:noteDetail";
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    NoteDetailViewModel detailViewModel;
    String noteId;

    ImageView coverImage;

    @Inject
    GlobalRepository globalRepository;
    ShareDialog shareDialog;
    X5WebView webView;
    UserController controller;
    ProgressBar loading;
    AutoClearedValue<EvaluateAdapter> autoNoteAdapter;
    AppCompatDialog reportDialog;
    AppCompatDialog deleteDialog;
    /**
     * Last successfully loaded note. It is null until the first SUCCESS, which is why the like and
     * favorite handlers return early on null.
     */
    NoteDetail noteDetail;
    /**
     * Subscription to the MQ user stream, made in subscribeDetailEvent and disposed in onDestroy.
     */
    Disposable disposable;
    Disposable shareDisposable;
    String thumb;

    @Inject
    AccountRepository accountRepository;

    /**
     * Builds the fragment with the given arguments; processBusiness reads the note id under
     * "postId" and the thumbnail under "thumb".
     */
    public static NoteDetailFragment getFragment(Bundle arguments) {
        NoteDetailFragment noteDetailFragment = new NoteDetailFragment();
        noteDetailFragment.setArguments(arguments);
        return noteDetailFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.note_detail_fragment;
    }

    @Override
    public void processBusiness(@Nullable Bundle savedInstanceState) {
        // The view model is scoped to this fragment, so its LiveData outlives a configuration
        // change of the view.
        detailViewModel = ViewModelProviders.of(this, viewModelFactory).get(NoteDetailViewModel.class);
        loading = binding.loading;
        coverImage = binding.cover;
        // Requires the hosting activity to be a UserActivity; any other host fails the cast.
        controller = ((UserActivity) getActivity()).controller;
        webView = binding.webContainer;
        webView.initWebSetting();
        webView.intercept();
        subscribeDetailEvent();
        // The dialog callbacks read noteId only when pressed, so setting noteId a few lines below
        // is early enough.
        reportDialog = ViewUtils.getTemplateDialog(getContext(), "举报", "是否举报该心得笔记", (dialog, which) -> detailViewModel.report(noteId, "用户举报"));
        deleteDialog = ViewUtils.getTemplateDialog(getContext(), "删除", "是否删除该心得笔记", (dialog, which) -> detailViewModel.deleteNote(noteId));
        noteId = getArguments().getString("postId");
        thumb = getArguments().getString("thumb");
        EvaluateAdapter adapter = new EvaluateAdapter(dataBindingComponent, queueName);
        RecyclerView noteRecycler = binding.noteRecycler;
        // A zero change duration keeps notifyItemChanged, used after a comment praise, from
        // animating the row.
        noteRecycler.getItemAnimator().setChangeDuration(0);
        noteRecycler.setAdapter(adapter);
        noteRecycler.addItemDecoration(ItemDecorationFactory.line());
        // copyAdapter reaches the adapter through this wrapper, while the praise observer below
        // uses the local reference.
        autoNoteAdapter = new AutoClearedValue<>(this, adapter);
        // The user is read once here, so the choice between the delete and report buttons uses the
        // account as it was at setup time.
        User user = accountRepository.getUser();
        // All observers are registered before loadNoteDetail runs at the end of this method.
        detailViewModel.noteResult.observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    loading.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    loading.setVisibility(View.GONE);
                    binding.detailContainer.setVisibility(View.VISIBLE);
                    noteDetail = resource.data;
                    binding.avatar.setUserId(noteDetail.memberId);
                    // The author sees the delete button; everyone else, including when no user is
                    // stored, sees the report button.
                    if (user != null && StringUtils.equals(user.id, noteDetail.memberId)) {
                        binding.delete.setVisibility(View.VISIBLE);
                    } else {
                        binding.report.setVisibility(View.VISIBLE);
                    }
                    copyAdapter();
                    binding.setDetail(noteDetail);
                    binding.executePendingBindings();
                    break;
                case ERROR:
                    loading.setVisibility(View.GONE);
                    resource.appException.handler(getContext());
                    break;
            }
        });
        detailViewModel.actionResult.observe(this, booleanResource -> {
            switch (booleanResource.status) {
                case SUCCESS:
                    // Like and favorite have already updated the screen on click, so success only
                    // asks the note list to refresh.
                    MQ.bindUser().onNext(Event.create(NoteFragment.setAction("refresh")));
                    break;
                case ERROR:
                    booleanResource.appException.handler(getContext());
                    break;
            }
        });

        detailViewModel.reportResult.observe(this, booleanResource -> {
            switch (booleanResource.status) {
                case SUCCESS:
                    loading.setVisibility(View.GONE);
                    Toast.makeText(getContext(), "举报成功", Toast.LENGTH_SHORT).show();
                    break;
                case ERROR:
                    loading.setVisibility(View.GONE);
                    booleanResource.appException.handler(getContext());
                    break;
            }
        });
        detailViewModel.deleteResult.observe(this, booleanResource -> {
            switch (booleanResource.status) {
                case LOADING:
                    loading.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    Toast.makeText(getContext(), "心得删除成功", Toast.LENGTH_SHORT).show();
                    MQ.bindUser().onNext(Event.create(NoteFragment.setAction("refresh")));
                    // After a successful delete the screen closes itself, since the note it shows
                    // is gone.
                    getActivity().onBackPressed();
                    break;
                case ERROR:
                    loading.setVisibility(View.GONE);
                    booleanResource.appException.handler(getContext());
                    break;
            }
        });
        detailViewModel.praiseCommentResult.observe(this, receiptResource -> {
            switch (receiptResource.status) {
                case SUCCESS:
                    AdapterReceipt<NoteComment> receipt = receiptResource.data;
                    NoteComment newValue = receipt.item;
                    // The toggle is applied only after the server succeeds. For example, praise
                    // false with count 7 becomes praise true with count 8, and then only the row
                    // at the receipt's position is redrawn.
                    newValue.praise = !newValue.praise;
                    if (newValue.praise) newValue.praiseCount++;
                    else newValue.praiseCount--;
                    adapter.notifyItemChanged(receipt.position);
                    break;
                case ERROR:
                    receiptResource.appException.handler(getContext());
                    break;
            }
        });
        detailViewModel.loadNoteDetail(noteId);
    }

    /**
     * Builds the preview. It keeps at most the first 3 comments, trims each to at most 4 images
     * and sets empty image lists to null, so 5 comments with 6 images each show as 3 comments with
     * 4 images. It then sizes the cover to the screen width and loads the note's HTML into the web
     * view.
     */
    private void copyAdapter() {
        List<NoteComment> finalComments = noteDetail.commentList;
        if (finalComments != null) {
            int size = finalComments.size();
            if (size > 3) finalComments = finalComments.subList(0, 3);
            // The trimmed image lists are written back into the note's own comment objects, not
            // into copies.
            for (NoteComment comment : finalComments) {
                List<String> imgList = null;
                if (!ViewUtils.isEmptyImages(comment.imgList)) {
                    imgList = comment.imgList.size() > 4 ? comment.imgList.subList(0, 4) : comment.imgList;
                }
                comment.imgList = imgList;
            }
            autoNoteAdapter.get().replace(finalComments);
        }
        // Height is the screen width divided by this ratio; for example, a ratio of 1.5 and a
        // width of 1080 give a cover 720 pixels tall.
        float aspectRation = MathUtils.getAspectRation(noteDetail.coverWidth, noteDetail.coverHeight);
        ViewGroup.LayoutParams layoutParams = coverImage.getLayoutParams();
        layoutParams.width = MathUtils.screenWidth;
        layoutParams.height = (int) (layoutParams.width / aspectRation);
        coverImage.setLayoutParams(layoutParams);
        webView.loadDataWithBaseURL(null, noteDetail.content, "text/html", "utf-8", null);
    }

    private void subscribeDetailEvent() {
        // Only events whose name starts with queueName reach this screen. "refresh" reloads the
        // note, and "commentPraise" expects an AdapterReceipt of NoteComment as its data.
        disposable = MQ.bindUser()
                .filter(event -> event.name.startsWith(queueName))
                .subscribe(event -> {
                    switch (event.point) {
                        case "refresh":
                            detailViewModel.loadNoteDetail(noteId);
                            break;
                        case "commentPraise":
                            AdapterReceipt<NoteComment> receipt = (AdapterReceipt<NoteComment>) event.data;
                            detailViewModel.praiseComment(receipt);
                            break;
                    }
                });
        binding.like.setOnClickListener(view -> {
            if (noteDetail == null) return;
            // The request is sent and the count is flipped on screen without waiting for the
            // reply; for example, praise true with 12 becomes praise false with 11.
            detailViewModel.setNoteAction(noteId, "praise");
            noteDetail.praise = !noteDetail.praise;
            if (noteDetail.praise) noteDetail.praiseCount++;
            else noteDetail.praiseCount--;
            binding.setDetail(noteDetail);
            binding.executePendingBindings();
        });
        binding.collect.setOnClickListener(view -> {
            if (noteDetail == null) return;
            detailViewModel.setNoteAction(noteId, "favorite");
            noteDetail.favorite = !noteDetail.favorite;
            if (noteDetail.favorite) noteDetail.favoriteCount++;
            else noteDetail.favoriteCount--;
            binding.setDetail(noteDetail);
            binding.executePendingBindings();
        });
        // Opens the full comment list, passing the note id under "noteId".
        binding.seeEvaluate.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("noteId", noteId);
            controller.to("noteEvaluate", bundle);
        });
        binding.back.setOnClickListener(view -> getActivity().onBackPressed());
        // Report, delete and comment are wired through AccountRepository.authResource instead of a
        // plain click listener.
        AccountRepository.authResource(binding.report, v -> reportDialog.show());
        AccountRepository.authResource(binding.delete, v -> deleteDialog.show());
        AccountRepository.authResource(binding.comment, v -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("noteDetail", noteDetail);
            controller.to("addNoteEvaluate", bundle);
        });

        // The share listener reads shareDialog at click time, so creating the dialog on the next
        // line is early enough.
        binding.share.setOnClickListener(v -> shareDialog.show());
        shareDialog = new ShareDialog(getContext(), position -> {
            // The returned disposable is kept so onDestroy can dispose it; a later share replaces
            // the reference.
            shareDisposable = globalRepository.share(getContext(), "32", noteId, position);
        });
    }

    @Override
    public void onDestroy() {
        // The share disposable exists only after a share target was picked, hence the null check.
        if (shareDisposable != null) shareDisposable.dispose();
        disposable.dispose();
        super.onDestroy();
    }
}
