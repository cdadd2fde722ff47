/*
 * Shows note comments in a list, each row with a nested image grid, date, avatar and a praise
 * button. One-time row setup happens in onCreatedDataBinding, while onBindData fills the row for
 * each comment; praise taps are published on the user queue under queueName plus ":commentPraise",
 * carrying the comment and its position.
 */
package com.mivanix.mall.user.ui.note.detail;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mivanix.mall.common.util.TextFormat;
import com.mivanix.mall.common.util.ViewUtils;
import com.mivanix.mall.dto.receipt.AdapterReceipt;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.ui.EvaluateImageAdapter;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.databinding.NoteCommentBinding;
import com.mivanix.mall.user.vo.NoteComment;
import com.mivanix.mall.vo.Event;
import com.mivanix.mall.widget.DataAdapter;
import com.mivanix.mall.widget.ItemDecorationFactory;

public class EvaluateAdapter extends DataAdapter<NoteComment, NoteCommentBinding> {

    /**
     * Prefix of the praise event name, e.g. "note" gives "note:commentPraise".
     */
    private final String queueName;

    public EvaluateAdapter(DataBindingComponent dataBindingComponent, String queueName) {
        super(dataBindingComponent);
        this.queueName = queueName;
    }

    @Override
    protected int getLayoutResId(int type) {
        return R.layout.note_comment;
    }

    @Override
    public void onCreatedDataBinding(NoteCommentBinding binding, int type) {
        RecyclerView recyclerView = binding.imageRecycler;
        // Created once per row and reused by onBindData, which finds it again through getAdapter.
        EvaluateImageAdapter imageAdapter = new EvaluateImageAdapter(dataBindingComponent, true);
        GridLayoutManager layoutManager = new GridLayoutManager(binding.getRoot().getContext(), 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(ItemDecorationFactory.margin(4));
        recyclerView.setAdapter(imageAdapter);
        // The comment and position are read from the binding at tap time, so a recycled row
        // reports what it currently shows; a row with no comment bound sends nothing.
        AccountRepository.authResource(binding.praise, v -> {
            NoteComment comment = binding.getComment();
            if (comment != null) {
                MQ.bindUser().onNext(Event.create(queueName+":"+"commentPraise", new AdapterReceipt<>(comment, binding.getPosition())));
            }
        });
    }

    @Override
    protected void onBindData(NoteCommentBinding entityBinding, NoteComment data, int position) {
        RecyclerView recyclerView = entityBinding.imageRecycler;
        // Rows are recycled, so the grid's visibility is set in both branches.
        if (ViewUtils.isEmptyImages(data.imgList)) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            // The cast relies on onCreatedDataBinding having installed an EvaluateImageAdapter on
            // this recycler.
            EvaluateImageAdapter imageAdapter = (EvaluateImageAdapter) recyclerView.getAdapter();
            if (imageAdapter != null)
                imageAdapter.replace(data.imgList);
        }
        entityBinding.setComment(data);
        entityBinding.date.setText(TextFormat.formatTime(data.createTime));
        // Stored on the binding so the praise handler can report this row's position.
        entityBinding.setPosition(position);
        entityBinding.avatar.setUserId(data.memberId);
    }
}
