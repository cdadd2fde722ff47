/*
 * Builds a SkuBottomSheetDialog over a bare FragmentActivity with a host fragment, feeds it a
 * CommodityDetail made of hand-built SKU groups and sale rows, and clicks the option TextViews.
 * The checks cover option colours, the stock text, the confirm button, the quantity stepper and
 * the event that add-to-cart posts. A sale row's productSkuKey joins one option key from each
 * group with '-', so red/S is cr-zs. Events are collected by a subscription to MQ.bindCommodity
 * that setUp opens after the dialog is shown and tearDown disposes.
 */
package com.mivanix.mall.commodity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivanix.mall.binding.FragmentDataBindingComponent;
import com.mivanix.mall.commodity.widget.SkuBottomSheetDialog;
import com.mivanix.mall.dto.sku.Sku;
import com.mivanix.mall.dto.sku.SkuSpec;
import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.vo.Event;
import com.mivanix.mall.vo.common.CommodityDetail;
import com.mivanix.mall.vo.common.SkuSaleAttr;
import com.mivanix.mall.widget.NumLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Picking a SKU in the detail's bottom sheet. Two groups (colour, size); red/M is out of
 * stock and blue/M does not exist.
 */
@RunWith(RobolectricTestRunner.class)
public class SkuBottomSheetDialogTest {
    /**
     * dialog and detail are reassigned by every open() call, so a test that calls open() again
     * works on the new sheet and its data.
     */
    private SkuBottomSheetDialog dialog;
    private CommodityDetail detail;
    /**
     * Events received from MQ.bindCommodity during one test; the add-to-cart checks count and
     * inspect them.
     */
    private final List<Event> posted = new ArrayList<>();
    private Disposable subscription;

