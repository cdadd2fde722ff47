/*
 * Flattens a CommodityDetail into a single list of typed rows for a RecyclerView, and binds each
 * row to its own data-binding layout. replace() builds the nodes list in a fixed section order and
 * records where the trace, note, evaluate and web sections start. getItemViewType reads each
 * node's type, and getLayoutResId maps that type to a layout. onCreatedDataBinding wires listeners
 * and child adapters once per created view, and onBindData fills them per position. Clicks are
 * published as events on MQ.bindCommodity(). replaceSaleAttr and replaceDelivery update adapter
 * state and refresh only the spec or delivery row.
 */
package com.mivanix.mall.commodity.ui.detail;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.mivanix.mall.commodity.R;
import com.mivanix.mall.commodity.databinding.CommodityDetailAttrBinding;
import com.mivanix.mall.commodity.databinding.CommodityDetailBannerBinding;
import com.mivanix.mall.commodity.databinding.CommodityDetailDeliveryBinding;
import com.mivanix.mall.commodity.databinding.CommodityDetailEvaluateHeaderBinding;
import com.mivanix.mall.commodity.databinding.CommodityDetailMajorBinding;
import com.mivanix.mall.commodity.databinding.CommodityDetailNoteBinding;
import com.mivanix.mall.commodity.databinding.CommodityDetailSpecBinding;
import com.mivanix.mall.commodity.databinding.EvaluateItemBinding;
import com.mivanix.mall.commodity.databinding.TextItemBinding;
import com.mivanix.mall.commodity.databinding.TraceHeaderBinding;
import com.mivanix.mall.commodity.databinding.TraceImageBinding;
import com.mivanix.mall.commodity.databinding.TraceResponsibleBinding;
import com.mivanix.mall.commodity.databinding.TraceStatementBinding;
import com.mivanix.mall.commodity.databinding.TraceWitnessBinding;
import com.mivanix.mall.common.util.MathUtils;
import com.mivanix.mall.common.util.lang3.ArrayUtils;
import com.mivanix.mall.dto.receipt.AdapterReceipt;
import com.mivanix.mall.dto.sku.Sku;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.ui.EvaluateImageAdapter;
import com.mivanix.mall.vo.Event;
import com.mivanix.mall.vo.common.CommodityDetail;
import com.mivanix.mall.vo.common.CommodityEvaluate;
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

/**
 * Adapter whose rows are the DetailNode entries in nodes; the row's position equals its index in
 * that list.
 */
@Deprecated
public class CommodityDetailAdapter extends AbstractDataAdapter {
    /**
     * View-type keys shared by getItemViewType, getLayoutResId, onCreatedDataBinding and
     * onBindData; they only need to be distinct from each other.
     */
    public static final int WEB_SEGMENT = 3;
    public static final int WEB = 7;
    public static final int BANNER = 0;
    public static final int MAJOR = 1;
    public static final int SPEC = 2;
    public static final int NOTE = 4;
    public static final int EVALUATE = 5;
    public static final int EVALUATE_HEADER = 6;
    public static final int TRACE_HEADER = 10;
    public static final int TRACE_IMAGE = 11;
    public static final int TRACE_RESPONSIBLE = 12;
    public static final int TRACE_STATEMENT = 14;
    public static final int TRACE_WITNESS = 15;
    public static final int DELIVERY_AREA = 8;
    public static final int TRACE_TEXT_ITEM = 16;

    /**
     * Index in nodes of the first row of each section, or -1 when replace added no such section;
     * replace resets all four before rebuilding.
     */
    public int noteBreadcrumbPosition = -1;
    public int evaluateBreadcrumbPosition = -1;
    public int traceBreadcrumbPosition = -1;
    public int webBreadcrumbPosition = -1;

    /**
     * Row counts of the evaluate and trace sections, section header included; they stay 0 when the
     * section is absent.
     */
    public int evaluateCount;
    public int traceCount;

