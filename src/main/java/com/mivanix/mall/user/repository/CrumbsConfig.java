/*
 * Builds the icon, label and route entries for the order-status row and the personal-menu grid of
 * the user screen. Each call returns a new list in display order, and the personal menu changes
 * only with the user's isProductManager flag.
 */
package com.mivanix.mall.user.repository;

import com.mivanix.mall.domain.User;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.vo.Crumb;

import java.util.ArrayList;
import java.util.List;

public class CrumbsConfig {
    public static List<Crumb> orderCrumbs(){
        List<Crumb> crumbs = new ArrayList<>();
        // Each route carries the order status as its query, so tapping the first entry opens
        // "order?1".
        crumbs.add(new Crumb(R.mipmap.u_unpay,"待付款", "order?1"));
        crumbs.add(new Crumb(R.mipmap.u_wait_recv,"待发货", "order?2"));
        crumbs.add(new Crumb(R.mipmap.u_delivered,"已发货", "order?3"));
        crumbs.add(new Crumb(R.mipmap.u_traded,"交易完成", "order?5"));
        crumbs.add(new Crumb(R.mipmap.u_service,"退款/售后", "order?6"));
        return crumbs;
    }
    public static List<Crumb> userCrumbs(User user){
        List<Crumb> crumbs = new ArrayList<>();
        // Without braces, this check guards only the next add, and user must not be null.
        if (Boolean.valueOf(user.isProductManager))
        crumbs.add(new Crumb(R.mipmap.u_my_live, "我的直播", "startLive"));
        crumbs.add(new Crumb(R.mipmap.u_account, "我的主页", "portrait"));
        crumbs.add(new Crumb(R.drawable.u_wallet_money,"我的余额", "account"));
        crumbs.add(new Crumb(R.drawable.u_coupon,"我的优惠券", "coupon"));
        crumbs.add(new Crumb(R.mipmap.u_collect,"我的收藏", "collect"));
        crumbs.add(new Crumb(R.drawable.bread_address,"我的地址", "address"));
        crumbs.add(new Crumb(R.mipmap.u_cart,"我的购物车", "cart"));
        crumbs.add(new Crumb(R.mipmap.u_verify,"我的证实", "verify_list"));
        // The same flag adds this entry just before the last one.
        if (Boolean.valueOf(user.isProductManager))
        crumbs.add(new Crumb(R.mipmap.u_link, "我负责的声明", "link_responsible"));
        crumbs.add(new Crumb(R.mipmap.u_about, "关于我们", "about"));
        return crumbs;
    }
}
