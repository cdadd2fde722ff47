/*
 * Holds one product as the server sends it: identity and text fields, two price strings, sale,
 * limit, promotion and favourite flags with their counts, and nested shop, delivery, declaration,
 * media, attribute, SKU, sale-attribute, comment, note, service and live-room data. It has no
 * behaviour of its own; every field is public and mutable, and nothing here checks whether a list
 * or object is present.
 */
package com.mivanix.mall.dto.sku;

import com.mivanix.mall.vo.common.CommodityEvaluate;
import com.mivanix.mall.vo.common.CustomerService;
import com.mivanix.mall.vo.common.DeliveryAreaInfo;
import com.mivanix.mall.vo.common.LiveRoom;
import com.mivanix.mall.vo.common.Note;
import com.mivanix.mall.vo.common.Shop;
import com.mivanix.mall.vo.common.SkuSaleAttr;
import com.mivanix.mall.vo.common.commodity.trace.CommodityTrace;

import java.util.List;

/**
 * Product detail as the server sends it; CommodityDetail.extract turns it into the screen model.
 * Prices stay strings.
 */
public class Spu {
    public String productId;
    public String title;
    public String subtitle;
    public String coverUrl;
    public String mobile;
    public String salePrice;
    public String promotionPrice;
    public boolean isSale;
    public boolean isLimit;
    public boolean isPromotion;
    public boolean isFavorite;
    public int favoriteCount;
    public int commentCount;
    public Shop shop;
    public DeliveryAreaInfo deliveryAreaInfo;
    public CommodityTrace declareInfo;
    public List<Media> mediaList;
    public List<SpuAttr> spuList;
    /**
     * Each Sku is Parcelable and writes its attr list as a count followed by key and value pairs,
     * using -1 for a null list.
     */
    public List<Sku> skuList;
    public List<SkuSaleAttr> skuSaleList;
    public List<CommodityEvaluate> commentList;
    public List<Note> noteList;
    public List<CustomerService> customerList;
    public List<LiveRoom> memberLiveList;
    public List<LiveRoom> cameraLiveList;
}
