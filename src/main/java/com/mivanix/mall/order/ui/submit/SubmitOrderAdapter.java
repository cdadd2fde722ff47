/*
 * Shows the order-confirmation list. There is one address row, then a shop row followed by its
 * product rows for each shop that has products, then one extra row with freight, total and coupon.
 * replace rebuilds these rows from a ConfirmOrder and works out two flags, allCanSale and
 * lackCustoms. The flags and the address decide what the address row shows and whether the coupon
 * can be opened. Click listeners are attached once per created view and read adapter fields at
 * click time. They hand navigation and quantity changes to OnShopCartCallback, and the host
 * reports results back through notifyCartNumChange, replaceAddress and replaceCouponLabel.
 */
package com.mivanix.mall.order.ui.submit;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.mivanix.mall.config.Configuration;
import com.mivanix.mall.order.R;
import com.mivanix.mall.order.databinding.SubmitOrderAddressItemBinding;
import com.mivanix.mall.order.databinding.SubmitOrderBodyItemBinding;
import com.mivanix.mall.order.databinding.SubmitOrderExtraItemBinding;
import com.mivanix.mall.order.databinding.SubmitShopItemBinding;
import com.mivanix.mall.order.vo.CartNode;
import com.mivanix.mall.order.vo.ConfirmOrder;
import com.mivanix.mall.order.vo.ModifyCartReceipt;
import com.mivanix.mall.route.PageSession;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.vo.Address;
import com.mivanix.mall.vo.IdCardInfo;
import com.mivanix.mall.vo.common.OrderProduct;
import com.mivanix.mall.vo.common.Shop;
import com.mivanix.mall.vo.common.ShopCart;
import com.mivanix.mall.widget.AbstractDataAdapter;

import java.util.ArrayList;
import java.util.List;

public class SubmitOrderAdapter extends AbstractDataAdapter {
    /**
     * Null until the first successful replace; getItemCount returns 0 in that state.
     */
    List<CartNode> nodes;
    /**
     * Passed into product bindings and into every ModifyCartReceipt.
     */
    private final boolean fromBuy;

    List<ShopCart> shops;

    // view types: 2040 address, 2041 shop, 2042 product, 2043 extra
    @Override
    protected int getLayoutResId(int type) {
        switch (type) {
            case 2040:
                return R.layout.submit_order_address_item;
            case 2041:
                return R.layout.submit_shop_item;
            case 2042:
                return R.layout.submit_order_body_item;
            case 2043:
                return R.layout.submit_order_extra_item;
            default:
                return 0;
        }
    }

    private final OnShopCartCallback callback;
    ConfirmOrder confirmOrder;

    public SubmitOrderAdapter(DataBindingComponent component, boolean fromBuy, OnShopCartCallback callback) {
        super(component);
        this.fromBuy = fromBuy;
        this.callback = callback;
    }

    String buyerMessage = "";

    /**
     * Text for the coupon view in the extra row. replace sets a fixed label when there is no
     * default coupon, and "- ¥" plus the amount otherwise.
     */
    String couponLabel;
    /**
     * Set by replace when any unsaleable product has reason code 10212. It shows the
     * upload-customs button on the address row.
     */
    boolean lackCustoms;

    /**
     * Set to false by replace as soon as any product is not for sale. Together with address, it
     * gates the coupon click.
     */
    boolean allCanSale = true;

    Address address;

