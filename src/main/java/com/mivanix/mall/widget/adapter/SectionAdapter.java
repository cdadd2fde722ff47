/*
 * A generic RecyclerView adapter that shows the data held in a Section as header rows and body
 * rows, each inflated through data binding with one shared DataBindingComponent. replace() builds
 * or refills the Section, and getItemViewType asks it for the type of each position.
 * onCreateViewHolder and onBindViewHolder then switch on type 16 (header) or 17 (body) to call the
 * subclass's layout-id and bind methods. Subclasses supply the two layouts and the two bind
 * methods, and may override the creation hooks.
 */
package com.mivanix.mall.widget.adapter;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mivanix.mall.function.Function;
import com.mivanix.mall.vo.Section;
import com.mivanix.mall.widget.DataViewHolder;

import java.util.List;

/**
 * used for {@link Section}
 * H  represents Header
 * B represents body
 */

public abstract class SectionAdapter<T, R, H extends ViewDataBinding, B extends ViewDataBinding>
        extends RecyclerView.Adapter<DataViewHolder> {

    protected final DataBindingComponent dataBindingComponent;

    /**
     * Stays null until the first replace(), so before that the item count is zero and view types
     * fall back to the RecyclerView default.
     */
    protected Section<T, R> section;

    public SectionAdapter(DataBindingComponent dataBindingComponent) {
        this.dataBindingComponent = dataBindingComponent;
    }

    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        H dataBinding;
        B dataBinding2;
        // Inflating with attachToParent false lets RecyclerView attach the view itself; the header
        // or body hook runs once per created holder, before any binding.
        switch (viewType) {
            // header view type
            case 16:
                dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        getHeaderLayoutId(),
                        parent, false, dataBindingComponent);
                onCreateHeaderViewHolder(dataBinding);
                return new DataViewHolder(dataBinding);
            // body view type
            case 17:
                dataBinding2 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        getBodyLayoutId(),
                        parent, false, dataBindingComponent);
                onCreateBodyViewHolder(dataBinding2);
                return new DataViewHolder(dataBinding2);

            default:

                return null;
        }
    }


    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(DataViewHolder holder, int position) {
        // The type picks which Section lookup serves the position: getHeader for 16 and getBody
        // for 17. The cast matches the binding inflated in onCreateViewHolder for that same type.
        switch (getItemViewType(position)) {
            case 16:
                R headerData = section.getHeader(position);
                onBindHeaderViewHolder((H) holder.dataBinding, headerData);
                break;
            case 17:
                T bodyData = section.getBody(position);
                onBindBodyViewHolder((B) holder.dataBinding, bodyData);
                break;
        }
        // Applies the bindings now rather than on the next frame, so the row already shows its
        // data when RecyclerView measures it.
        holder.dataBinding.executePendingBindings();

    }


    /**
     * The first call builds the section; each call maps the new data into it and redraws.
     */
    public void replace(List<T> data, Function<T, R> function) {
        if (section == null) {
            section = new Section<>();
        }
        section.map(data, function);
        notifyDataSetChanged();
    }

    protected void onCreateHeaderViewHolder(H dataBinding) {

    }

    protected void onCreateBodyViewHolder(B dataBinding2) {

    }

    public abstract int getHeaderLayoutId();

    public abstract int getBodyLayoutId();

    public abstract void onBindHeaderViewHolder(H dataBinding, R headerData);

    public abstract void onBindBodyViewHolder(B dataBinding, T bodyData);

    @Override
    public int getItemCount() {
        return section == null ? 0 : section.size();
    }

    public int getHeaderCount() {
        return section.parts == null ? 0 : section.parts.size();
    }

    public int getBodyCount() {
        return section.mData == null ? 0 : section.mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (section != null) return section.getType(position);
        return super.getItemViewType(position);
    }
}
