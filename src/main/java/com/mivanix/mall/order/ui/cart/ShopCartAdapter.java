/*
 * Turns a list of shop carts into one flat list of rows for a RecyclerView. Each cart that has
 * products becomes a header row (view type 10) followed by one row per product (view type 11);
 * these rows are held in nodes beside the source cartItems. Checkbox clicks, quantity changes and
 * deletions update the product and shop flags in place and keep four running totals: price,
 * checked quantity, checked rows and all rows. The totals are reported through OnShopCartCallback
 * and read by isCheckAll. replace must run with refresh true before any append, delete or check
 * call, since those read cartItems.
 */
package com.mivanix.mall.order.ui.cart;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;

import com.mivanix.mall.config.Configuration;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.order.R;
import com.mivanix.mall.order.databinding.CartHeaderItemBinding;
import com.mivanix.mall.order.databinding.CartMainItemBinding;
import com.mivanix.mall.order.vo.CartNode;
import com.mivanix.mall.order.vo.ModifyCartReceipt;
import com.mivanix.mall.vo.Event;
import com.mivanix.mall.vo.common.OrderProduct;
import com.mivanix.mall.vo.common.Shop;
import com.mivanix.mall.vo.common.ShopCart;
import com.mivanix.mall.widget.AbstractDataAdapter;

import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

public class ShopCartAdapter extends AbstractDataAdapter {

    /**
     * Source carts. After the first refresh this is the caller's own list, so later appends and
     * deletions change that list too.
     */
    List<ShopCart> cartItems;
    /**
     * Rows built by convert. A node's position is its row, shopPosition is the row of its shop
     * header, srcShopPosition is its cart index in cartItems and srcPosition is its index in that
     * cart's productList; deletions must keep all four in step.
     */
    List<CartNode> nodes;
    private Subject<Event> cartTopic;

    /**
     * Sum of buyPrice times count over checked products, kept by incremental updates and rebuilt
     * by recalculate or checkAll.
     */
    private double totalPrice = 0.00;
    /**
     * Sum of count over checked products, which is not the same as the number of checked rows.
     */
    private int selectedProductCount = 0;
    /**
     * Number of product rows across all carts, compared with selectedCheckboxCount by isCheckAll.
     */
    public int checkboxTotalCount = 0;
    public int selectedCheckboxCount = 0;//选中checkbox的数量
    private final OnShopCartCallback listener;

    public interface OnShopCartCallback {
        void onCartItemChange(double totalPrice, int productCount);

        void onModifyCartItemNum(ModifyCartReceipt receipt);
    }

    public ShopCartAdapter(DataBindingComponent dataBindingComponent, OnShopCartCallback listener) {
        super(dataBindingComponent);
        this.listener = listener;
        // Quantity tips and deleted products are posted as events on this order topic.
        cartTopic = MQ.bindOrder();
    }

    @Override
    protected int getLayoutResId(int viewType) {

        // Type 10 is a shop header and every other type is a product row, matching the types
        // convert gives to nodes.
        return viewType == 10 ? R.layout.cart_header_item : R.layout.cart_main_item;
    }

    @Override
    public void onCreatedDataBinding(ViewDataBinding binding, int viewType) {
        switch (viewType) {
            case 11:
                CartMainItemBinding b = (CartMainItemBinding) binding;
                // Registered once per created view. The node is read from the binding at click
                // time, so a recycled view acts on the node it is bound to now, and a view not yet
                // bound is ignored.
                b.numLayout.setNumChangeListener(n -> {
                    CartNode node = b.getNode();
                    if (node == null) {
                        return;
                    }
                    OrderProduct product = (OrderProduct) node.data;

                    // n is the requested change, and the new count must stay between 1 and
                    // storeCount; for example, count 1 with n -1 gives 0 and only posts a tip. The
                    // count is not changed here, because notifyCartNumChange applies a receipt's
                    // modifyCount.
                    int totalCount = product.count + n;
                    if (totalCount < 1) {
                        cartTopic.onNext(Event.create("order:cart:tip", "该宝贝不能再减少了哟!"));
                        return;
                    }
                    if (totalCount > product.storeCount) {
                        cartTopic.onNext(Event.create("order:cart:tip", "该宝贝不能再增加了哟!"));
                        return;
                    }
                    // Any n other than 1 is sent as "minus".
                    String param = n == 1 ? "plus" : "minus";
                    ModifyCartReceipt receipt = new ModifyCartReceipt(product, param, node.position, n);
                    listener.onModifyCartItemNum(receipt);
                });
                break;

        }
    }

