/*
 * Tracks the commodity's delivery areas and decides whether a chosen location lies inside them. It
 * shows or hides a tip view and pushes a status into CommodityAdapter. setDeliveryArea stores the
 * list and picks a starting location: the default area, then the located address, then a fixed
 * fallback name. It then runs setDeliveryText. The adapter and tip view are optional and only
 * receive updates once they are set. mapShopCart separately turns one chosen SKU into a cart list
 * for checkout.
 */
package com.mivanix.mall.commodity.ui.detail;

import android.view.View;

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

public class DetailPresenter implements Presenter {
    private CommodityAdapter adapter;
    public List<DeliveryArea> deliveryArea;
    /**
     * Stays true until a delivery check runs.
     */
    public boolean enable = true;
    private View tipView;

    public void setAdapter(CommodityAdapter adapter) {
        this.adapter = adapter;
    }

    public void setTipView(View tipView) {
        this.tipView = tipView;
    }

    /**
     * Returns province names in the same order as deliveryArea, so a picked index maps back into
     * that list; the result is empty before any areas are stored.
     */
    public List<String> getDeliveryArea() {
        List<String> area = new ArrayList<>();
        if (deliveryArea != null)
            for (DeliveryArea d : deliveryArea) {
                area.add(d.provinceName);
            }
        return area;
    }

    public void setDeliveryArea(DeliveryAreaInfo deliveryAreaInfo, LocationAddress address) {
        // Null or empty input leaves the previous list and enable untouched.
        if (deliveryAreaInfo == null || deliveryAreaInfo.allArea == null || deliveryAreaInfo.allArea.isEmpty()) {
            return;
        }
        deliveryArea = deliveryAreaInfo.allArea;

        DeliveryArea defaultArea = deliveryAreaInfo.defaultArea;

        String localCity;
        if (defaultArea != null)
            localCity = defaultArea.provinceName;
        else if (address != null)
            localCity = address.province;
        else
            localCity = "上海";

        setDeliveryText(localCity);
    }

    /**
     * Must only run after setDeliveryArea has stored a list, since it iterates deliveryArea.
     */
    public void setDeliveryText(String localCity) {

        enable = false;
        for (DeliveryArea area : deliveryArea) {
            // Matches by substring. For example, "Zhejiang Province" contains the area name
            // "Zhejiang", so it counts as deliverable.
            if (localCity.contains(area.provinceName)) {
                enable = true;
                break;
            }
        }

        if (tipView != null) {
            // The tip is shown only when the location is outside every area.
            tipView.setVisibility(enable ? View.GONE : View.VISIBLE);
        }

        if (adapter != null) {
            // One of two fixed status labels, chosen by enable.
            String status = enable ? "有货" : "超出配送范围";
            adapter.replaceDelivery(localCity, status);
        }
    }

    /**
     * Copies the SKU's fields into one OrderProduct, taking count from selectNum, and wraps it in
     * one ShopCart for shopInfo. The returned list always holds exactly one cart.
     */
    public ArrayList<ShopCart> mapShopCart(SkuSaleAttr skuSaleAttr, Shop shopInfo) {
        OrderProduct orderProduct = new OrderProduct();
        orderProduct.productSkuDetail = skuSaleAttr.productSkuDetail;
        orderProduct.isPromotion = skuSaleAttr.isPromotion;
        orderProduct.productSkuKey = skuSaleAttr.productSkuKey;
        orderProduct.productId = skuSaleAttr.productId;
        orderProduct.promotionPrice = skuSaleAttr.promotionPrice;
        orderProduct.salePrice = skuSaleAttr.salePrice;
        orderProduct.limitCount = skuSaleAttr.limitCount;
        orderProduct.count = skuSaleAttr.selectNum;
        orderProduct.productSkuSaleId = skuSaleAttr.productSkuSaleId;
        orderProduct.unSaleReason = skuSaleAttr.unSaleReason;
        orderProduct.imageUrl = skuSaleAttr.imageUrl;

        ArrayList<OrderProduct> orderProducts = new ArrayList<>(1);
        orderProducts.add(orderProduct);

        ShopCart cart = new ShopCart();
        cart.shopInfo = shopInfo;
        cart.productList = orderProducts;

        ArrayList<ShopCart> carts = new ArrayList<>(1);
        carts.add(cart);

        return carts;
    }
}
