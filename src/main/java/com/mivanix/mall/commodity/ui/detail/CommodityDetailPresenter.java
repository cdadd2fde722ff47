/*
 * Keeps the delivery-area state for the commodity detail screen and turns a SKU selection into
 * cart data. setDeliveryArea stores the allowed areas and picks a starting province.
 * setDeliveryText checks a province against the stored areas, toggles the fragment's tip and
 * passes text and status to the adapter's delivery row. mapShopCart wraps one selected SKU and its
 * shop into a single-element cart list.
 */
package com.mivanix.mall.commodity.ui.detail;

import android.view.View;

import com.mivanix.mall.commodity.databinding.FeatureFragmentBinding;
import com.mivanix.mall.ui.Presenter;
import com.mivanix.mall.vo.LocationAddress;
import com.mivanix.mall.vo.common.DeliveryArea;
import com.mivanix.mall.vo.common.DeliveryAreaInfo;
import com.mivanix.mall.vo.common.OrderProduct;
import com.mivanix.mall.vo.common.Shop;
import com.mivanix.mall.vo.common.ShopCart;
import com.mivanix.mall.vo.common.SkuSaleAttr;

import java.util.ArrayList;
import java.util.List;

public class CommodityDetailPresenter implements View.OnClickListener, Presenter {
    /**
     * True when the last province passed to setDeliveryText matched an allowed area.
     */
    public boolean enable = true;
    private final DetailCommodityFragment fragment;
    public List<DeliveryArea> deliveryArea;
    private final CommodityDetailAdapter adapter;
    private FeatureFragmentBinding binding;

    public CommodityDetailPresenter(DetailCommodityFragment fragment, CommodityDetailAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.binding = fragment.binding;
    }

    /**
     * Returns the allowed province names in stored order, or an empty list before any areas are
     * set.
     */
    public List<String> getDeliveryArea() {
        List<String> list = new ArrayList<>();
        if (deliveryArea != null) {
            for (DeliveryArea area : deliveryArea) {
                list.add(area.provinceName);
            }
        }
        return list;
    }

    /**
     * Does nothing unless the area list is non-empty. The starting province is, in order of
     * preference, the default area, the located address's province, or a fixed fallback name.
     */
    public void setDeliveryArea(DeliveryAreaInfo deliveryAreaInfo, LocationAddress address) {
        if (deliveryAreaInfo != null && deliveryAreaInfo.allArea != null && !deliveryAreaInfo.allArea.isEmpty()) {
            deliveryArea = deliveryAreaInfo.allArea;
            DeliveryArea defaultArea = deliveryAreaInfo.defaultArea;
            if (defaultArea != null) {
                setDeliveryText(defaultArea.provinceName);
            } else if (address != null) {
                setDeliveryText(address.province);
            } else {
                setDeliveryText("上海");
            }
        }
    }

    /**
     * deliveryArea must be set first, because the loop dereferences it; setDeliveryArea does so
     * before calling this. A match is a substring test: a text that contains any allowed province
     * name counts as deliverable.
     */
    public void setDeliveryText(String text) {
        enable = false;
        for (DeliveryArea area : deliveryArea) {
            if (text.contains(area.provinceName)) {
                enable = true;
                break;
            }
        }

        ((FeatureFragmentBinding) fragment.binding).tip.setVisibility(enable ? View.GONE : View.VISIBLE);

        String desc = enable ? "有货" : "超出配送范围";
        adapter.replaceDelivery(text, desc);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Copies the selected SKU's fields into one OrderProduct, using selectNum as its count, and
     * returns a list holding one ShopCart for the given shop.
     */
    public ArrayList<ShopCart> mapShopCart(SkuSaleAttr saleAttr, Shop shopInfo) {
        OrderProduct orderProduct = new OrderProduct();
        orderProduct.productSkuDetail = saleAttr.productSkuDetail;
        orderProduct.isPromotion = saleAttr.isPromotion;
        orderProduct.productSkuKey = saleAttr.productSkuKey;
        orderProduct.productId = saleAttr.productId;
        orderProduct.promotionPrice = saleAttr.promotionPrice;
        orderProduct.salePrice = saleAttr.salePrice;
        orderProduct.limitCount = saleAttr.limitCount;
        orderProduct.count = saleAttr.selectNum;
        orderProduct.productSkuSaleId = saleAttr.productSkuSaleId;
        orderProduct.unSaleReason = saleAttr.unSaleReason;
        orderProduct.imageUrl = saleAttr.imageUrl;

        ArrayList<OrderProduct> orderProducts = new ArrayList<>(1);
        orderProducts.add(orderProduct);

        ShopCart shopCart = new ShopCart();
        shopCart.shopInfo = shopInfo;
        shopCart.productList = orderProducts;

        ArrayList<ShopCart> carts = new ArrayList<>(1);
        carts.add(shopCart);
        return carts;
    }
}