    @Override
    protected void onBindData(ViewDataBinding binding, int position) {
        int type = getItemViewType(position);
        CartNode node = nodes.get(position);
        switch (type) {
            case 10:
                Shop shop = (Shop) node.data;
                CartHeaderItemBinding b = (CartHeaderItemBinding) binding;
                b.setShop(shop);
                b.setNode(node);
                b.setAdapter(this);
                break;

            case 11:
                OrderProduct product = (OrderProduct) node.data;
                CartMainItemBinding b1 = (CartMainItemBinding) binding;
                b1.setItem(product);
                b1.numLayout.setNumber(product.count);
                b1.setAdapter(this);
                b1.setNode(node);
                break;

        }
    }

    public void notifyCartNumChange(ModifyCartReceipt receipt) {
        // Totals only move if the product is checked. For example, buyPrice "12.50" with
        // modifyCount -1 lowers totalPrice by 12.5 and the count by 1.
        receipt.product.count += receipt.modifyCount;
        if (receipt.product.isChecked) {
            selectedProductCount += (receipt.modifyCount);
            totalPrice += (Double.parseDouble(receipt.product.buyPrice) * receipt.modifyCount);
            listener.onCartItemChange(totalPrice, selectedProductCount);
        }
        // The product row at the receipt's position is redrawn even when the totals did not move.
        notifyItemChanged(receipt.position);

    }

    public void replace(List<ShopCart> data, boolean refresh) {
        // Null input is ignored, and so is an empty list when appending; refreshing with an empty
        // list clears the old nodes.
        if (data == null || (data.isEmpty() && !refresh)) {
            return;
        }
        if (nodes == null) {
            nodes = new ArrayList<>();
        }
        // A refresh zeros every total and rebuilds all nodes. convert counts rows but not checked
        // state, so the selection totals stay zero here whatever flags the products carry.
        if (refresh) {
            totalPrice = 0;
            checkboxTotalCount = 0;
            selectedProductCount = 0;
            selectedCheckboxCount = 0;
            nodes.clear();
            // An existing list object is kept and refilled; on the first refresh the given list is
            // adopted instead.
            if (cartItems != null) {
                cartItems.clear();
                cartItems.addAll(data);
            } else {
                cartItems = data;
            }
            convert(0);
            listener.onCartItemChange(totalPrice, selectedProductCount);
            notifyDataSetChanged();

        } else {
            // Appending converts only the newly added carts, starting at the old cart count, and
            // announces just the new rows. For example, 5 rows before and 3 added gives an insert
            // of 3 rows at row 5.
            int oldNodesSize = nodes.size();
            int old = this.cartItems.size();
            this.cartItems.addAll(data);
            convert(old);
            int change = nodes.size() - oldNodesSize;
            notifyItemRangeInserted(oldNodesSize, change);

        }
    }


    public void convert(int from) {
        // appends nodes for the carts starting at the given index
        if (nodes == null) {
            nodes = new ArrayList<>();
        }
        int size = cartItems.size();
        for (int i = from; i < size; i++) {
            ShopCart shopCart = cartItems.get(i);
            // A cart without products adds no rows. The header is added first so that pos, its
            // row, can be given to each product. For example, carts with 2, 0 and 1 products give
            // a header at row 0, products at rows 1 and 2, a header at row 3 and a product at row
            // 4, and they add 3 to checkboxTotalCount.
            int itemCount = shopCart.productList.size();
            checkboxTotalCount += itemCount;
            if (itemCount == 0) {
                continue;
            }
            int pos = nodes.size();
            CartNode q = new CartNode(shopCart.shopInfo, 10, nodes.size(), 0, i, pos);
            nodes.add(q);

            for (int j = 0; j < itemCount; j++) {
                OrderProduct prod = shopCart.productList.get(j);
                CartNode node = new CartNode(prod, 11, nodes.size(), j, i, pos);
                nodes.add(node);
            }
        }
    }