    /**
     * One node per row, in display order.
     */
    List<DetailNode> nodes = new ArrayList<>();
    /**
     * Current SKU selection shown in the spec row; while null, the row shows specPlaceholder
     * instead.
     */
    SkuSaleAttr saleAttr;
    private String deliveryProvince;
    private String deliveryDesc;
    /**
     * Spec-row text built by replace from the SKU names; it is used only until a sale attribute
     * has been set.
     */
    private String specPlaceholder;

    public CommodityDetailAdapter(DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        switch (viewType) {
            case BANNER:
                return R.layout.commodity_detail_banner;
            case MAJOR:
                return R.layout.commodity_detail_major;
            case SPEC:
                return R.layout.commodity_detail_spec;
            case WEB_SEGMENT:
                return R.layout.commodity_detail_attr;
            case DELIVERY_AREA:
                return R.layout.commodity_detail_delivery;
            case EVALUATE_HEADER:
                return R.layout.commodity_detail_evaluate_header;
            case EVALUATE:
                return R.layout.evaluate_item;
            case NOTE:
                return R.layout.commodity_detail_note;
            case TRACE_HEADER:
                return R.layout.trace_header;
            case TRACE_TEXT_ITEM:
                return R.layout.text_item;
            case TRACE_IMAGE:
                return R.layout.trace_image;
            case TRACE_RESPONSIBLE:
                return R.layout.trace_responsible;
            case TRACE_STATEMENT:
                return R.layout.trace_statement;
            case TRACE_WITNESS:
                return R.layout.trace_witness;
            default:
                return -1;
        }
    }