    /**
     * keyValues alternate key and value, so group("颜色", "cr", "红", "cb", "蓝") yields two specs. An
     * odd count throws ArrayIndexOutOfBoundsException on the last pair.
     */
    private static Sku group(String name, String... keyValues) {
        Sku sku = new Sku();
        sku.name = name;
        sku.attr = new ArrayList<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            SkuSpec spec = new SkuSpec();
            spec.key = keyValues[i];
            spec.value = keyValues[i + 1];
            sku.attr.add(spec);
        }
        return sku;
    }

    /**
     * Every row is on sale at the same price, so rows differ only in id, key, label and stock.
     */
    private static SkuSaleAttr sale(String id, String key, String detail, int stock) {
        SkuSaleAttr attr = new SkuSaleAttr();
        attr.productSkuSaleId = id;
        attr.productSkuKey = key;
        attr.productSkuDetail = detail;
        attr.storeCount = stock;
        attr.salePrice = "88.00";
        attr.isSale = true;
        return attr;
    }

    @Before
    public void setUp() {
        // Rows exist for red/S (stock 5), red/M (stock 0) and blue/S (stock 3). No row combines cb
        // with zm, which is why blue/M does not exist.
        open(Arrays.asList(group("颜色", "cr", "红", "cb", "蓝"), group("尺码", "zs", "S", "zm", "M")),
                sale("sale-rs", "cr-zs", "红;S", 5),
                sale("sale-rm", "cr-zm", "红;M", 0),
                sale("sale-bs", "cb-zs", "蓝;S", 3));
        subscription = MQ.bindCommodity().subscribe(posted::add);
    }

    private void open(List<Sku> groups, SkuSaleAttr... sales) {
        // commitNow adds the host synchronously, so the fragment is attached before
        // FragmentDataBindingComponent wraps it.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment host = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();

        detail = new CommodityDetail();
        detail.skuList = groups;
        detail.skuSaleList = Arrays.asList(sales);

        dialog = new SkuBottomSheetDialog(activity, new FragmentDataBindingComponent(host));
        // The detail is loaded before the sheet is shown. Idling the main looper afterwards runs
        // what showing posted, so the option views exist when option() scans for them.
        dialog.replace(detail);
        dialog.showWithAction("skuSelect", true);
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        subscription.dispose();
    }

    /**
     * Scans the direct children of spec_layout and returns the first clickable one whose text
     * equals the argument; non-clickable children are skipped. Every child is cast to TextView,
     * and an AssertionError naming the text is thrown when none matches.
     */
    private TextView option(String text) {
        ViewGroup specs = dialog.findViewById(R.id.spec_layout);
        for (int i = 0; i < specs.getChildCount(); i++) {
            TextView view = (TextView) specs.getChildAt(i);
            if (view.isClickable() && text.contentEquals(view.getText())) return view;
        }
        throw new AssertionError("no option " + text);
    }

    private String text(int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private int color(int res) {
        return ContextCompat.getColor(dialog.getContext(), res);
    }

    @Test
    public void firstSkuIsChosenStockBoundsTheChoiceAndAddCartPostsTheQuantity() {
        // the first SKU is preselected: both of its options are marked, its stock is shown
        assertEquals(color(R.color.spec_selected), option("红").getCurrentTextColor());
        assertEquals(color(R.color.spec_selected), option("S").getCurrentTextColor());
        assertEquals("库存5件", text(R.id.inventory));
        assertEquals("已选：红;S", text(R.id.sku_name));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.operate_layout).getVisibility());

        // red/M has no stock: the sheet says so and cannot be confirmed; blue/M does not exist
        option("M").performClick();
        // Choosing M with red already selected picks the red/M row, whose stock is 0.
        assertEquals("库存0件", text(R.id.inventory));
        assertEquals("暂时无货", text(R.id.confirm));
        assertFalse(dialog.findViewById(R.id.confirm).isEnabled());
        // With stock 0, the stepper reads 0 and is disabled.
        NumLayout num = dialog.findViewById(R.id.num_layout);
        assertEquals(0, num.getNumber());
        assertFalse(num.isEnabled());
        // Blue is marked unmatched because no row pairs blue with M.
        assertEquals(color(R.color.spec_unmatch), option("蓝").getCurrentTextColor());
        // Showing again with "skuSelect" switches the sheet to its confirm button and hides
        // operate_layout.
        dialog.showWithAction("skuSelect", true);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.confirm).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.operate_layout).getVisibility());

        // back to red/S, three pieces, add to cart
        option("S").performClick();
        // Back on red/S, which has stock, the confirm button reads 确定 again and is enabled.
        assertEquals("确定", text(R.id.confirm));
        assertTrue(dialog.findViewById(R.id.confirm).isEnabled());
        dialog.showWithAction("skuSelect", true);
        // Child 2 of the stepper acts as plus and child 0 as minus. Six plus taps cannot pass 5,
        // the red/S stock, and two minus taps then leave 3, the selectNum checked below.
        View plus = num.getChildAt(2);
        for (int i = 0; i < 6; i++) plus.performClick();
        assertEquals("plus stops at the stock", 5, num.getNumber());
        num.getChildAt(0).performClick();
        num.getChildAt(0).performClick();
        dialog.findViewById(R.id.add_cart).performClick();

        // Exactly one event is posted. It carries the same SkuSaleAttr instance held in
        // skuSaleList rather than a copy, with selectNum set to 3, and the sheet closes
        // afterwards.
        assertEquals(1, posted.size());
        assertEquals("commodity:detail:skuAddCart", posted.get(0).name);
        SkuSaleAttr chosen = (SkuSaleAttr) posted.get(0).data;
        assertSame(detail.skuSaleList.get(0), chosen);
        assertEquals(3, chosen.selectNum);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aGroupLeftUnchosenIsRefused() {
        // with M chosen, blue matches nothing, so the size choice is dropped
        option("M").performClick();
        // With M chosen, tapping blue keeps blue and drops M, because no blue/M row exists.
        option("蓝").performClick();
        assertEquals(color(R.color.spec_selected), option("蓝").getCurrentTextColor());
        assertEquals(color(R.color.spec_unmatch), option("M").getCurrentTextColor());

        // With the size group empty, add-to-cart shows 请选择类别, posts nothing and leaves the sheet
        // open.
        dialog.findViewById(R.id.add_cart).performClick();
        assertEquals("请选择类别", ShadowToast.getTextOfLatestToast());
        assertTrue(posted.isEmpty());
        assertTrue(dialog.isShowing());

        // choosing the size completes it: blue/S goes to the cart
        option("S").performClick();
        // Choosing S completes blue/S, whose stock is 3; add-to-cart then posts the sale-bs row.
        assertEquals("库存3件", text(R.id.inventory));
        dialog.findViewById(R.id.add_cart).performClick();
        assertEquals(1, posted.size());
        assertEquals("sale-bs", ((SkuSaleAttr) posted.get(0).data).productSkuSaleId);
    }

    @Test
    public void aKeyInsideAnotherSkusKeyIsNoMatch() {
        // 1kg (k1) is part of the text of 11kg's key (k11) but not one of its keys
        open(Arrays.asList(group("重量", "k1", "1kg", "k11", "11kg"), group("颜色", "c1", "红", "c2", "蓝")),
                sale("sale-11r", "k11-c1", "11kg;红", 5),
                sale("sale-1b", "k1-c2", "1kg;蓝", 2));
        // With 1kg (k1) chosen, red must be unmatched even though the text "k1" occurs inside
        // red's only row key "k11-c1". Blue stays normal because k1-c2 exists. A substring test on
        // keys would get red wrong.
        option("1kg").performClick();
        assertEquals(color(R.color.spec_unmatch), option("红").getCurrentTextColor());
        assertEquals(color(R.color.spec_normal), option("蓝").getCurrentTextColor());
    }
}