    public boolean canDrag(int position) {
        // Only product rows can be dragged; out-of-range positions, including -1, return false.
        if (position <= -1 || position >= nodes.size()) {
            return false;
        }
        CartNode node = nodes.get(position);
        return node.type == 11;

    }


    //-----------------删除------------------
    public void removeCartItem(int adapterPosition) {
        CartNode node = this.nodes.get(adapterPosition);
        // Header rows cannot be deleted.
        if (node.type == 10) {
            return;
        }
        ShopCart shopCart = this.cartItems.get(node.srcShopPosition);
        List<OrderProduct> products = shopCart.productList;
        OrderProduct product = (OrderProduct) node.data;

        Configuration.timeline("old totalCheckBox:" + checkboxTotalCount + ",selectCheckBox" + selectedCheckboxCount + ",selectProduct" + selectedProductCount);

        // The totals drop by one row and, if that row was checked, by its full count and price.
        checkboxTotalCount--;
        if (product.isChecked) {
            selectedCheckboxCount--;
            selectedProductCount -= product.count;
            totalPrice -= Double.parseDouble(product.buyPrice) * product.count;
        }
        Configuration.timeline("new totalCheckBox:" + checkboxTotalCount + ",selectCheckBox" + selectedCheckboxCount + ",selectProduct" + selectedProductCount);
        // A cart's last product takes its header with it: the whole cart leaves cartItems, and the
        // header row at adapterPosition - 1 goes with it. Later rows move up by two and their cart
        // index by one. In the example under convert, deleting row 4 removes rows 3 and 4.
        if (products.size() == 1) {
            this.cartItems.remove(node.srcShopPosition);
            int size = this.nodes.size();
            for (int i = adapterPosition + 1; i < size; i++) {
                CartNode tmp = this.nodes.get(i);
                tmp.position -= 2;
                tmp.shopPosition -= 2;
                tmp.srcShopPosition -= 1;
            }
            // Removing the same index twice drops the header and then the product that slid into
            // its place.
            this.nodes.remove(adapterPosition - 1);
            this.nodes.remove(adapterPosition - 1);
            notifyItemRangeRemoved(adapterPosition - 1, 2);

        } else {
            int shopPosition = node.shopPosition;
            int size = this.nodes.size();
            // Every later node moves up by one row; only this shop's products move up in its list.
            for (int i = adapterPosition + 1; i < size; i++) {
                CartNode tmp = this.nodes.get(i);
                tmp.position -= 1;
                if (tmp.srcShopPosition == node.srcShopPosition) tmp.srcPosition -= 1;
                else tmp.shopPosition -= 1;
            }
            products.remove(node.srcPosition);
            this.nodes.remove(adapterPosition);
            notifyItemRemoved(adapterPosition);

            // After an unchecked product is removed, the rest may all be checked, so the header
            // flag is set to match. It is never cleared here.
            int count = 0;
            for (OrderProduct p : products) {
                if (p.isChecked) {
                    count++;
                }
            }
            if (count == products.size()) {
                shopCart.shopInfo.isChecked = true;
                notifyItemChanged(shopPosition);
            }

        }
        // Both branches post the deleted product on the order topic and report the new totals.
        cartTopic.onNext(Event.create("order:cart:delete", product));
        listener.onCartItemChange(totalPrice, selectedProductCount);
    }


    @Override
    public int getItemViewType(int position) {
        return this.nodes.get(position).type;
    }

    @Override
    public int getItemCount() {
        // There are no rows until the first replace.
        return this.nodes == null ? 0 : nodes.size();
    }