    @Override
    public void onCreatedDataBinding(ViewDataBinding binding, int viewType) {
        switch (viewType) {
            case BANNER:
                CommodityDetailBannerBinding bannerBinding = (CommodityDetailBannerBinding) binding;
                HeaderPagerAdapter headerPagerAdapter = new HeaderPagerAdapter(dataBindingComponent);
                bannerBinding.headerPager.setAdapter(headerPagerAdapter);
                // Only page selection matters here; it keeps the "current/total" indicator in step
                // with the pager.
                bannerBinding.headerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        bannerBinding.point.setText((position + 1) + "/" + headerPagerAdapter.getCount());
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // Forces the banner to a square whose side is the screen width, e.g. 1080 x 1080
                // on a 1080-pixel-wide screen.
                View root = bannerBinding.getRoot();
                ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                layoutParams.width = MathUtils.screenWidth;
                layoutParams.height = MathUtils.screenWidth;
                root.setLayoutParams(layoutParams);
                break;
            case SPEC:
                // Spec and delivery rows carry no payload; tapping either just posts a named event
                // for a listener elsewhere to handle.
                binding.getRoot().setOnClickListener(view -> MQ.bindCommodity().onNext(Event.create("commodity:detail:chooseSkuSpec")));
                break;
            case DELIVERY_AREA:
                binding.getRoot().setOnClickListener(view -> MQ.bindCommodity().onNext(Event.create("commodity:detail:showDelivery")));
                break;
            case NOTE:
                CommodityDetailNoteBinding noteBinding = (CommodityDetailNoteBinding) binding;
                RecyclerView recyclerView = noteBinding.recyclerView;
                recyclerView.setLayoutManager(new LinearLayoutManager(noteBinding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setAdapter(new RelatedNoteAdapter(dataBindingComponent));
                break;
            case EVALUATE_HEADER:
                CommodityDetailEvaluateHeaderBinding commodityDetailEvaluateHeaderBinding =
                        (CommodityDetailEvaluateHeaderBinding) binding;
                commodityDetailEvaluateHeaderBinding.getRoot().setOnClickListener(view -> {
                    MQ.bindCommodity().onNext(Event.create("commodity:detail:seeAllEvaluate"));
                });
                break;
            case EVALUATE:
                EvaluateItemBinding evaluateItemBinding = (EvaluateItemBinding) binding;
                RecyclerView imageRecycler = evaluateItemBinding.imageRecycler;
                // Each evaluate row gets its own image adapter in a 4-column grid, which
                // onBindData later fills with that comment's images.
                EvaluateImageAdapter adapter = new EvaluateImageAdapter(dataBindingComponent, true);
                imageRecycler.setLayoutManager(new GridLayoutManager(evaluateItemBinding.getRoot().getContext(), 4));
                imageRecycler.addItemDecoration(ItemDecorationFactory.margin(4));
                imageRecycler.setAdapter(adapter);
                // Posts the bound comment together with its bound position, so the receiver can
                // tell which row to update; a click before any bind sends nothing.
                AccountRepository.authResource(evaluateItemBinding.praise, view -> {
                    CommodityEvaluate evaluate = evaluateItemBinding.getEvaluate();
                    if (evaluate != null) {
                        AdapterReceipt<CommodityEvaluate> receipt =
                                new AdapterReceipt<>(evaluate, evaluateItemBinding.getPosition());
                        MQ.bindCommodity().onNext(Event.create("commodity:detail:commentPraise", receipt));
                    }
                });
                break;
            case TRACE_HEADER:
                TraceHeaderBinding headerBinding = (TraceHeaderBinding) binding;
                // The trace, statement and declare null checks skip clicks that arrive before the
                // row has been bound.
                headerBinding.rewardText.setOnClickListener(view -> {
                    CommodityTrace trace = headerBinding.getTrace();
                    if (trace != null) {
                        MQ.bindCommodity().onNext(Event.create("commodity:detail:seeReward", trace));
                    }
                });
                break;
            case TRACE_STATEMENT:
                TraceStatementBinding statementBinding = (TraceStatementBinding) binding;
                AccountRepository.authStrictResource(statementBinding.report, view -> {
                    TraceStatement statement = statementBinding.getStatement();
                    if (statement != null) {
                        MQ.bindCommodity().onNext(Event.create("commodity:detail:report", statement));
                    }
                });
                break;
            case TRACE_WITNESS:
                TraceWitnessBinding witnessBinding = (TraceWitnessBinding) binding;
                AccountRepository.authStrictResource(witnessBinding.verify, view -> {
                    Declare declare = witnessBinding.getDeclare();
                    if (declare != null) {
                        MQ.bindCommodity().onNext(Event.create("commodity:detail:verify", declare));
                    }
                });
                // The horizontal witness strip is created once here; onBindData only swaps its
                // content and sets the declare id.
                RecyclerView witnessRecycler = witnessBinding.witnessRecycler;
                witnessRecycler.setLayoutManager(new LinearLayoutManager(witnessBinding.getRoot().getContext(),
                        LinearLayoutManager.HORIZONTAL, false));
                witnessRecycler.setHasFixedSize(true);
                witnessRecycler.addItemDecoration(ItemDecorationFactory.margin(4));
                witnessRecycler.setAdapter(new TraceWitnessAdapter(dataBindingComponent));
                break;
        }
    }

    @Override
    protected void onBindData(ViewDataBinding binding, int position) {
        int type = getItemViewType(position);
        DetailNode detailNode = nodes.get(position);

        switch (type) {
            case BANNER:
                CommodityDetailBannerBinding bannerBinding = (CommodityDetailBannerBinding) binding;
                PagerAdapter pagerAdapter = bannerBinding.headerPager.getAdapter();
                HeaderPagerAdapter headerPagerAdapter1 = (HeaderPagerAdapter) pagerAdapter;
                // The pager content is replaced, so the indicator is reset to the first page, e.g.
                // "1/5" for five banner images.
                List headers = (List) detailNode.item;
                bannerBinding.point.setText("1/" + headers.size());
                headerPagerAdapter1.replace(headers);
                break;
            case MAJOR:
                CommodityDetailMajorBinding majorBinding = (CommodityDetailMajorBinding) binding;
                majorBinding.setDetail((CommodityDetail) detailNode.item);
                break;
            case SPEC:
                CommodityDetailSpecBinding specBinding = (CommodityDetailSpecBinding) binding;
                // Shows the placeholder until a selection exists; otherwise it shows the chosen
                // SKU detail and the quantity after an "x".
                String s = saleAttr == null ? specPlaceholder : "已选 : " + saleAttr.productSkuDetail + " x" + saleAttr.selectNum;
                specBinding.specText.setText(s);
                break;
            case WEB_SEGMENT:
                CommodityDetailAttrBinding attrBinding = (CommodityDetailAttrBinding) binding;
                attrBinding.gridText.setText((List) detailNode.item, 2);
                break;
            case DELIVERY_AREA:
                CommodityDetailDeliveryBinding deliveryBinding = (CommodityDetailDeliveryBinding) binding;
                // Delivery text comes from fields set by replaceDelivery, not from the node's
                // item; both stay null until that call.
                deliveryBinding.delivery.setText(deliveryProvince);
                deliveryBinding.desc.setText(deliveryDesc);
                break;
            case NOTE:
                CommodityDetailNoteBinding noteBinding = (CommodityDetailNoteBinding) binding;
                RecyclerView recyclerView = noteBinding.recyclerView;
                List notes = (List) detailNode.item;
                RelatedNoteAdapter adapter = (RelatedNoteAdapter) recyclerView.getAdapter();
                adapter.replace(notes);
                break;
            case EVALUATE_HEADER:
                // Unboxes commentCount; a null count would throw a NullPointerException here.
                int integer = (int) detailNode.item;
                ((CommodityDetailEvaluateHeaderBinding) binding).setCommentCount(integer);
                break;
            case EVALUATE:
                EvaluateItemBinding evaluateItemBinding = (EvaluateItemBinding) binding;
                RecyclerView imageRecycler = evaluateItemBinding.imageRecycler;
                CommodityEvaluate evaluate = (CommodityEvaluate) detailNode.item;
                // Visibility is set on both branches because recycled views may still hold the
                // state of a previous comment.
                if (ArrayUtils.isEmpty(evaluate.imgList)) {
                    imageRecycler.setVisibility(View.GONE);
                } else {
                    imageRecycler.setVisibility(View.VISIBLE);
                    EvaluateImageAdapter adapter1 = (EvaluateImageAdapter) imageRecycler.getAdapter();
                    if (adapter1 != null) {
                        adapter1.replace(evaluate.imgList);
                    }
                }
                evaluateItemBinding.avatar.setUserId(evaluate.memberId);
                evaluateItemBinding.setEvaluate(evaluate);
                // Stores the position so the praise click can send it back in its receipt.
                evaluateItemBinding.setPosition(position);
                break;
            case TRACE_HEADER:
                TraceHeaderBinding headerBinding = (TraceHeaderBinding) binding;
                CommodityTrace trace = (CommodityTrace) detailNode.item;
                headerBinding.setTrace(trace);
                // Highlights characters 2 up to 8 of the fixed label in blue; the reward click
                // listener was attached in onCreatedDataBinding.
                SpannableString spannableString =
                        SpannableStringFactory.foreground("查看《悬赏通告》", 2, 8, "#0C8DFF");
                headerBinding.rewardText.setText(spannableString);
                headerBinding.providerAvatar.setUserId(trace.responsibleMemberId);
                break;
            case TRACE_TEXT_ITEM:
                TextItemBinding textItemBinding = (TextItemBinding) binding;
                String text = (String) detailNode.item;
                textItemBinding.text.setText(text);
                break;
            case TRACE_IMAGE:
                TraceImageBinding traceImageBinding = (TraceImageBinding) binding;
                Pic pic = (Pic) detailNode.item;
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) traceImageBinding
                        .image.getLayoutParams();
                // Scales the image to the full screen width and derives its height from the
                // picture's ratio; with a width of 1080 and a ratio of 1.5, the height is 720.
                float aspectRation = MathUtils.getAspectRation(pic.width, pic.height);
                layoutParams.width = MathUtils.screenWidth;
                layoutParams.height = (int) (layoutParams.width / aspectRation);
                traceImageBinding.image.setLayoutParams(layoutParams);
                traceImageBinding.setPicPath(pic.picPath);
                break;
            case TRACE_RESPONSIBLE:
                TraceResponsibleBinding responsibleBinding = (TraceResponsibleBinding) binding;
                Declare responsible = (Declare) detailNode.item;
                responsibleBinding.setDeclare(responsible);
                responsibleBinding.responsibleAvatar.setUserId(responsible.responsibleMemberId);
                break;
            case TRACE_STATEMENT:
                TraceStatementBinding statementBinding = (TraceStatementBinding) binding;
                TraceStatement statement = (TraceStatement) detailNode.item;
                statementBinding.setStatement(statement);
                break;
            case TRACE_WITNESS:
                TraceWitnessBinding witnessBinding = (TraceWitnessBinding) binding;
                Declare declare = (Declare) detailNode.item;
                // With at least one prover, it shows the strip, the next arrow and the count;
                // otherwise all three are hidden. Both branches set visibility because views are
                // recycled.
                if (declare.proverCount > 0) {
                    witnessBinding.witnessRecycler.setVisibility(View.VISIBLE);
                    witnessBinding.witnessNext.setVisibility(View.VISIBLE);
                    witnessBinding.witnessNum.setVisibility(View.VISIBLE);
                    String num = String.valueOf(declare.proverCount);
                    // The blue span starts after the two-character prefix and covers only the
                    // number; for a count of 12, the span runs from index 2 to 4.
                    SpannableString spannableString1 =
                            SpannableStringFactory.foreground(String.format(Locale.CHINA,
                                    "已有%s位实名用户证实上述声明真实可信", num),
                                    2, num.length() + 2, "#0C8DFF");
                    witnessBinding.witnessNum.setText(spannableString1);
                    RecyclerView witnessRecycler = witnessBinding.witnessRecycler;
                    TraceWitnessAdapter adapter2 = (TraceWitnessAdapter) witnessRecycler.getAdapter();
                    // Gives the witness adapter the declare id before replacing its provers.
                    adapter2.setDeclareId(declare.declareId);
                    adapter2.replace(declare.provers);
                } else {
                    witnessBinding.witnessNext.setVisibility(View.GONE);
                    witnessBinding.witnessRecycler.setVisibility(View.GONE);
                    witnessBinding.witnessNum.setVisibility(View.GONE);
                }
                witnessBinding.setDeclare(declare);
                witnessBinding.setPosition(position);
                break;
        }
    }

    /**
     * Rebuilds every row from scratch. Banner and major rows always sit at positions 0 and 1,
     * followed in order by the optional spec, delivery, trace, note, evaluate and web sections.
     * Each optional section is added only when its source data is non-empty.
     */
    public void replace(CommodityDetail commodityDetail) {
        nodes.clear();
        noteBreadcrumbPosition = -1;
        evaluateBreadcrumbPosition = -1;
        traceBreadcrumbPosition = -1;
        webBreadcrumbPosition = -1;
        evaluateCount = 0;
        traceCount = 0;
        DetailNode bannerNode = new DetailNode(commodityDetail.bannerImages, BANNER);
        nodes.add(bannerNode);
        DetailNode majorNode = new DetailNode(commodityDetail, MAJOR);
        nodes.add(majorNode);
        // The spec row exists only when skuSaleList is non-empty; its placeholder lists every name
        // in skuList, each followed by a space.
        if (ArrayUtils.isNotEmpty(commodityDetail.skuSaleList)) {
            StringBuilder builder = new StringBuilder();
            builder.append("选择 ");
            for (Sku sku : commodityDetail.skuList) {
                builder.append(sku.name).append(" ");
            }
            specPlaceholder = builder.toString();
            DetailNode specNode = new DetailNode(null, SPEC);
            nodes.add(specNode);
        }
        if (commodityDetail.deliveryAreaInfo != null && commodityDetail.deliveryAreaInfo.allArea != null &&
                !commodityDetail.deliveryAreaInfo.allArea.isEmpty()) {
            DetailNode deliveryNode = new DetailNode(commodityDetail.deliveryAreaInfo.allArea, DELIVERY_AREA);
            nodes.add(deliveryNode);
        }
        // Trace rows require a non-empty responsibleMemberId, which the header binding later
        // passes to the avatar.
        if (commodityDetail.trace != null && !TextUtils.isEmpty(commodityDetail.trace.responsibleMemberId)) {
            traceBreadcrumbPosition = nodes.size();
            DetailNode traceNode = new DetailNode(commodityDetail.trace, TRACE_HEADER);
            nodes.add(traceNode);
            ArrayList<Declare> declares = commodityDetail.trace.declareList;
            if (declares != null) {
                // Each declare adds its title, its pictures, one responsible row, its statements
                // and one witness row, in that order.
                for (Declare declare : declares) {
                    DetailNode titleNode = new DetailNode(declare.declareTitle, TRACE_TEXT_ITEM);
                    nodes.add(titleNode);
                    List<Pic> pics = declare.pics;
                    if (pics != null) {
                        for (Pic pic : pics) {
                            DetailNode imageNode = new DetailNode(pic, TRACE_IMAGE);
                            nodes.add(imageNode);
                        }
                    }
                    DetailNode responsibleNode = new DetailNode(declare, TRACE_RESPONSIBLE);
                    nodes.add(responsibleNode);
                    List statements = declare.items;
                    if (statements != null) {
                        for (TraceStatement statement : (List<TraceStatement>) statements) {
                            DetailNode statementNode = new DetailNode(statement, TRACE_STATEMENT);
                            nodes.add(statementNode);
                        }
                    }
                    DetailNode witnessNode = new DetailNode(declare, TRACE_WITNESS);
                    nodes.add(witnessNode);
                }
            }
            // Counts the header plus every declare row; one declare with 2 pictures and 1
            // statement gives 1 + 1 + 2 + 1 + 1 + 1 = 7.
            traceCount = nodes.size() - traceBreadcrumbPosition;
        }
        if (commodityDetail.noteList != null && !commodityDetail.noteList.isEmpty()) {
            noteBreadcrumbPosition = nodes.size();
            DetailNode noteNode = new DetailNode(commodityDetail.noteList, NOTE);
            nodes.add(noteNode);
        }
        if (commodityDetail.commentList != null && !commodityDetail.commentList.isEmpty()) {
            evaluateBreadcrumbPosition = nodes.size();
            // The header carries commentCount, which can differ from the number of comments
            // actually listed below it.
            DetailNode totalNode = new DetailNode(commodityDetail.commentCount, EVALUATE_HEADER);
            nodes.add(totalNode);
            for (CommodityEvaluate evaluate : commodityDetail.commentList) {
                DetailNode evaluateNode = new DetailNode(evaluate, EVALUATE);
                nodes.add(evaluateNode);
            }
            // Includes the header, so 3 comments give an evaluateCount of 4.
            evaluateCount = nodes.size() - evaluateBreadcrumbPosition;
        }

        if (commodityDetail.attrList != null && !commodityDetail.attrList.isEmpty()) {
            webBreadcrumbPosition = nodes.size();
            DetailNode groupNode = new DetailNode(commodityDetail.attrList, WEB_SEGMENT);
            nodes.add(groupNode);
        }
        // Refreshes the whole list, since every position may have moved.
        notifyDataSetChanged();
    }

    /**
     * Refreshes adapter position 2, which is where replace puts the spec row after the banner and
     * major rows.
     */
    public void replaceSaleAttr(SkuSaleAttr saleAttr) {
        this.saleAttr = saleAttr;
        notifyItemChanged(SPEC);
    }

    public void replaceDelivery(String province, String desc) {
        this.deliveryProvince = province;
        this.deliveryDesc = desc;
        // Refreshes the delivery row wherever it sits, since the spec row may be absent.
        for (int i = 0; i < nodes.size(); i++) {
            if (nodes.get(i).type == DELIVERY_AREA) {
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Row type comes straight from the node, so it must match a case in getLayoutResId.
     */
    @Override
    public int getItemViewType(int position) {
        return nodes.get(position).type;
    }

    @Override
    public int getItemCount() {
        return nodes == null ? 0 : nodes.size();
    }

}
