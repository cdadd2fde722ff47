/*
 * Turns one CommodityDetail into a flat list of typed rows for a RecyclerView and binds each row
 * to its layout. replace rebuilds the row list in a fixed order and records where the note and
 * evaluation sections start. getItemViewType returns each row's type and getLayoutResId maps that
 * type to a layout. onCreatedDataBinding sets up listeners and nested adapters once per created
 * view, and onBindData fills them per position. Taps on the spec, delivery, praise and evaluation
 * header rows publish named Events on MQ.bindCommodity() rather than acting locally, while
 * replaceSaleAttr and replaceDelivery update stored text that the spec and delivery rows read when
 * rebound.
 */
package com.mivanix.mall.commodity.ui.detail;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.mivanix.mall.widget.AbstractDataAdapter;
import com.mivanix.mall.widget.ItemDecorationFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 商品详情
 */
public class CommodityAdapter extends AbstractDataAdapter {

    /**
     * Row view types; each value is both the type stored in a DetailNode and the key that
     * getLayoutResId and both bind methods switch on.
     */
    public static final int BANNER = 0;
    public static final int MAJOR = 1;
    public static final int SPEC = 2;
    public static final int WEB_SEGMENT = 3;
    public static final int NOTE = 4;
    public static final int EVALUATE = 5;
    public static final int EVALUATE_HEADER = 6;
    public static final int DELIVERY_AREA = 8;

    /**
     * Row index of the note row and of the evaluation header, left at -1 when replace finds no
     * notes or no comments; replace resets both before rebuilding, so an index from an earlier
     * detail is not kept.
     */
    public int noteBreadcrumbPosition = -1;
    public int evaluateBreadcrumbPosition = -1;
    /**
     * Number of rows in the evaluation section including its header: a header at 5 with three
     * comments gives 9 - 5 = 4, and it is 0 when there are no comments.
     */
    public int evaluateCount;

    /**
     * Spec row text shown until a sale attribute is chosen, built by replace from the sku names.
     */
    private String specPlaceholder;
    SkuSaleAttr saleAttr;
    /**
     * Rows in display order; a RecyclerView position is the index into this list.
     */
    List<DetailNode> nodes = new ArrayList<>();

