/*
 * Checks the menu lists that CrumbsConfig builds. targets reduces the crumbs to their target
 * strings so whole lists compare with equals, in order, and member builds a User from User.empty
 * with only its id and isProductManager string set. The order crumbs are also checked against the
 * order module's order_tabs string array.
 */
package com.mivanix.mall.user;

import static org.junit.Assert.assertEquals;

import com.mivanix.mall.domain.User;
import com.mivanix.mall.user.repository.CrumbsConfig;
import com.mivanix.mall.user.vo.Crumb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The "Me" page menus: which crumbs a member sees, and where the order crumbs lead. */
@RunWith(RobolectricTestRunner.class)
public class CrumbsConfigTest {

    private static List<String> targets(List<Crumb> crumbs) {
        List<String> targets = new ArrayList<>();
        for (Crumb crumb : crumbs) targets.add(crumb.target);
        return targets;
    }

    private static User member(String isProductManager) {
        User user = User.empty();
        user.id = "m9";
        user.isProductManager = isProductManager;
        return user;
    }

    @Test
    public void crumbsPerRoleAndOrderCrumbsOpenTheirTabs() {
        List<String> common = Arrays.asList("portrait", "account", "coupon", "collect", "address",
                "cart", "verify_list");
        // List equality depends on order: startLive comes first, the common crumbs next, then
        // link_responsible and about.
        List<String> manager = new ArrayList<>();
        manager.add("startLive");
        manager.addAll(common);
        manager.add("link_responsible");
        manager.add("about");
        assertEquals(manager, targets(CrumbsConfig.userCrumbs(member("true"))));

        // A non-manager gets the common crumbs plus about, with no startLive and no
        // link_responsible.
        List<String> plain = new ArrayList<>(common);
        plain.add("about");
        assertEquals(plain, targets(CrumbsConfig.userCrumbs(member("false"))));
        // rows saved before the isProductManager column existed hold null
        assertEquals(plain, targets(CrumbsConfig.userCrumbs(member(null))));

        // order?N opens order/orderState with state N, whose tab title is order_tabs[N]
        List<String> tabs = Arrays.asList(RuntimeEnvironment.getApplication().getResources()
                .getStringArray(com.mivanix.mall.order.R.array.order_tabs));
        List<Crumb> crumbs = CrumbsConfig.orderCrumbs();
        assertEquals(Arrays.asList("order?1", "order?2", "order?3", "order?5", "order?6"), targets(crumbs));
        for (Crumb crumb : crumbs) {
            // The question mark is escaped because split takes a regex, so for example order?5
            // splits into order and 5, giving state 5.
            int state = Integer.parseInt(crumb.target.split("\\?")[1]);
            // With state 5, the crumb's name must equal tabs.get(5), and the failure message names
            // the target.
            assertEquals(crumb.target, tabs.get(state), crumb.name);
        }
    }
}