    @Override
    public void onCreatedDataBinding(ViewDataBinding dataBinding, int type) {
        switch (type) {
            case 2040:
                SubmitOrderAddressItemBinding addressItemBinding = (SubmitOrderAddressItemBinding) dataBinding;
                addressItemBinding.getRoot().setOnClickListener(
                        view -> {
                            // With no address, the user module's saveAddress page is opened;
                            // otherwise its address page is opened.
                            String target = address == null ? "saveAddress" : "address";
                            PageSession session = RouteManager.getInstance().build("user", target)
                                    .putBoolean("order", true);
                            callback.onAddressClick(session);
                        }
                );
                addressItemBinding.uploadCustoms.setOnClickListener(
                        view -> {
                            String target = "saveAddress";
                            PageSession session = RouteManager.getInstance().build("user", target)
                                    .putBoolean("order", true);
                            // When an address exists, it is passed along with modify set true.
                            if (address != null) session.putParcelable("address", address).putBoolean("modify", true);
                            callback.onAddressClick(session);
                        }
                );
                break;
            case 2042:
                SubmitOrderBodyItemBinding cartBodyItemBinding = (SubmitOrderBodyItemBinding) dataBinding;
                cartBodyItemBinding.numLayout.setNumChangeListener(
                        isPlus -> {
                            OrderProduct product = cartBodyItemBinding.getItem();
                            if (product != null) {
                                int targetNum = product.count + isPlus;
                                Context context = dataBinding.getRoot().getContext();
                                if (targetNum < 1) {
                                    Toast.makeText(context, "该宝贝不能再减少了哟!", Toast.LENGTH_SHORT).show();
                                    return;
                                } else if (targetNum > product.storeCount) {
                                    Toast.makeText(context, "该宝贝不能再增加了哟!", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                String modify = isPlus == 1 ? "plus" : "minus";
                                // The count is not changed here. It only changes when
                                // notifyCartNumChange is given the receipt.
                                ModifyCartReceipt receipt = new ModifyCartReceipt(product, modify, cartBodyItemBinding.getPosition(), isPlus, fromBuy);
                                callback.onModifyCartItemNum(receipt);
                            }
                        }
                );
                break;
            case 2043:
                SubmitOrderExtraItemBinding extraItemBinding = (SubmitOrderExtraItemBinding) dataBinding;
                extraItemBinding.coupon.setOnClickListener(view -> {
                    // The coupon action works only when an address is set and every product can be
                    // sold.
                    if (canUnlockAction()) callback.onCouponClick(view);
                });
                break;
        }
    }

    @Override
    protected void onBindData(ViewDataBinding dataBinding, int position) {
        CartNode cartNode = nodes.get(position);
        switch (getItemViewType(position)) {
            case 2040: {
                SubmitOrderAddressItemBinding delivery = (SubmitOrderAddressItemBinding) dataBinding;
                // The address row reads the address field, not the node's data, so replaceAddress
                // can update it without touching nodes.
                if (address != null) {
                    delivery.setDelivery(address);
                    StringBuilder label = new StringBuilder().append("收货地址: ").append(address.getFullAddress());
                    delivery.address.setText(label.toString());

                    IdCardInfo idCardInfo = address.addressDataInfo;
                    // The verified badge appears only when the address carries both a non-empty
                    // real name and a non-empty ID card number.
                    if (idCardInfo != null && !TextUtils.isEmpty(idCardInfo.truename) && !TextUtils.isEmpty(idCardInfo.idCardNumber)) {
                        Bitmap bitmap = BitmapFactory.decodeResource(delivery.getRoot().getResources(), com.mivanix.mall.common.R.drawable.customs_verified);
                        delivery.customsState.setImageBitmap(bitmap);
                        delivery.customsState.setVisibility(View.VISIBLE);
                    } else delivery.customsState.setImageBitmap(null);
                } else delivery.customsState.setImageBitmap(null);
                Configuration.timeline("" + (delivery.customsState.getVisibility() == View.VISIBLE));

                // Shown only when some product was blocked with reason code 10212.
                delivery.uploadCustoms.setVisibility(lackCustoms ? View.VISIBLE : View.GONE);
                break;
            }
            case 2041: {

                Shop shop = (Shop) cartNode.data;
                SubmitShopItemBinding shopItemBinding = (SubmitShopItemBinding) dataBinding;
                shopItemBinding.setShop(shop);
                break;
            }
            case 2042: {
                SubmitOrderBodyItemBinding bodyItemBinding = (SubmitOrderBodyItemBinding) dataBinding;
                OrderProduct product = (OrderProduct) cartNode.data;
                bodyItemBinding.numLayout.setNumber(product.count);
                bodyItemBinding.setItem(product);
                bodyItemBinding.setFromBuy(fromBuy);
                bodyItemBinding.numLayout.setNumber(product.count);
                // The position is stored so the quantity listener can put it into the receipt,
                // which notifyCartNumChange later uses to refresh this row.
                bodyItemBinding.setPosition(position);
                break;
            }
            case 2043: {
                SubmitOrderExtraItemBinding extraItemBinding = (SubmitOrderExtraItemBinding) dataBinding;
                // confirmOrder is never null here, because replace sets it before it adds the
                // extra row.
                extraItemBinding.setFreight(confirmOrder.price.freightPayable);
                extraItemBinding.setTotalPrice(confirmOrder.price.totalSubPrice);
                extraItemBinding.coupon.setText(couponLabel);
                break;
            }
            default:
                break;
        }

    }

    public boolean canUnlockAction() {
        return address != null && allCanSale;
    }

    public void replaceCouponLabel(String label) {
        couponLabel = label;
        int itemCount = getItemCount();
        // The extra row is always the last one, so it is the only row rebound.
        notifyItemChanged(itemCount - 1);
    }

    /**
     * A null or empty order is ignored, and the previous rows stay. Otherwise all rows are
     * rebuilt. Example: shops with 2, 0 and 1 products give address, shop, 2 products, shop, 1
     * product and extra, which is 7 rows.
     */
    public void replace(ConfirmOrder data) {
        if (data == null) return;
        if (data.list == null || data.list.isEmpty()) return;
        confirmOrder = data;

        // Both flags are reset on every replace so that values from an earlier order do not carry
        // over.
        allCanSale = true;
        lackCustoms = false;

        if (nodes == null) nodes = new ArrayList<>();
        nodes.clear();

        address = data.defaultAddress;
        shops = data.list;

        CartNode headNode = new CartNode(address, 2040);
        nodes.add(headNode);

        if (data.defaultCoupon == null) couponLabel = "无可用";
        else couponLabel = "- ¥" + data.defaultCoupon.amount;

        int shopSize = shops.size();

        for (int i = 0; i < shopSize; i++) {
            ShopCart shopCart = shops.get(i);
            int productSize = shopCart.productList.size();
            // A shop with no products gets no shop row.
            if (productSize != 0) {
                CartNode subNode = new CartNode(shopCart.shopInfo, 2041);
                nodes.add(subNode);
                for (int j = 0; j < productSize; j++) {
                    OrderProduct product = shopCart.productList.get(j);
                    if (!product.isSale) {
                        allCanSale = false;
                        if (product.unSaleReasonCode == 10212) lackCustoms = true;
                    }
                    CartNode bodyNode = new CartNode(product, 2042);
                    nodes.add(bodyNode);
                }
            }
        }

        // This node holds no data; its binding reads confirmOrder and couponLabel instead.
        CartNode detailNode = new CartNode(null, 2043);
        nodes.add(detailNode);

        notifyDataSetChanged();
    }

    public void notifyCartNumChange(ModifyCartReceipt receipt) {
        // Applies the change to the same product object that the row is bound to, then rebinds
        // only that row.
        receipt.product.count += receipt.modifyCount;
        notifyItemChanged(receipt.position);
    }

    public void replaceAddress(Address data) {
        if (data == null) return;
        address = data;
        // The address row is always at position 0. A null address is ignored, so the current one
        // stays.
        notifyItemChanged(0);
    }

    @Override
    public int getItemViewType(int position) {
        return nodes.get(position).type;
    }

    @Override
    public int getItemCount() {
        return nodes == null ? 0 : nodes.size();
    }

    public interface OnShopCartCallback {
        void onAddressClick(PageSession session);

        void onCouponClick(View view);

        void onModifyCartItemNum(ModifyCartReceipt receipt);
    }

}