    public CommodityAdapter(DataBindingComponent dataBindingComponent) {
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
            case DELIVERY_AREA:
                return R.layout.commodity_detail_delivery;
            case WEB_SEGMENT:
                return R.layout.commodity_detail_attr;
            case NOTE:
                return R.layout.commodity_detail_note;
            case EVALUATE:
                return R.layout.evaluate_item;
            case EVALUATE_HEADER:
                return R.layout.commodity_detail_evaluate_header;
            default:
                // Types with no case yield -1; replace never adds a row of such a type.
                return -1;
        }
    }

    @Override
    public void onCreatedDataBinding(ViewDataBinding binding, int viewType) {
        switch (viewType) {
            case BANNER:
                final CommodityDetailBannerBinding bannerBinding = (CommodityDetailBannerBinding) binding;
                final HeaderPagerAdapter headerPagerAdapter = new HeaderPagerAdapter(dataBindingComponent);
                bannerBinding.headerPager.setAdapter(headerPagerAdapter);
                //设定高度
                View root = bannerBinding.getRoot();
                ViewGroup.LayoutParams params = root.getLayoutParams();
                params.width = MathUtils.screenWidth;
                params.height = MathUtils.screenWidth;
                root.setLayoutParams(params);
                bannerBinding.headerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    // The counter shows the 1-based page over the image count, so selecting index
                    // 2 of five images shows "3/5".
                    @Override
                    public void onPageSelected(int position) {
                        bannerBinding.point.setText(position + 1 + "/" + headerPagerAdapter.getCount());
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                break;
            case MAJOR:
                break;
            case SPEC:
                // Spec and delivery taps only publish an Event and read no row data, so the
                // listener set here stays correct when the view is rebound to another position.
                binding.getRoot().setOnClickListener(v -> MQ.bindCommodity().onNext(Event.create("commodity:detail:chooseSkuSpec")));
                break;
            case DELIVERY_AREA:
                binding.getRoot().setOnClickListener(v -> MQ.bindCommodity().onNext(Event.create("commodity:detail:showDelivery")));
                break;
            case WEB_SEGMENT:
                break;
            case NOTE:
                CommodityDetailNoteBinding noteBinding = (CommodityDetailNoteBinding) binding;
                RecyclerView relatedNote = noteBinding.recyclerView;
                Context context = noteBinding.getRoot().getContext();
                // Related notes scroll horizontally; the adapter is attached once here, and
                // onBindData only replaces its list.
                relatedNote.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                relatedNote.setAdapter(new RelatedNoteAdapter(dataBindingComponent));
                break;
            case EVALUATE:
                EvaluateItemBinding evaluateBinding = (EvaluateItemBinding) binding;
                RecyclerView imageRecycler = evaluateBinding.imageRecycler;
                EvaluateImageAdapter evaluateImageAdapter = new EvaluateImageAdapter(dataBindingComponent, true);
                imageRecycler.setLayoutManager(new GridLayoutManager(evaluateBinding.getRoot().getContext(), 4));
                imageRecycler.addItemDecoration(ItemDecorationFactory.margin(4));
                imageRecycler.setAdapter(evaluateImageAdapter);
                // The click reads the evaluation and position from the binding at tap time, so a
                // recycled view reports the row it currently shows; before the first bind the
                // evaluation is null and nothing is sent.
                AccountRepository.authResource(evaluateBinding.praise, v -> {
                    CommodityEvaluate commodityEvaluate = evaluateBinding.getEvaluate();
                    if (commodityEvaluate != null) {
                        AdapterReceipt<CommodityEvaluate> receipt = new AdapterReceipt<>(commodityEvaluate, evaluateBinding.getPosition());
                        MQ.bindCommodity().onNext(Event.create("commodity:detail:commentPraise", receipt));
                    }
                });
                break;
            case EVALUATE_HEADER:
                CommodityDetailEvaluateHeaderBinding headerBinding = (CommodityDetailEvaluateHeaderBinding) binding;
                headerBinding.getRoot().setOnClickListener(v -> MQ.bindCommodity().onNext(Event.create("commodity:detail:seeAllEvaluate")));
                break;
        }
    }

    @Override
    protected void onBindData(ViewDataBinding dataBinding, int position) {
        // Each case casts node.item to the payload replace stored for that type, so the casts rely
        // on replace pairing each type with that payload.
        int type = getItemViewType(position);
        DetailNode node = nodes.get(position);
        switch (type) {
            case BANNER:
                CommodityDetailBannerBinding bannerBinding = (CommodityDetailBannerBinding) dataBinding;
                HeaderPagerAdapter adapter = (HeaderPagerAdapter) bannerBinding.headerPager.getAdapter();
                List<String> imgList = (List<String>) node.item;
                // Binding resets the counter to page 1 of the new image count, e.g. "1/4" for four
                // banner images.
                bannerBinding.point.setText("1" + "/" + imgList.size());
                adapter.replace(imgList);
                break;
            case MAJOR:
                CommodityDetailMajorBinding majorBinding = (CommodityDetailMajorBinding) dataBinding;
                majorBinding.setDetail((CommodityDetail) node.item);
                break;
            case SPEC:
                CommodityDetailSpecBinding specBinding = (CommodityDetailSpecBinding) dataBinding;
                String text;
                // With no chosen sale attribute the placeholder is shown; with one, the text joins
                // the sku detail and the count, so detail "Red" and selectNum 2 give "已选 : Red
                // x2".
                if (saleAttr == null) {
                    text = specPlaceholder;
                } else {
                    text = "已选 : " + saleAttr.productSkuDetail + " x" + saleAttr.selectNum;
                }
                specBinding.specText.setText(text);
                break;
            case DELIVERY_AREA:
                CommodityDetailDeliveryBinding deliveryBinding = (CommodityDetailDeliveryBinding) dataBinding;
                // The delivery row shows the strings set by replaceDelivery rather than the node's
                // area list, and they stay null until that call.
                deliveryBinding.delivery.setText(deliveryProvince);
                deliveryBinding.desc.setText(deliveryDesc);
                break;
            case WEB_SEGMENT:
                CommodityDetailAttrBinding attrBinding = (CommodityDetailAttrBinding) dataBinding;
                attrBinding.gridText.setText((List<String>) node.item, 2);
                break;
            case NOTE:
                CommodityDetailNoteBinding noteBinding = (CommodityDetailNoteBinding) dataBinding;
                RecyclerView recyclerView = noteBinding.recyclerView;
                List notes = (List) node.item;
                RelatedNoteAdapter noteAdapter = (RelatedNoteAdapter) recyclerView.getAdapter();
                noteAdapter.replace(notes);
                break;
            case EVALUATE:
                EvaluateItemBinding evaluateBinding = (EvaluateItemBinding) dataBinding;
                RecyclerView imageRecycler = evaluateBinding.imageRecycler;
                CommodityEvaluate evaluate = (CommodityEvaluate) node.item;
                // Evaluations without images hide the image grid; otherwise the grid's adapter,
                // created in onCreatedDataBinding, receives the new list.
                if (ArrayUtils.isEmpty(evaluate.imgList)) {
                    imageRecycler.setVisibility(View.GONE);
                } else {
                    imageRecycler.setVisibility(View.VISIBLE);
                    EvaluateImageAdapter imageAdapter = (EvaluateImageAdapter) imageRecycler.getAdapter();
                    if (imageAdapter != null) {
                        imageAdapter.replace(evaluate.imgList);
                    }
                }
                evaluateBinding.avatar.setUserId(evaluate.memberId);
                evaluateBinding.setEvaluate(evaluate);
                // Storing the position lets the praise listener send the row index in its receipt.
                evaluateBinding.setPosition(position);
                break;
            case EVALUATE_HEADER:
                int commentCount = (int) node.item;
                CommodityDetailEvaluateHeaderBinding headerBinding = (CommodityDetailEvaluateHeaderBinding) dataBinding;
                headerBinding.setCommentCount(commentCount);
                break;
        }
    }

    /**
     * Rows are added in this order: banner, major, spec, delivery, note, the evaluation header
     * followed by one row per comment, and attributes. Each row after major is added only when its
     * data is present, so with no spec and no delivery the note row lands at index 2.
     */
    public void replace(CommodityDetail detail) {
        nodes.clear();
        noteBreadcrumbPosition = -1;
        evaluateBreadcrumbPosition = -1;
        evaluateCount = 0;
        DetailNode banner = new DetailNode(detail.bannerImages, BANNER);
        nodes.add(banner);

        DetailNode major = new DetailNode(detail, MAJOR);
        nodes.add(major);

        if (ArrayUtils.isNotEmpty(detail.skuSaleList)) {
            StringBuilder stringBuilder = new StringBuilder();
            // The placeholder appends every sku name followed by a space, so skus "Color" and
            // "Size" give "选择 Color Size ".
            stringBuilder.append("选择 ");
            for (Sku sku : detail.skuList) {
                stringBuilder.append(sku.name);
                stringBuilder.append(" ");
            }
            specPlaceholder = stringBuilder.toString();
            // The spec row carries no item; onBindData builds its text from specPlaceholder and
            // saleAttr.
            DetailNode sepc = new DetailNode(null, SPEC);
            nodes.add(sepc);
        }

        if (detail.deliveryAreaInfo != null && detail.deliveryAreaInfo.allArea != null && !detail.deliveryAreaInfo.allArea.isEmpty()) {
            DetailNode delivery = new DetailNode(detail.deliveryAreaInfo.allArea, DELIVERY_AREA);
            nodes.add(delivery);
        }

        if (detail.noteList != null && !detail.noteList.isEmpty()) {
            // The index is taken before adding, so it is the position the note row will occupy.
            noteBreadcrumbPosition = nodes.size();
            DetailNode note = new DetailNode(detail.noteList, NOTE);
            nodes.add(note);
        }

        if (detail.commentList != null && !detail.commentList.isEmpty()) {
            evaluateBreadcrumbPosition = nodes.size();
            DetailNode evaluateHeader = new DetailNode(detail.commentCount, EVALUATE_HEADER);
            nodes.add(evaluateHeader);
            for (CommodityEvaluate evaluate : detail.commentList) {
                DetailNode evaluateItem = new DetailNode(evaluate, EVALUATE);
                nodes.add(evaluateItem);
            }
            evaluateCount = nodes.size() - evaluateBreadcrumbPosition;
        }

        if (detail.attrList != null && !detail.attrList.isEmpty()) {
            DetailNode attr = new DetailNode(detail.attrList, WEB_SEGMENT);
            nodes.add(attr);
        }

        // Refreshes the whole list, since rows may have been added, removed or shifted.
        notifyDataSetChanged();
    }


    /**
     * Position 2 is used because banner and major always take 0 and 1, which puts the spec row at
     * index 2 whenever it exists.
     */
    public void replaceSaleAttr(SkuSaleAttr saleAttr) {
        this.saleAttr = saleAttr;
        notifyItemChanged(SPEC);
    }

    private String deliveryProvince;
    private String deliveryDesc;

    public void replaceDelivery(String delivery, String desc) {
        deliveryProvince = delivery;
        deliveryDesc = desc;
        // The delivery row sits at 2 or 3 depending on whether the spec row is present, so it is
        // looked up by type.
        for (int i = 0; i < nodes.size(); i++) {
            if (nodes.get(i).type == DELIVERY_AREA) {
                notifyItemChanged(i);
            }
        }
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