    public void onShopCheckClick(View view, CartNode node) {
        CheckBox cb = (CheckBox) view;
        boolean isChecked = cb.isChecked();
        ShopCart shopCart = cartItems.get(node.srcShopPosition);
        List<OrderProduct> products = shopCart.productList;
        shopCart.shopInfo.isChecked = isChecked;
        // Only products whose state actually changes go to calculateCountAndPrice, so a product
        // already in the target state is not counted twice.
        for (OrderProduct p : products) {
            if (p.isChecked == isChecked) {
                continue;
            }
            p.isChecked = isChecked;
            calculateCountAndPrice(p);

        }

        // Redraws the header row and its products, which follow it directly.
        notifyItemRangeChanged(node.position, products.size() + 1);
        listener.onCartItemChange(totalPrice, selectedProductCount);
    }

    /**
     * Call only after flipping isChecked: it adds when the product is now checked and subtracts
     * otherwise. For example, buyPrice "3.00" with count 2 moves the total by 6.0.
     * Double.parseDouble throws on a non-numeric price.
     */
    public void calculateCountAndPrice(OrderProduct p) {
        double v = Double.parseDouble(p.buyPrice) * p.count;
        if (p.isChecked) {
            this.totalPrice += v;
            selectedCheckboxCount++;
            this.selectedProductCount += p.count;
        } else {
            this.totalPrice -= v;
            selectedCheckboxCount--;
            this.selectedProductCount -= p.count;
        }

    }


    public void onProductCheckClick(View view, CartNode node) {
        CheckBox cb = (CheckBox) view;
        boolean isChecked = cb.isChecked();
        OrderProduct product = (OrderProduct) node.data;
        // After the product and totals are updated, the shop header is synced: it is set when all
        // its products are checked and cleared when one is unchecked.
        product.isChecked = isChecked;
        calculateCountAndPrice(product);
        ShopCart shopCart = this.cartItems.get(node.srcShopPosition);
        List<OrderProduct> shopCarts = shopCart.productList;
        int checkboxCount = 0;
        for (OrderProduct c : shopCarts) {
            if (c.isChecked) checkboxCount++;
        }
        if (checkboxCount == shopCarts.size()) {
            shopCart.shopInfo.isChecked = true;
            notifyItemChanged(node.shopPosition);
        } else if (shopCart.shopInfo.isChecked) {
            shopCart.shopInfo.isChecked = false;
            notifyItemChanged(node.shopPosition);
        }

        listener.onCartItemChange(totalPrice, selectedProductCount);
    }

    /**
     * Rebuilds the three selection totals from every product's flag. It does not tell the
     * listener, redraw anything or touch checkboxTotalCount.
     */
    public void recalculate() {
        this.totalPrice = 0;
        this.selectedProductCount = 0;
        this.selectedCheckboxCount = 0;
        for (ShopCart shopCart : this.cartItems) {
            for (OrderProduct p : shopCart.productList) {
                double v = Double.parseDouble(p.buyPrice) * p.count;
                if (p.isChecked) {
                    this.totalPrice += v;
                    selectedCheckboxCount++;
                    this.selectedProductCount += p.count;
                }
            }
        }

    }

    /**
     * Zeros the totals, then sets every shop and product flag to b. Products are summed back in
     * only when checking, so unchecking all leaves every total at zero; every row is redrawn
     * afterward.
     */
    public void checkAll(boolean b) {
        this.totalPrice = 0;
        this.selectedCheckboxCount = 0;
        this.selectedProductCount = 0;
        int shopSize = this.cartItems.size();
        for (int i = 0; i < shopSize; i++) {
            ShopCart shopCart = this.cartItems.get(i);
            shopCart.shopInfo.isChecked = b;
            int productSize = shopCart.productList.size();
            for (int j = 0; j < productSize; j++) {
                OrderProduct product = shopCart.productList.get(j);
                product.isChecked = b;
                if (b) {
                    calculateCountAndPrice(product);
                }
            }

        }


        this.listener.onCartItemChange(this.totalPrice, this.selectedProductCount);
        notifyItemRangeChanged(0, this.nodes.size());
    }

    public boolean isCheckAll() {
        // The count must be positive, so an empty cart is never reported as all checked.
        return selectedCheckboxCount == checkboxTotalCount && selectedCheckboxCount > 0;
    }
}
