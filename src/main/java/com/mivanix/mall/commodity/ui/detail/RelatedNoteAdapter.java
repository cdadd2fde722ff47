/*
 * Lists related notes; tapping a row routes to the user module's postDetail page, passing both the
 * note's id and the note object itself.
 */
package com.mivanix.mall.commodity.ui.detail;

import android.databinding.DataBindingComponent;

import com.mivanix.mall.commodity.R;
import com.mivanix.mall.commodity.databinding.RelatedPostBinding;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.vo.common.Note;
import com.mivanix.mall.widget.DiffDataAdapter;

public class RelatedNoteAdapter extends DiffDataAdapter<Note, RelatedPostBinding> {
	public RelatedNoteAdapter(DataBindingComponent dataBindingComponent) {
		super(dataBindingComponent);
	}

	@Override
	protected int getLayoutResId(int viewType) {
		return R.layout.related_post;
	}

	@Override
	public void onCreatedDataBinding(RelatedPostBinding dataBinding, int viewType) {
		dataBinding.getRoot().setOnClickListener(v -> {
			Note note = dataBinding.getNote();
			if (note != null) {
				RouteManager.getInstance()
						.build("user", "postDetail")
						.putString("postId", note.id)
						.putParcelable("post", note)
						.navigation();
			}
		});
	}

	@Override
	protected void onBindData(RelatedPostBinding dataBinding, Note item, int position) {
		dataBinding.setNote(item);
	}

	@Override
	protected boolean areItemsTheSame(Note oldItem, Note newItem) {
		return false;
	}

	@Override
	protected boolean areContentsTheSame(Note oldItem, Note newItem) {
		return false;
	}
}
