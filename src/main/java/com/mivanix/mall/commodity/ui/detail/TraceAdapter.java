/*
 * Flattens a commodity's trace data into one RecyclerView list of typed rows. replace walks the
 * trace and fills nodes with DetailNode entries whose type picks the layout in getLayoutResId and
 * whose item holds that row's model; getItemViewType and getItemCount read the same list.
 * onCreatedDataBinding wires buttons once per created row and publishes Event objects on
 * MQ.bindCommodity(), while onBindData casts each node's item back to its model. Until replace
 * runs, the list is empty.
 */
package com.mivanix.mall.commodity.ui.detail;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.mivanix.mall.commodity.R;
import com.mivanix.mall.commodity.databinding.TextItemBinding;
import com.mivanix.mall.commodity.databinding.TraceHeaderBinding;
import com.mivanix.mall.commodity.databinding.TraceImageBinding;
import com.mivanix.mall.commodity.databinding.TraceResponsibleBinding;
import com.mivanix.mall.commodity.databinding.TraceStatementBinding;
import com.mivanix.mall.commodity.databinding.TraceWitnessBinding;
import com.mivanix.mall.common.util.MathUtils;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.vo.Event;
import com.mivanix.mall.vo.common.CommodityDetail;
import com.mivanix.mall.vo.common.SkuSaleAttr;
import com.mivanix.mall.vo.common.commodity.trace.CommodityTrace;
import com.mivanix.mall.vo.common.commodity.trace.Declare;
import com.mivanix.mall.vo.common.commodity.trace.Pic;
import com.mivanix.mall.vo.common.commodity.trace.TraceStatement;
import com.mivanix.mall.widget.AbstractDataAdapter;
import com.mivanix.mall.widget.ItemDecorationFactory;
import com.mivanix.mall.widget.SpannableStringFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TraceAdapter extends AbstractDataAdapter {
	/**
	 * View type ids used as DetailNode types; getLayoutResId returns -1 for any value not listed
	 * there.
	 */
	public static final int TRACE_HEADER = 10;
	public static final int TRACE_IMAGE = 11;
	public static final int TRACE_RESPONSIBLE = 12;
	public static final int TRACE_STATEMENT = 14;
	public static final int TRACE_WITNESS = 15;
	public static final int TRACE_TEXT_ITEM = 16;
	SkuSaleAttr saleAttr;
	public int evaluateCount;
	/**
	 * Number of rows from the trace header to the end of the list, computed by replace.
	 */
	public int traceCount ;
	public int noteBreadcrumbPosition = -1;
	public int evaluateBreadcrumbPosition = -1;
	/**
	 * Index of the trace header row; replace sets it to 0 because the list was just cleared, and
	 * it stays -1 until a trace is loaded.
	 */
	public int traceBreadcrumbPosition = -1;
	public int webBreadcrumbPosition = -1;
	private String deliveryProvince;
	private String deliveryDesc;
	private String specPlaceholder;
	/**
	 * Item type per row type: CommodityTrace for TRACE_HEADER, String for TRACE_TEXT_ITEM, Pic for
	 * TRACE_IMAGE, Declare for TRACE_RESPONSIBLE and TRACE_WITNESS, TraceStatement for
	 * TRACE_STATEMENT; onBindData casts on exactly these pairs.
	 */
	List<DetailNode> nodes = new ArrayList<>();

	public TraceAdapter(DataBindingComponent dataBindingComponent) {
		super(dataBindingComponent);
	}

	@Override
	protected int getLayoutResId(int viewType) {
		switch (viewType) {
			case TRACE_IMAGE:
				return R.layout.trace_image;
			case TRACE_HEADER:
				return R.layout.trace_header;
			case TRACE_RESPONSIBLE:
				return R.layout.trace_responsible;
			case TRACE_TEXT_ITEM:
				return R.layout.text_item;
			case TRACE_STATEMENT:
				return R.layout.trace_statement;
			case TRACE_WITNESS:
				return R.layout.trace_witness;
			default:
				return -1;
		}
	}

	@Override
	public void onCreatedDataBinding(ViewDataBinding dataBinding, int viewType) {
		switch (viewType) {
			case TRACE_HEADER:
				TraceHeaderBinding traceHeaderBinding = (TraceHeaderBinding) dataBinding;
				traceHeaderBinding.rewardText.setOnClickListener(v -> {
					CommodityTrace trace = traceHeaderBinding.getTrace();
					if (trace != null) {
						MQ.bindCommodity().onNext(Event.create("commodity:detail:seeReward", trace));
					}
				});
				break;
			case TRACE_WITNESS:
				TraceWitnessBinding traceWitnessBinding = (TraceWitnessBinding) dataBinding;
				AccountRepository.authStrictResource(traceWitnessBinding.verify, v -> {
					Declare declare = traceWitnessBinding.getDeclare();
					if (declare != null)
						MQ.bindCommodity().onNext(Event.create("commodity:detail:verify", declare));
				});
				// Each witness row owns one horizontal nested list and its TraceWitnessAdapter,
				// created here once; onBindData later fetches that adapter through getAdapter and
				// casts it.
				RecyclerView witnessRecycler = traceWitnessBinding.witnessRecycler;
				witnessRecycler.setLayoutManager(new LinearLayoutManager(traceWitnessBinding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
				witnessRecycler.setHasFixedSize(true);
				witnessRecycler.addItemDecoration(ItemDecorationFactory.margin(4));
				witnessRecycler.setAdapter(new TraceWitnessAdapter(dataBindingComponent));
				break;
			case TRACE_STATEMENT:
				TraceStatementBinding traceStatementBinding = (TraceStatementBinding) dataBinding;
				AccountRepository.authStrictResource(traceStatementBinding.report, v -> {
					TraceStatement statement = traceStatementBinding.getStatement();
					if (statement != null)
						MQ.bindCommodity().onNext(Event.create("commodity:detail:report", statement));
				});
				break;
		}
	}

	@Override
	protected void onBindData(ViewDataBinding dataBinding, int position) {
		int viewType = getItemViewType(position);
		DetailNode node = nodes.get(position);
		switch (viewType) {
			case TRACE_HEADER:
				TraceHeaderBinding traceHeaderBinding = (TraceHeaderBinding) dataBinding;
				CommodityTrace trace = (CommodityTrace) node.item;
				traceHeaderBinding.setTrace(trace);
				SpannableString spannableString = SpannableStringFactory.foreground("查看《悬赏通告》", 2, 8, "#0C8DFF");
				traceHeaderBinding.rewardText.setText(spannableString);
				traceHeaderBinding.providerAvatar.setUserId(trace.responsibleMemberId);
				break;
			case TRACE_IMAGE:
				TraceImageBinding traceImageBinding = (TraceImageBinding) dataBinding;
				Pic pic = (Pic) node.item;
				RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) traceImageBinding.image.getLayoutParams();
				// Width is the screen width and height divides it by the ratio, truncated to int:
				// with width 1080 and ratio 1.5 the image is 720 high.
				float ratio = MathUtils.getAspectRation(pic.width, pic.height);
				layoutParams.width = MathUtils.screenWidth;
				layoutParams.height = (int) (layoutParams.width / ratio);
				traceImageBinding.image.setLayoutParams(layoutParams);
				traceImageBinding.setPicPath(pic.picPath);
				break;
			case TRACE_TEXT_ITEM:
				((TextItemBinding) dataBinding).text.setText((String) node.item);
				break;
			case TRACE_RESPONSIBLE:
				TraceResponsibleBinding traceResponsibleBinding = (TraceResponsibleBinding) dataBinding;
				Declare declare = (Declare) node.item;
				traceResponsibleBinding.setDeclare(declare);
				traceResponsibleBinding.responsibleAvatar.setUserId(declare.responsibleMemberId);
				break;
			case TRACE_STATEMENT:
				((TraceStatementBinding) dataBinding).setStatement((TraceStatement) node.item);
				break;
			case TRACE_WITNESS:
				TraceWitnessBinding traceWitnessBinding = (TraceWitnessBinding) dataBinding;
				Declare declare2 = (Declare) node.item;
				// Both branches set all three views' visibility because rows are recycled; the
				// hidden branch leaves the nested adapter's previous list in place.
				if (declare2.proverCount > 0) {
					traceWitnessBinding.witnessRecycler.setVisibility(View.VISIBLE);
					traceWitnessBinding.witnessNext.setVisibility(View.VISIBLE);
					traceWitnessBinding.witnessNum.setVisibility(View.VISIBLE);
					String num = String.valueOf(declare2.proverCount);
					// The count follows a two-character prefix, so its span runs from 2 to 2 plus
					// its digit count: 12 provers color index 2 to 4.
					SpannableString witness_string = SpannableStringFactory.foreground(String.format(Locale.CHINA, "已有%s位实名用户证实上述声明真实可信", num), 2, 2 + num.length(), "#0C8DFF");
					traceWitnessBinding.witnessNum.setText(witness_string);
					RecyclerView witnessRecycler2 = traceWitnessBinding.witnessRecycler;
					TraceWitnessAdapter witnessAdapter = ((TraceWitnessAdapter) witnessRecycler2.getAdapter());
					// The declaration id is set before the list, so a tap on any witness opens
					// this declaration's page.
					witnessAdapter.setDeclareId(declare2.declareId);
					witnessAdapter.replace(declare2.provers);
				}else{
					traceWitnessBinding.witnessNext.setVisibility(View.GONE);
					traceWitnessBinding.witnessRecycler.setVisibility(View.GONE);
					traceWitnessBinding.witnessNum.setVisibility(View.GONE);
				}
				traceWitnessBinding.setDeclare(declare2);
				traceWitnessBinding.setPosition(position);
				break;
		}
	}

	/**
	 * Rebuilds nodes from scratch. A missing trace or empty responsibleMemberId leaves an empty
	 * list and returns without touching the breadcrumb fields. Otherwise the header comes first,
	 * then for each declaration its title, each picture, the responsible person, each statement
	 * and the witness row. One declaration with 2 pictures and 1 statement gives 1 + 1 + 2 + 1 + 1
	 * + 1 = 7 rows, so traceCount is 7.
	 */
	public void replace(CommodityDetail commodityDetail) {
		nodes.clear();
		if (commodityDetail.trace == null || TextUtils.isEmpty(commodityDetail.trace.responsibleMemberId)) {
			notifyDataSetChanged();
			return;
		}
		// 计算追溯信息列表索引与数量
		traceBreadcrumbPosition = nodes.size();
		DetailNode node = new DetailNode(commodityDetail.trace, TRACE_HEADER);
		nodes.add(node);
		ArrayList<Declare> declares = commodityDetail.trace.declareList;
		// A null declareList, pics or items list adds no rows for that part; the header row is
		// still shown.
		if (declares != null) {
			for (Declare declare : declares) {
				{
					DetailNode node1 = new DetailNode(declare.declareTitle, TRACE_TEXT_ITEM);
					nodes.add(node1);
				}
				// 声明图片
				List<Pic> pics = declare.pics;
				if (pics != null) {
					for (Pic pic : pics) {
						DetailNode node2 = new DetailNode(pic, TRACE_IMAGE);
						nodes.add(node2);
					}
				}
				// 责任人信息
				{
					DetailNode node3 = new DetailNode(declare, TRACE_RESPONSIBLE);
					nodes.add(node3);
				}
				// 声明
				List<TraceStatement> items = declare.items;
				if (items != null) {
					for (TraceStatement item : items) {
						DetailNode node2 = new DetailNode(item, TRACE_STATEMENT);
						nodes.add(node2);
					}
				}
				{
					DetailNode node3 = new DetailNode(declare, TRACE_WITNESS);
					nodes.add(node3);
				}
			}

		}
		traceCount = nodes.size() - traceBreadcrumbPosition;
		notifyDataSetChanged();
	}

	@Override
	public int getItemViewType(int position) {
		return nodes.get(position).type;
	}

	@Override
	public int getItemCount() {
		return nodes == null ? 0 : nodes.size();
	}
}
