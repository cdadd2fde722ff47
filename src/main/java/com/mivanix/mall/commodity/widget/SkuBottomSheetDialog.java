/*
 * Bottom-sheet dialog that lets the user pick a product's specification and quantity, then
 * publishes the choice as an event. replace() builds one clickable chip per spec value from
 * CommodityDetail, grouped by sku name, and preselects the first sale entry. Each chip click goes
 * through onSpecClick, which updates queryMap (group to chosen key) and recomputes every chip's
 * state in stateMap using selectSpec. When one sale entry remains, onSpecClick binds it through
 * fillData. The confirm, add-cart and buy-now buttons send the bound entry to MQ.bindCommodity()
 * only when every group has a choice.
 */
package com.mivanix.mall.commodity.widget;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.flexbox.FlexboxLayout;
import com.mivanix.mall.commodity.R;
import com.mivanix.mall.commodity.databinding.SkuDialogBinding;
import com.mivanix.mall.common.util.MathUtils;
import com.mivanix.mall.common.util.lang3.StringUtils;
import com.mivanix.mall.dto.sku.Sku;
import com.mivanix.mall.dto.sku.SkuSpec;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.vo.Event;
import com.mivanix.mall.vo.common.CommodityDetail;
import com.mivanix.mall.vo.common.CommodityPrice;
import com.mivanix.mall.vo.common.SkuSaleAttr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class SkuBottomSheetDialog extends BottomSheetDialog implements View.OnClickListener {
	SkuDialogBinding binding;
	/**
	 * Action is the event-name suffix sent on confirm. showWithAction sets it, and onClick
	 * replaces it for the add-cart and buy-now buttons.
	 */
	private String action;

	//可选
	static final int NORMAL = 0x0010;
	//已选择
	static final int SELECTED = 0x0011;
	//不可选
	static final int UNMATCH = 0x0012;

	//查询条件：已经选择的尺码
	Map<String, String> queryMap = new ArrayMap<>();
	//尺码分类列表
	Map<String, List<View>> groupMap = new ArrayMap<>();
	//状态表 尺码状态
	Map<View, Integer> stateMap = new ArrayMap<>();
	//数据
	CommodityDetail data;

	/**
	 * These alias binding.price and binding.promote, and fillData passes them to CommodityPrice.
	 */
	TextView saleTextView;
	TextView promoteTextView;

	public SkuBottomSheetDialog(@NonNull Context context, DataBindingComponent bindingComponent) {
		super(context);
		// Back presses and outside touches do not close the dialog, so it closes only through
		// dismiss() in onClick.
		setCancelable(false);

		binding = DataBindingUtil.inflate(LayoutInflater.from(context),
				R.layout.sku_dialog,
				null,
				false,
				bindingComponent);

		saleTextView = binding.price;
		promoteTextView = binding.promote;

		setContentView(binding.getRoot());
		setBackgroundTransparent();
		binding.confirm.setOnClickListener(this);
		binding.addCart.setOnClickListener(this);
		binding.buyNow.setOnClickListener(this);
		binding.close.setOnClickListener(this);
	}

	//重新填入sku的仓库库存
	public void replaceWarehouseInventory(List<SkuSaleAttr> warehouseSkuSaleAttrs) {

		// Stock is matched by productSkuSaleId, and the chosen quantity resets to 1 for every
		// matched entry. Entries with no match keep their old values. This requires replace() to
		// have set data first. Afterwards the currently bound spec is refilled so the quantity
		// limits follow the new stock.
		for (SkuSaleAttr skuSaleAttr : data.skuSaleList) {
			for (SkuSaleAttr saleAttr : warehouseSkuSaleAttrs) {
				if (skuSaleAttr.productSkuSaleId.equals(saleAttr.productSkuSaleId)) {
					skuSaleAttr.storeCount = saleAttr.storeCount;
					skuSaleAttr.selectNum = 1;
					break;
				}
			}
		}
		fillData(binding.getSpec());
	}

	/**
	 * 详情数据设置 renew
	 */
	public void replace(CommodityDetail data) {
		if (data == null) {
			return;
		}

		// Only the first non-null detail is kept and later calls return early, so the chips are
		// built only once and never duplicated.
		if (this.data != null) {
			return;
		} else {
			this.data = data;
		}

		FlexboxLayout parent = binding.specLayout;
		int p = MathUtils.dp2px(8);
		// For each sku group, this adds a title TextView and then one chip per value. Each chip is
		// tagged "groupName-key", which onSpecClick and setDefaultSpec split on '-'. That split
		// relies on neither part containing '-'.
		for (Sku sku : data.skuList) {
			//类别
			TextView textView = new TextView(getContext());
			textView.setTextColor(ContextCompat.getColor(getContext(), R.color.c62));
			textView.setTextSize(12f);
			textView.setPaddingRelative(0, p, 0, p);
			// The default name also becomes the group's key in groupMap and in the chip tags.
			if (StringUtils.isEmpty(sku.name)) {
				sku.name = "类别";
			}
			textView.setText(sku.name);
			parent.addView(textView, new FlexboxLayout.LayoutParams(
					FlexboxLayout.LayoutParams.MATCH_PARENT,
					FlexboxLayout.LayoutParams.WRAP_CONTENT));
			for (SkuSpec spec : sku.attr) {

				TextView specView = new TextView(getContext());
				specView.setClickable(true);
				specView.setTextSize(12f);
				specView.setPaddingRelative(2 * p, p, 2 * p, p);
				specView.setTextColor(ContextCompat.getColor(getContext(), R.color.spec_normal));
				specView.setBackgroundResource(R.drawable.sku_normal);
				specView.setText(spec.value);
				specView.setTag(sku.name + "-" + spec.key);

				List<View> list = groupMap.get(sku.name);
				if (list == null) {
					list = new ArrayList<>();
					groupMap.put(sku.name, list);
				}
				list.add(specView);
				specView.setId(View.generateViewId());

				specView.setOnClickListener(this::onSpecClick);
				FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(
						FlexboxLayout.LayoutParams.WRAP_CONTENT,
						FlexboxLayout.LayoutParams.WRAP_CONTENT
				);
				int p1 = p / 2;
				lp.setMargins(0, p1, p, p1);
				parent.addView(specView, lp);
			}
		}
		//初始化默认参数规格
		SkuSaleAttr defaultSpec = this.data.skuSaleList.get(0);
		setDefaultSpec(defaultSpec);
		//数据填充
		fillData(defaultSpec);
	}

	/**
	 * sku dialog 弹出
	 */
	public void showWithAction(String action, boolean buttonEnable) {
		this.action = action;
		// The button enabled state changes only when the bound spec has stock. Otherwise the
		// buttons keep their current state.
		if (binding.getSpec() != null && binding.getSpec().storeCount > 0) {
			binding.confirm.setEnabled(buttonEnable);
			binding.addCart.setEnabled(buttonEnable);
			binding.buyNow.setEnabled(buttonEnable);
		}
		// In "skuSelect" mode with stock, the add-cart and buy-now row is shown. Every other case
		// shows the single confirm button.
		if ("skuSelect".equals(action) && binding.getSupply()) {
			binding.operateLayout.setVisibility(View.VISIBLE);
			binding.confirm.setVisibility(View.GONE);
		} else {
			binding.confirm.setVisibility(View.VISIBLE);
			binding.operateLayout.setVisibility(View.GONE);
		}
		show();
	}

	@Override
	public void onClick(View view) {
		int i = view.getId();
		// The close button falls straight through to dismiss() without sending an event.
		if (i == R.id.close) {

		} else {
			// Every group has been chosen only when queryMap holds one key per group. If not, a
			// toast is shown and the dialog stays open.
			if (queryMap.size() == groupMap.size()) {
				SkuSaleAttr spec = binding.getSpec();
				if (spec != null) {
					//手动设置
					binding.getSpec().selectNum = binding.numLayout.getNumber();
					//icon 购物车
					if (i == R.id.add_cart) {
						this.action = "skuAddCart";
					} else if (i == R.id.buy_now) {
						//button 立即购买
						this.action = "skuBuyNow";
					}
					// The event name is "commodity:detail:" plus the action, for example
					// "commodity:detail:skuBuyNow", with the bound spec as payload. A null spec
					// dismisses the dialog without any event.
					MQ.bindCommodity().onNext(Event.create("commodity:detail:" + this.action, spec));
				}
			} else {
				Toast.makeText(getContext(), "请选择类别", Toast.LENGTH_SHORT).show();
				return;
			}
		}
		dismiss();
	}


	private void fillData(SkuSaleAttr skuSaleAttr) {
		//删除线
		if (skuSaleAttr.isPromotion) {
			String promoteText = "¥" + skuSaleAttr.salePrice;
			SpannableString ss = new SpannableString(promoteText);
			StrikethroughSpan span = new StrikethroughSpan();
			ss.setSpan(span, 0, promoteText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			binding.promote.setText(ss);
		}
		//规格
		boolean supply = skuSaleAttr.storeCount > 0;
		if (supply) {
			int max = Math.max(1, skuSaleAttr.storeCount);
			binding.numLayout.setLimit(1, max);
			binding.numLayout.setNumber(skuSaleAttr.selectNum);
		} else {
			binding.numLayout.setNumber(0);
		}
		binding.setSupply(supply);
		binding.numLayout.setEnabled(supply);
		//设置
		binding.setSpec(skuSaleAttr);

		CommodityPrice.with(skuSaleAttr.salePrice, skuSaleAttr.promotionPrice, skuSaleAttr.isPromotion).into(saleTextView, promoteTextView);

		// Applies the pending spec and supply bindings immediately instead of waiting for the next
		// frame.
		binding.executePendingBindings();
	}

	/**
	 * Splits the default entry's productSkuKey into value keys. For each key, it programmatically
	 * clicks the first chip whose tag key matches, so the default goes through the same state
	 * logic as a user click. For example, "red-L" clicks the red chip and then the L chip. The
	 * search stops at the first group that has a match.
	 */
	private void setDefaultSpec(SkuSaleAttr saleAttr) {
		queryMap.clear();
		String[] skuKeys = saleAttr.productSkuKey.split("-");
		for (String key : skuKeys) {
			for (Map.Entry<String, List<View>> entry : groupMap.entrySet()) {
				boolean breakout = false;
				List<View> views = entry.getValue();
				for (View view : views) {
					if (key.equals(view.getTag().toString().split("-")[1])) {
						onSpecClick(view);
						breakout = true;
						break;
					}
				}
				if (breakout) {
					break;
				}
			}
		}
	}

	/**
	 * Records the clicked group's choice, recomputes the state of every chip into stateMap, then
	 * repaints them all.
	 */
	private void onSpecClick(View view) {
		if (view.getTag() == null) {
			return;
		}
		String[] split = view.getTag().toString().split("-");
		String group = split[0];
		String key = split[1];
		queryMap.put(group, key);
		//匹配当前查询条件的 sku
		HashSet<SkuSaleAttr> select = selectSpec(queryMap);
		//sku 数量
		int count = select.size();
		//遍历查询（类别、局部）
		for (Map.Entry<String, List<View>> entry : groupMap.entrySet()) {
			List<View> views = entry.getValue();
			// In the clicked group, the clicked chip becomes SELECTED. Each other chip becomes
			// NORMAL if swapping this group's choice for it still matches some sku, and UNMATCH
			// otherwise.
			if (entry.getKey().equals(group)) {
				for (View v : views) {
					//当前点击的规格，选中
					if (view == v) {
						stateMap.put(v, SELECTED);
						continue;
					}
					//查询List 替换相同位置的规格
					Map<String, String> tempMap = new ArrayMap<>();
					tempMap.putAll(queryMap);
					String k = v.getTag().toString().split("-")[1];
					tempMap.put(group, k);
					int num = selectSpec(tempMap).size();
					stateMap.put(v, num == 0 ? UNMATCH : NORMAL);
				}
			} else {
				//无匹配，查询当前点击规格
				if (count == 0) {
					queryMap.clear();
					queryMap.put(group, key);
					//刷新状态
					select = selectSpec(queryMap);
					count = select.size();
				}
				for (View v : views) {
					if (count == 0) {
						stateMap.put(v, UNMATCH);
						continue;
					}
					//设置选中规格
					String key1 = v.getTag().toString().split("-")[1];
					// A chip in another group is NORMAL if any matching entry's key contains its
					// value. It is SELECTED if that value is also in queryMap, and UNMATCH if no
					// entry contains it. Values are compared without regard to their group.
					for (SkuSaleAttr attr : select) {
						//包含适配
						if (hasKey(attr.productSkuKey, key1)) {
							stateMap.put(v, NORMAL);
							for (Map.Entry<String, String> e : queryMap.entrySet()) {
								if (e.getValue().equals(key1)) {
									stateMap.put(v, SELECTED);
								}
							}
							break;
						} else {
							stateMap.put(v, UNMATCH);
						}
					}
				}
			}
		}
		// 数据回显
		if (count == 1 && queryMap.size() == data.skuList.size()) {
			for (SkuSaleAttr skuSaleAttr : select) {
				if (skuSaleAttr != binding.getSpec()) {
					fillData(skuSaleAttr);
				}
			}
		}
		//刷新状态
		for (Map.Entry<View, Integer> entry : stateMap.entrySet()) {
			setSpecState((TextView) entry.getKey(), entry.getValue());
		}
	}

	/**
	 * 查询 sku（商品规格属性）
	 */
	private HashSet<SkuSaleAttr> selectSpec(Map<String, String> group) {
		HashSet<SkuSaleAttr> set = new HashSet<>();
		// An empty query matches every sku. A sku matches when its productSkuKey contains every
		// queried value as one of its '-' separated parts.
		for (SkuSaleAttr skuSaleAttr : data.skuSaleList) {
			//是否全部匹配
			boolean matchAll = true;
			// matchAll is overwritten for each entry, and the break at the first miss keeps a
			// false result.
			for (Map.Entry<String, String> entry : group.entrySet()) {
				matchAll = hasKey(skuSaleAttr.productSkuKey, entry.getValue());
				if (!matchAll) {
					break;
				}
			}

			if (matchAll) {
				set.add(skuSaleAttr);
			}
		}
		return set;
	}


	/**
	 * Matches whole '-' separated parts only. For example, "red-XL" contains "XL" and "red" but
	 * not "L".
	 */
	private static boolean hasKey(String productSkuKey, String key) {
		return Arrays.asList(productSkuKey.split("-")).contains(key);
	}

	/**
	 * Any value other than the three state constants leaves the chip unchanged.
	 */
	private void setSpecState(TextView specView, int state) {
		switch (state) {
			case NORMAL:
				specView.setTextColor(ContextCompat.getColor(getContext(), R.color.spec_normal));
				specView.setBackgroundResource(R.drawable.sku_normal);
				break;
			case SELECTED:
				specView.setTextColor(ContextCompat.getColor(getContext(), R.color.spec_selected));
				specView.setBackgroundResource(R.drawable.sku_seleted);
				break;
			case UNMATCH:
				specView.setTextColor(ContextCompat.getColor(getContext(), R.color.spec_unmatch));
				specView.setBackgroundResource(R.drawable.sku_unmatch);
				break;
		}
	}

	/**
	 * Clears the default background of the bottom-sheet container so only the inflated layout's
	 * own background is visible.
	 */
	public void setBackgroundTransparent() {
		View bottomSheet = getDelegate().findViewById(android.support.design.R.id.design_bottom_sheet);
		if (bottomSheet != null) {
			bottomSheet.setBackground(null);
		}
	}
}
