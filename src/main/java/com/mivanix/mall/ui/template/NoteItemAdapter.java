/*
 * Displays each note as a list item bound to NoteItemBinding. It sizes the cover image to half the
 * screen width and stores the note and its list position on the binding. The click handlers are
 * set once per binding when it is created, and read the note and position back from the binding
 * each time they fire. A tap on the item opens the post detail screen, and the like action is
 * passed to the caller's callback as an AdapterReceipt of the note and its position.
 */
package com.mivanix.mall.ui.template;

import android.databinding.DataBindingComponent;
import android.view.ViewGroup;

import com.mivanix.mall.common.R;
import com.mivanix.mall.common.databinding.NoteItemBinding;
import com.mivanix.mall.common.util.MathUtils;
import com.mivanix.mall.dto.receipt.AdapterReceipt;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.vo.common.Note;
import com.mivanix.mall.widget.DataAdapter;

public class NoteItemAdapter extends DataAdapter<Note, NoteItemBinding> {

    /**
     * Receives like actions; this adapter never creates or checks it.
     */
    final NoteItemAdapterCallback callback;

    public NoteItemAdapter(DataBindingComponent dataBindingComponent,
                           NoteItemAdapterCallback callback) {
        super(dataBindingComponent);
        this.callback = callback;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.note_item;
    }

    @Override
    public void onCreatedDataBinding(NoteItemBinding binding, int viewType) {
        // Reads the note at click time because a recycled binding may hold a different note than
        // when this listener was set.
        binding.getRoot().setOnClickListener(v -> {
            Note note = binding.getNote();
            if (null != note) {
                RouteManager.getInstance()
                        .build("user", "postDetail")
                        .putString("postId", note.id)
                        .putParcelable("post", note)
                        .navigation();
            }
        });
        // The like view's handler is registered through AccountRepository.authResource; the
        // position is read from the binding so the receipt names the row currently shown.
        AccountRepository.authResource(binding.like, v -> {
            Note note = binding.getNote();
            int nodePosition = binding.getPosition();
            if (null != note) {
                AdapterReceipt<Note> receipt = new AdapterReceipt<>(note, nodePosition);
                callback.onPraiseNote(receipt);
            }
        });
    }

    @Override
    protected void onBindData(NoteItemBinding binding, Note item, int pos) {
        float ratio = MathUtils.getAspectRation(item.coverWidth, item.coverHeight);
        ViewGroup.LayoutParams params = binding.cover.getLayoutParams();
        params.width = MathUtils.screenWidth / 2;
        // Height follows the aspect ratio: on a 1080 px screen the width is 540, and with a ratio
        // of 1.5 the height is 360; the int cast drops any fraction.
        params.height = (int) ((float) params.width / ratio);
        binding.cover.setLayoutParams(params);
        binding.setNote(item);
        binding.avatar.setUserId(item.memberId);
        // Stored so the like handler can report which row it came from.
        binding.setPosition(pos);
    }

    public interface NoteItemAdapterCallback {

        void onPraiseNote(AdapterReceipt<Note> receipt);

    }

}
