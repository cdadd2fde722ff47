/*
 * Binds coupons into a paged list and reports taps through AdapterEventCallback. The type string
 * given at construction decides how every row looks. "1" is enabled with no status image, "2" and
 * "3" are disabled with a used or an expired image, and any other value is enabled and marks the
 * coupon selected when its id equals the id passed to replace.
 */
package com.mivanix.mall.order.ui.coupon;

import android.databinding.DataBindingComponent;
import android.graphics.BitmapFactory;
import android.text.SpannableString;

import com.mivanix.mall.common.util.TextFormat;
import com.mivanix.mall.order.R;
import com.mivanix.mall.order.databinding.CouponItemBinding;
import com.mivanix.mall.order.vo.Coupon;
import com.mivanix.mall.ui.DataPageRecyclerAdapter;
import com.mivanix.mall.ui.PageRecyclerAdapter;
import com.mivanix.mall.widget.SpannableStringFactory;

import java.util.List;
import java.util.Locale;

public class CouponAdapter extends PageRecyclerAdapter<Coupon, CouponItemBinding> {

    private final String type;
    private String selectedCouponId;

    protected interface AdapterEventCallback extends DataPageRecyclerAdapter.RetryCallback {
        void onCouponSelected(Coupon coupon);

    }

    AdapterEventCallback callback;


    public CouponAdapter(DataBindingComponent dataBindingComponent, String type, AdapterEventCallback callback) {
        super(dataBindingComponent, callback);
        this.callback = callback;
        this.type = type;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.coupon_item;
    }


    public void replace(List<Coupon> list, boolean isRefresh, String selectedCouponId) {
        // Stored before the inherited replace runs, so rows bound afterward compare against the
        // new id.
        this.selectedCouponId = selectedCouponId;
        replace(list, isRefresh);
    }

    @Override
    public void onCreatedDataBinding(CouponItemBinding binding, int viewType) {
        // The coupon is read at tap time, so a row not yet bound is ignored.
        binding.getRoot().setOnClickListener(view -> {

            Coupon coupon = binding.getCoupon();
            if (coupon == null) {
                return;
            }
            callback.onCouponSelected(coupon);
        });
    }

    public boolean isCouponSelected(int position) {
        // Before any data arrives, every position reports false.
        if (items != null) {
            Coupon coupon = items.get(position);
            return coupon.selected;
        }
        return false;
    }


    @Override
    protected void onBindData(CouponItemBinding holder, Coupon coupon, int position) {

        switch (type) {
            case "1":
                holder.setEnabled(true);
                holder.status.setImageBitmap(null);
                break;
            case "2":
                holder.status.setImageBitmap(BitmapFactory.decodeResource(holder.getRoot().getResources(), R.drawable.o_coupon_used));
                holder.setEnabled(false);
                break;
            case "3":
                holder.status.setImageBitmap(BitmapFactory.decodeResource(holder.getRoot().getResources(), R.drawable.o_coupon_expired));
                holder.setEnabled(false);
                break;
            default:
                // coupon.id must not be null. A null selectedCouponId marks no coupon as selected.
                coupon.selected = coupon.id.equals(this.selectedCouponId);
                holder.setEnabled(true);
                holder.status.setImageBitmap(null);
                break;
        }


        // Locale.CHINA keeps the decimal separator a dot, so indexOf finds it. For amount 12.5 the
        // text is "¥ 12.50", and the size-24 span covers indices 2 to 4, the digits "12".
        String priceDesc = String.format(Locale.CHINA, "¥ %.2f", coupon.amount);
        SpannableString ss = SpannableStringFactory.absSize(priceDesc, 2, priceDesc.indexOf("."), 24);
        holder.denomination.setText(ss);


        holder.date.setText(TextFormat.formatDate(coupon.effectiveStartTime) + "至" + TextFormat.formatDate(coupon.effectiveStopTime));
        holder.setCoupon(coupon);
    }
}
