/*
 * Pages a list of advertisements for a ViewPager, inflating one data-bound item per page and
 * wrapping it in a DataViewHolder that serves as the page key. instantiateItem builds the page,
 * binds its image URL through onBindViewHolder and adds it to the container. isViewFromObject and
 * destroyItem recognise and remove pages through the holder's itemView. A tap on a page publishes
 * a "commodity:home:ad" event carrying that advertisement's url on MQ.bindCommodity().
 */
package com.mivanix.mall.commodity.ui.home;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivanix.mall.commodity.R;
import com.mivanix.mall.commodity.databinding.AdvertisementItemBinding;
import com.mivanix.mall.commodity.vo.Advertisement;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.vo.Event;
import com.mivanix.mall.widget.DataViewHolder;

import java.util.List;

public class AdvertisementAdapter extends PagerAdapter {
    private final DataBindingComponent dataBindingComponent;
    /**
     * Set only through replace and may be null, which getCount reports as zero pages.
     */
    private List<Advertisement> items;

    public AdvertisementAdapter(DataBindingComponent dataBindingComponent) {
        this.dataBindingComponent = dataBindingComponent;
    }

    public void replace(List<Advertisement> adverts) {
        this.items = adverts;
        // PagerAdapter's default getItemPosition keeps pages that already exist, so this updates
        // the page count but does not rebind pages already built.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by the holder that instantiateItem returns, so a view matches only the
        // itemView of that holder.
        return object instanceof RecyclerView.ViewHolder && ((RecyclerView.ViewHolder) object).itemView == view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        AdvertisementItemBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                R.layout.advertisement_item, container, false, dataBindingComponent);
        // The list is read when the page is tapped, so the url comes from whatever list is current
        // at that position.
        dataBinding.getRoot().setOnClickListener(v -> MQ.bindCommodity().onNext(Event.create("commodity:home:ad", items.get(position).url)));
        DataViewHolder<AdvertisementItemBinding> holder = new DataViewHolder<>(dataBinding);
        onBindViewHolder(holder, position);
        container.addView(holder.itemView, new ViewPager.LayoutParams());
        return holder;
    }

    public void onBindViewHolder(DataViewHolder<AdvertisementItemBinding> holder, int position) {
        Advertisement item = items.get(position);
        holder.dataBinding.setUrl(item.imageUrl);
        // Binds at once so the image URL is applied before the view is attached to the pager.
        holder.dataBinding.executePendingBindings();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Keys that are not view holders are ignored, matching the check in isViewFromObject.
        if (object instanceof RecyclerView.ViewHolder)
            container.removeView(((RecyclerView.ViewHolder) object).itemView);
    }
}
