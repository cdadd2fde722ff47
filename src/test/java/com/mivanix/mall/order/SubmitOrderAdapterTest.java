package com.mivanix.mall.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mivanix.mall.order.ui.submit.SubmitOrderAdapter;
import com.mivanix.mall.order.vo.ConfirmOrder;
import com.mivanix.mall.order.vo.ConfirmOrderPrice;
import com.mivanix.mall.vo.Address;
import com.mivanix.mall.vo.common.OrderProduct;
import com.mivanix.mall.vo.common.Shop;
import com.mivanix.mall.vo.common.ShopCart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The confirm-order list is address, then shop and products per shop, then the extra row;
 * coupon and address actions unlock only with an address and every product on sale.
 */
@RunWith(RobolectricTestRunner.class)
public class SubmitOrderAdapterTest {

    private static OrderProduct product(boolean onSale, int reason) {
        OrderProduct product = new OrderProduct();
        product.count = 1;
        product.storeCount = 5;
        product.isSale = onSale;
        product.unSaleReasonCode = reason;
        return product;
    }

    private static ShopCart shop(OrderProduct... products) {
        ShopCart cart = new ShopCart();
        cart.shopInfo = new Shop();
        cart.productList = new ArrayList<>(Arrays.asList(products));
        return cart;
    }

    private static ConfirmOrder order(Address address, ShopCart... shops) {
        ConfirmOrder order = new ConfirmOrder();
        order.price = new ConfirmOrderPrice();
        order.defaultAddress = address;
        order.list = new ArrayList<>(Arrays.asList(shops));
        return order;
    }

    private static List<Integer> rows(SubmitOrderAdapter adapter) {
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) types.add(adapter.getItemViewType(i));
        return types;
    }

    @Test
    public void rowsAndLockFollowTheConfirmedOrder() {
        SubmitOrderAdapter adapter = new SubmitOrderAdapter(null, false, null);

        // no address, an empty shop (no rows), one product not on sale
        adapter.replace(order(null, shop(product(true, 0), product(false, 10212)), shop()));
        assertEquals(Arrays.asList(2040, 2041, 2042, 2042, 2043), rows(adapter));
        assertFalse(adapter.canUnlockAction());

        // with an address, but a product still off sale
        adapter.replace(order(new Address(), shop(product(false, 10001))));
        assertFalse(adapter.canUnlockAction());

        // address and everything on sale: the earlier lock does not stick
        adapter.replace(order(new Address(), shop(product(true, 0)), shop(product(true, 0))));
        assertEquals(Arrays.asList(2040, 2041, 2042, 2041, 2042, 2043), rows(adapter));
        assertTrue(adapter.canUnlockAction());

        // an answer without shops keeps what is shown
        adapter.replace(order(null));
        adapter.replace(null);
        assertEquals(6, adapter.getItemCount());
        assertTrue(adapter.canUnlockAction());
    }
}
