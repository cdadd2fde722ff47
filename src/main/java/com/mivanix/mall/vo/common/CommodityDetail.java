/*
 * Builds a product detail object from a Spu. extract copies the plain fields, then derives banner
 * URLs, a formatted price range, one text line per attribute, a trimmed comment preview and a
 * combined live-room list. Each helper reads the Spu directly, so their order inside extract does
 * not change the results.
 */
package com.mivanix.mall.vo.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivanix.mall.common.util.ViewUtils;
import com.mivanix.mall.common.util.lang3.ArrayUtils;
import com.mivanix.mall.dto.sku.InnerAttr;
import com.mivanix.mall.dto.sku.Media;
import com.mivanix.mall.dto.sku.Sku;
import com.mivanix.mall.dto.sku.Spu;
import com.mivanix.mall.dto.sku.SpuAttr;
import com.mivanix.mall.vo.common.commodity.trace.CommodityTrace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CommodityDetail implements Parcelable {
    public List<CommodityEvaluate> commentList;
    public boolean isPromotion;
    public Shop shop;
    public String promotionPrice;
    public List<Sku> skuList;
    public List<Note> noteList;
    public String title;
    public String priceRange;
    public List<String> attrList;
    public String productId;
    public String salePrice;
    public String mobile;
    public int commentCount;
    public String coverUrl;
    public List<SkuSaleAttr> skuSaleList;
    public List<String> bannerImages;
    public String subtitle;
    public boolean isSale;
    public boolean isLimit;
    public int favoriteCount;
    public boolean isFavorite;
    public DeliveryAreaInfo deliveryAreaInfo;
    public CommodityTrace trace;


    // 商品客服信息
    public List<CustomerService> customerServices;


    // 直播间信息
    public List<LiveRoom> liveRooms;


    /**
     * spu must be non-null, and so must skuSaleList and spuList, which are iterated without
     * checks. skuSaleList also needs at least one entry.
     */
    public void extract(Spu spu) {
        extractCommon(spu);
        mapBanner(spu);
        calculatePriceRange(spu);
        composeAttr(spu);
        getTinyEvaluate(spu);
        extractLive(spu);
    }

    /**
     * bannerImages is replaced with a new list on every call, so it is non-null afterwards. It
     * gets one imageUrl per media item, in order.
     */
    private void mapBanner(Spu spu) {
        bannerImages = new ArrayList<>();
        if (ArrayUtils.isNotEmpty(spu.mediaList)) {
            for (Media media : spu.mediaList
                    )
                bannerImages.add(media.imageUrl);
        }

    }

    /**
     * Takes promotionPrice for sales marked isPromotion and salePrice otherwise, sorts the values,
     * and formats the lowest and highest to two decimals. Example: prices 12.5 and 8 give
     * ¥8.00~¥12.50, and a single price of 8 gives ¥8.00. Each price string must parse as a double.
     */
    private void calculatePriceRange(Spu spu) {
        List<Double> sortedPriceList = new ArrayList<>();
        for (SkuSaleAttr sale : spu.skuSaleList
                ) {
            if (sale.isPromotion)
                sortedPriceList.add(Double.parseDouble(sale.promotionPrice));
            else
                sortedPriceList.add(Double.parseDouble(sale.salePrice));
        }
        Collections.sort(sortedPriceList);

        String floor = String.format(Locale.CHINA, "¥%.2f", sortedPriceList.get(0));

        String ceil = String.format(Locale.CHINA, "¥%.2f", sortedPriceList.get(sortedPriceList.size() - 1));
        // The comparison uses the formatted strings, so prices that round to the same value, such
        // as 8.001 and 8.004, show as one price.
        if (floor.equals(ceil))
            priceRange = floor;
        else
            priceRange = String.format(Locale.CHINA, "%s~%s", floor, ceil);
    }

    /**
     * Each entry is the attribute name, a colon, then all inner values with no separator; for
     * example, Color with Red and Blue gives Color:RedBlue.
     */
    private void composeAttr(Spu spu) {
        attrList = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        for (SpuAttr spuAttr : spu.spuList
                ) {
            // One builder is reused across attributes, so it is cleared first; otherwise earlier
            // text would carry into later entries.
            builder.delete(0, builder.length());
            builder.append(spuAttr.name).append(":");

            if (ArrayUtils.isNotEmpty(spuAttr.attr)) {
                for (InnerAttr attr : spuAttr.attr
                        ) {
                    builder.append(attr.value);
                }
            }
            attrList.add(builder.toString());
        }
    }

    /**
     * Keeps at most the first three comments and, for each of them, at most the first four images.
     * A comment whose images ViewUtils reports as empty gets imgList set to null. With no comment
     * list, commentList is left unchanged.
     */
    private void getTinyEvaluate(Spu spu) {
        List<CommodityEvaluate> evaluates = spu.commentList;
        if (null == evaluates) return;
        if (evaluates.size() > 3) {
            evaluates = evaluates.subList(0, 3);
        }

        for (CommodityEvaluate evaluate :
                evaluates) {
            List<String> imgList = null;
            if (!ViewUtils.isEmptyImages(evaluate.imgList)) {
                if (evaluate.imgList.size() > 4)
                    imgList = evaluate.imgList.subList(0, 4);
                else
                    imgList = evaluate.imgList;
            }
            evaluate.imgList = imgList;
        }

        // commentList is the Spu's own list or a subList view of it, and the imgList changes are
        // made on the shared CommodityEvaluate objects.
        commentList = evaluates;

    }

    /**
     * Copies references, so these lists and objects are the same instances the Spu holds. trace
     * comes from declareInfo and customerServices from customerList.
     */
    private void extractCommon(Spu spu) {
        shop = spu.shop;
        promotionPrice = spu.promotionPrice;
        customerServices = spu.customerList;
        title = spu.title;
        productId = spu.productId;
        salePrice = spu.salePrice;
        commentCount = spu.commentCount;
        coverUrl = spu.coverUrl;
        subtitle = spu.subtitle;
        skuSaleList = spu.skuSaleList;
        deliveryAreaInfo = spu.deliveryAreaInfo;
        isFavorite = spu.isFavorite;
        favoriteCount = spu.favoriteCount;
        isSale = spu.isSale;
        isLimit = spu.isLimit;
        isPromotion = spu.isPromotion;
        skuList = spu.skuList;
        noteList = spu.noteList;
        mobile = spu.mobile;
        trace = spu.declareInfo;
    }

    /**
     * Member rooms come first, then camera rooms. Only the first room of each list is tagged, with
     * streamType 1 for members and 2 for cameras, and the tag is written into the Spu's own
     * objects.
     */
    private void extractLive(Spu spu) {
        liveRooms = new ArrayList<>();
        if (!(spu.memberLiveList == null || spu.memberLiveList.isEmpty())) {
            spu.memberLiveList.get(0).streamType = 1;
            liveRooms.addAll(spu.memberLiveList);
        }
        if (!(spu.cameraLiveList == null || spu.cameraLiveList.isEmpty())) {
            spu.cameraLiveList.get(0).streamType = 2;
            liveRooms.addAll(spu.cameraLiveList);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // customerServices, liveRooms, deliveryAreaInfo and trace are not written, so a copy
        // rebuilt from a Parcel has them null. The Parcel constructor must read the other fields
        // in exactly this order.
        dest.writeTypedList(this.commentList);
        dest.writeByte(this.isPromotion ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.shop, flags);
        dest.writeString(this.promotionPrice);
        dest.writeTypedList(this.skuList);
        dest.writeTypedList(this.noteList);
        dest.writeString(this.title);
        dest.writeString(this.priceRange);
        dest.writeStringList(this.attrList);
        dest.writeString(this.productId);
        dest.writeString(this.salePrice);
        dest.writeString(this.mobile);
        dest.writeInt(this.commentCount);
        dest.writeString(this.coverUrl);
        dest.writeTypedList(this.skuSaleList);
        dest.writeStringList(this.bannerImages);
        dest.writeString(this.subtitle);
        dest.writeByte(this.isSale ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLimit ? (byte) 1 : (byte) 0);
        dest.writeInt(this.favoriteCount);
        dest.writeByte(this.isFavorite ? (byte) 1 : (byte) 0);
    }

    public CommodityDetail() {
    }

    protected CommodityDetail(Parcel in) {
        this.commentList = in.createTypedArrayList(CommodityEvaluate.CREATOR);
        this.isPromotion = in.readByte() != 0;
        this.shop = in.readParcelable(Shop.class.getClassLoader());
        this.promotionPrice = in.readString();
        this.skuList = in.createTypedArrayList(Sku.CREATOR);
        this.noteList = in.createTypedArrayList(Note.CREATOR);
        this.title = in.readString();
        this.priceRange = in.readString();
        this.attrList = in.createStringArrayList();
        this.productId = in.readString();
        this.salePrice = in.readString();
        this.mobile = in.readString();
        this.commentCount = in.readInt();
        this.coverUrl = in.readString();
        this.skuSaleList = in.createTypedArrayList(SkuSaleAttr.CREATOR);
        this.bannerImages = in.createStringArrayList();
        this.subtitle = in.readString();
        this.isSale = in.readByte() != 0;
        this.isLimit = in.readByte() != 0;
        this.favoriteCount = in.readInt();
        this.isFavorite = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CommodityDetail> CREATOR = new Parcelable.Creator<CommodityDetail>() {
        @Override
        public CommodityDetail createFromParcel(Parcel source) {
            return new CommodityDetail(source);
        }

        @Override
        public CommodityDetail[] newArray(int size) {
            return new CommodityDetail[size];
        }
    };
}
