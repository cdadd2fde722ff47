/*
 * Tests ShopCartAdapter's running totals with no activity. The adapter is built with a null first
 * argument and a callback that stores the last total and unit count it reports. Carts are
 * assembled from OrderProduct lines through line and shop. The private nodes and cartItems lists
 * are read by reflection to reach rows by index and to inspect the backing data. The one test
 * walks line checks, a shop check, a count step, removals and check-all. At each step the total is
 * the sum of buyPrice × count over the checked lines.
 */
package com.mivanix.mall.order.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.mivanix.mall.order.ui.cart.ShopCartAdapter;
import com.mivanix.mall.order.vo.CartNode;
import com.mivanix.mall.order.vo.ModifyCartReceipt;
import com.mivanix.mall.vo.common.OrderProduct;
import com.mivanix.mall.vo.common.Shop;
import com.mivanix.mall.vo.common.ShopCart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** The cart totals ShopCartAdapter keeps: the checked lines at the price each line shows (buyPrice). */
@RunWith(RobolectricTestRunner.class)
public class CartTotalsRuleTest {
    /**
     * The last values passed to onCartItemChange. Both start at 0 and change only when the adapter
     * calls back.
     */
    double price;
    int count;

    /**
     * An instance field, so JUnit's new instance per test gives each test a fresh adapter.
     */
    final ShopCartAdapter adapter = new ShopCartAdapter(null, new ShopCartAdapter.OnShopCartCallback() {
        @Override
        public void onCartItemChange(double totalPrice, int productCount) {
            price = totalPrice;
            count = productCount;
        }

        // Receipts are ignored here; the test feeds count changes straight into
        // notifyCartNumChange.
        @Override
        public void onModifyCartItemNum(ModifyCartReceipt receipt) {
        }
    });

    /**
     * The sku serves as both the product id and the sku id. A storeCount of 99 leaves room above
     * every count used.
     */
    static OrderProduct line(String sku, String buyPrice, String salePrice, int count) {
        OrderProduct p = new OrderProduct();
        p.productId = sku;
        p.productSkuSaleId = sku;
        p.buyPrice = buyPrice;
        p.salePrice = salePrice;
        p.count = count;
        p.storeCount = 99;
        return p;
    }

    /**
     * productList is a mutable ArrayList because removeCartItem removes from it. The fixed-size
     * Arrays.asList view could not be removed from.
     */
    static ShopCart shop(OrderProduct... lines) {
        ShopCart s = new ShopCart();
        s.shopInfo = new Shop();
        s.productList = new ArrayList<>(Arrays.asList(lines));
        return s;
    }

    /**
     * Stands in as the clicked view, carrying the checked state the click is meant to set.
     */
    CheckBox box(boolean checked) {
        CheckBox b = new CheckBox(RuntimeEnvironment.getApplication());
        b.setChecked(checked);
        return b;
    }

    /**
     * Reads a row of the adapter's private nodes list. Row indices follow the layout noted in the
     * test.
     */
    CartNode node(int position) throws Exception {
        java.lang.reflect.Field f = ShopCartAdapter.class.getDeclaredField("nodes");
        f.setAccessible(true);
        return ((java.util.List<CartNode>) f.get(adapter)).get(position);
    }

    @SuppressWarnings("unchecked")
    java.util.List<ShopCart> carts() throws Exception {
        java.lang.reflect.Field f = ShopCartAdapter.class.getDeclaredField("cartItems");
        f.setAccessible(true);
        return (java.util.List<ShopCart>) f.get(adapter);
    }

    @Test
    public void checkedLinesCountAtTheirShownPriceThroughChecksStepsAndRemovals() throws Exception {
        OrderProduct promo = line("a", "49.90", "59.90", 2);
        OrderProduct plain = line("b", "139.00", "139.00", 1);
        OrderProduct other = line("c", "10.00", "12.00", 3);
        OrderProduct last = line("d", "5.00", "5.00", 1);
        adapter.replace(new ArrayList<>(Arrays.asList(shop(promo, plain), shop(other, last))), true);
        // nodes: 0 header A, 1 promo, 2 plain, 3 header B, 4 other, 5 last
        assertEquals(0, price, 0.001);
        assertFalse(adapter.isCheckAll());

        // Checking promo gives 49.90 × 2 = 99.8. The total uses buyPrice, not salePrice (59.90 × 2
        // would be 119.8).
        adapter.onProductCheckClick(box(true), node(1));
        assertEquals(99.8, price, 0.001);
        assertEquals(2, count);

        // the second shop's header checks the second shop's lines
        adapter.onShopCheckClick(box(true), node(3));
        // Adds 10.00 × 3 + 5.00 × 1 = 35, making 134.8. The unit count is 2 + 3 + 1 = 6.
        assertEquals(134.8, price, 0.001);
        assertEquals(6, count);

        // promo goes from 2 to 3 units: 134.8 + 49.90 = 184.7, with 7 units.
        adapter.notifyCartNumChange(new ModifyCartReceipt(promo, "plus", 1, 1));
        assertEquals(184.7, price, 0.001);
        assertEquals(7, count);

        // removals keep the rows pointing at their own shop and line
        adapter.removeCartItem(2);              // plain, unchecked
        // plain was unchecked, so the total holds. Rows shift to 0 header A, 1 promo, 2 header B,
        // 3 other, 4 last.
        assertEquals(184.7, price, 0.001);
        adapter.removeCartItem(4);              // last, now at row 4
        // 184.7 − 5.00 = 179.7.
        assertEquals(179.7, price, 0.001);
        assertEquals(Arrays.asList(other), carts().get(1).productList);
        adapter.removeCartItem(1);              // promo, the first shop's last line
        // Removing promo's 3 × 49.90 = 149.7 leaves 30, from other's 3 × 10.00. The emptied first
        // shop is dropped, so one cart remains.
        assertEquals(30, price, 0.001);
        assertEquals(1, carts().size());
        // Row 0 is now the second shop's header. Unchecking it clears the total and the count.
        adapter.onShopCheckClick(box(false), node(0));
        assertEquals(0, price, 0.001);
        assertEquals(0, count);

        // Check-all re-checks the remaining line, so the total returns to 3 × 10.00 = 30.
        adapter.checkAll(true);
        assertTrue(adapter.isCheckAll());
        assertEquals(30, price, 0.001);
    }
}
