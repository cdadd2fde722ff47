/*
 * Shows live rooms as rows and reports taps to the LiveAdapterEvent given by the owner: the
 * subscribe control sends the room and its position to onSubscribe, and the row wrapper sends the
 * room to gotoLiveRoom. The owner reports the outcome back through either notifySubscribeChange
 * overload, which updates the room's isFavorite flag and redraws its row.
 */
package com.mivanix.mall.commodity.ui.detail;

import android.databinding.DataBindingComponent;

import com.mivanix.mall.commodity.R;
import com.mivanix.mall.commodity.databinding.DetailLiveItemBinding;
import com.mivanix.mall.dto.receipt.AdapterReceipt;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.vo.common.LiveRoom;
import com.mivanix.mall.widget.DataAdapter;

public class LiveAdapter extends DataAdapter<LiveRoom, DetailLiveItemBinding> {
	LiveAdapterEvent event;

	public LiveAdapter(DataBindingComponent dataBindingComponent, LiveAdapterEvent event) {
		super(dataBindingComponent);
		this.event = event;
	}

	@Override
	protected int getLayoutResId(int viewType) {
		return R.layout.detail_live_item;
	}

	@Override
	public void onCreatedDataBinding(DetailLiveItemBinding dataBinding, int viewType) {
		AccountRepository.authResource(dataBinding.subscribe, v -> {
			LiveRoom room = dataBinding.getRoom();
			if (room != null) {
				int pos = findPosition(room);
				if (pos > -1) {
					event.onSubscribe(new AdapterReceipt<>(room, pos));
				}
			}
		});

		dataBinding.roomWrapper.setOnClickListener(v -> {
			LiveRoom room = dataBinding.getRoom();
			if (room != null) {
				int pos = findPosition(room);
				if (pos > -1) {
					event.gotoLiveRoom(room);
				}
			}
		});
	}

	/**
	 * Matches on sourceId and stops at the first match, so only one row changes even if several
	 * rooms share the id; no match changes nothing.
	 */
	public void notifySubscribeChange(String sourceId, boolean isFavorite) {
		if (items != null) {
			for (int i = 0; i < items.size(); i++) {
				LiveRoom item = items.get(i);
				if (item.sourceId.equals(sourceId)) {
					item.isFavorite = isFavorite;
					notifyItemChanged(i);
					return;
				}
			}
		}
	}

	/**
	 * Flips the flag rather than setting it, so two calls with one receipt cancel out; the row
	 * redraws only if the stored position still lies inside the list.
	 */
	public void notifySubscribeChange(AdapterReceipt<LiveRoom> receipt) {
		receipt.item.isFavorite = !receipt.item.isFavorite;
		if (receipt.position > -1 && receipt.position < items.size())
			notifyItemChanged(receipt.position);
	}

	@Override
	protected void onBindData(DetailLiveItemBinding dataBinding, LiveRoom data, int position) {
		dataBinding.setRoom(data);
		// Other stream types clear the image and text, so a recycled row shows nothing from the
		// room it showed before.
		switch (data.streamType) {
			case 1:
				dataBinding.columnImage.setImageResource(R.drawable.ic_commodity_interactive);
				dataBinding.columnName.setText("互动直播");
				break;
			case 2:
				dataBinding.columnImage.setImageResource(R.drawable.ic_commodity_monitor);
				dataBinding.columnName.setText("摄像头直播");
				break;
			default:
				dataBinding.columnImage.setImageDrawable(null);
				dataBinding.columnName.setText("");
				break;
		}
	}

	public interface LiveAdapterEvent {
		void onSubscribe(AdapterReceipt<LiveRoom> receipt);

		void gotoLiveRoom(LiveRoom room);
	}
}
