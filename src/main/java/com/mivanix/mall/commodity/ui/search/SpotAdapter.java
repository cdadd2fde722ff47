/*
 * Lists search suggestions as two sections in one flat list, recent searches first and popular
 * ones after. Each section's list carries its own header block at index 0. dividerPosition marks
 * where the remote section starts, and both getItemViewType and onBindData map positions through
 * it. The local header's action empties the recent entries and reports through the callback, while
 * tapping an item passes its label to onSearch.
 */
package com.mivanix.mall.commodity.ui.search;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.mivanix.mall.commodity.R;
import com.mivanix.mall.commodity.databinding.SpotHeaderBinding;
import com.mivanix.mall.commodity.databinding.SpotItemBinding;
import com.mivanix.mall.commodity.domain.Block;
import com.mivanix.mall.widget.AbstractDataAdapter;

import java.util.ArrayList;
import java.util.List;

public class SpotAdapter extends AbstractDataAdapter {

    private List<Block> localBlocks;
    private List<Block> remoteBlocks;
    /**
     * Position of the remote header: localBlocks.size(), or 0 with no local entries. With local
     * [header, a, b] it is 3.
     */
    private int dividerPosition;

    final SpotEventCallback callback;

    public SpotAdapter(DataBindingComponent component, SpotEventCallback callback) {
        super(component);
        this.callback = callback;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        if (viewType == 10) {
            return R.layout.spot_header;
        } else {
            return R.layout.spot_item;
        }
    }

    @Override
    public void onCreatedDataBinding(ViewDataBinding binding, int viewType) {
        if (viewType == 10) {
            SpotHeaderBinding headerBinding = (SpotHeaderBinding) binding;
            headerBinding.action.setOnClickListener(v -> {
                if ("清空".equals(headerBinding.getAction())) {
                    localBlocks.clear();
                    callback.onClear();
                    // The removal is announced with the old dividerPosition before it is set to 0.
                    // With three local rows, rows 0 to 2 are removed and the remote header moves
                    // to position 0.
                    notifyItemRangeRemoved(0, dividerPosition);
                    dividerPosition = 0;
                }
            });
        } else {
            SpotItemBinding itemBinding = (SpotItemBinding) binding;
            itemBinding.spot.setOnClickListener(v -> {
                String keyword = itemBinding.getLabel();
                callback.onSearch(v, keyword);
            });
        }
    }

    @Override
    protected void onBindData(ViewDataBinding binding, int position) {
        Block block;
        if (position >= dividerPosition) {
            block  = remoteBlocks.get(position - dividerPosition);
        } else {
            block = localBlocks.get(position);
        }
        if (getItemViewType(position) != 10) {
            SpotItemBinding itemBinding = (SpotItemBinding) binding;
            itemBinding.setLabel(block.name);
        } else {
            SpotHeaderBinding headerBinding = (SpotHeaderBinding) binding;
            // Only a header at position 0 whose block type is 0 gets the action, so a remote
            // header that reaches position 0 after a clear shows none.
            if (position == 0 && block.type == 0) {
                headerBinding.setAction("清空");
            } else {
                headerBinding.setAction("");
            }
            headerBinding.setLabel(block.name);
        }
    }

    public void replaceLocal(List<Block> localBlocks) {
        // Null or empty input leaves the adapter unchanged. Otherwise the header is inserted into
        // the given list itself, and that list is kept.
        if (localBlocks == null || localBlocks.isEmpty()) return;
        localBlocks.add(0, new Block("最近搜索", null, 0));
        this.localBlocks = localBlocks;
        dividerPosition = localBlocks.size();
        notifyDataSetChanged();
    }

    public void replaceRemote(List<Block> remoteBlocks) {
        if (remoteBlocks == null || remoteBlocks.isEmpty()) return;
        remoteBlocks.add(0, new Block("热门搜索", null, 1));
        this.remoteBlocks = remoteBlocks;
        // Rows are announced as inserted starting at dividerPosition, after whatever local section
        // is present.
        notifyItemRangeInserted(dividerPosition, remoteBlocks.size());
    }

    public void addLocal(Block block) {
        // offset is the old end of the local section, where new rows appear. Starting with no
        // local entries, the header and the block are added and 2 rows are inserted at 0. A name
        // already present adds nothing and announces 0 rows.
        int offset = dividerPosition;
        int insert = 0;
        if (localBlocks == null || localBlocks.isEmpty()) {
            localBlocks = new ArrayList<>();
            Block extra = new Block("最近搜索", null, 0);
            localBlocks.add(extra);
            insert = 1;
        }
        boolean exists = false;
        for (Block exist : localBlocks) {
            if (exist.name.equals(block.name)) {
                exists = true;
                break;
            }
        }
        if (!exists) {
            localBlocks.add(block);
            insert += 1;
        }
        dividerPosition = localBlocks.size();
        notifyItemRangeInserted(offset, insert);
    }

    @Override
    public int getItemCount() {
        int local = localBlocks == null ? 0 : localBlocks.size();
        int remote = remoteBlocks == null ? 0 : remoteBlocks.size();
        return local + remote;
    }

    // 10 is a section header (local or remote), 11 a plain spot item
    @Override
    public int getItemViewType(int position) {
        if (position == 0 || position == dividerPosition) {
            return 10;
        } else {
            return 11;
        }
    }


    public interface SpotEventCallback {
        void onClear();

        void onSearch(View v, String keyword);
    }
}
