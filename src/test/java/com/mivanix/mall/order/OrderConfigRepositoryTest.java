/*
 * Checks OrderConfigRepository.orderAction by comparing the targets of the returned OrderAction
 * list in order, plus the title and layouts of the unpaid buttons. Order states 0 to 5 each give a
 * fixed list, and states outside that range such as 6 and -1 give an empty one. When an AfterSale
 * is passed, its status, and for status 2 its statusType, decides the list whatever the order
 * state. The second argument is 0 in every call.
 */
package com.mivanix.mall.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mivanix.mall.order.repository.OrderConfigRepository;
import com.mivanix.mall.order.vo.OrderAction;
import com.mivanix.mall.order.vo.order.AfterSale;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The buttons an order row offers, by order state and by after-sale state.
 */
public class OrderConfigRepositoryTest {

    /**
     * Keeps list order, so each assertion checks both which buttons appear and their order.
     */
    private static List<String> targets(List<OrderAction> actions) {
        List<String> targets = new ArrayList<>();
        for (OrderAction action : actions) targets.add(action.target);
        return targets;
    }

    /**
     * Only status and statusType are set, the two values the after-sale checks vary.
     */
    private static AfterSale afterSale(int status, int statusType) {
        AfterSale afterSale = new AfterSale();
        afterSale.status = status;
        afterSale.statusType = statusType;
        return afterSale;
    }

    @Test
    public void preSaleActionsFollowTheOrderState() {
        List<OrderAction> unpaid = OrderConfigRepository.orderAction(OrderConfigRepository.WAIT_PAY, 0, null);
        assertEquals(Arrays.asList("cancel", "pay"), targets(unpaid));
        // Only the pay button uses order_state_foucs_action; cancel keeps the plain
        // order_state_action layout.
        assertEquals("付款", unpaid.get(1).title);
        assertEquals(R.layout.order_state_foucs_action, unpaid.get(1).layoutId);
        assertEquals(R.layout.order_state_action, unpaid.get(0).layoutId);

        assertEquals(Arrays.asList("cancel"), targets(OrderConfigRepository.orderAction(1, 0, null)));
        assertEquals(Arrays.asList("confirm", "logistics"), targets(OrderConfigRepository.orderAction(2, 0, null)));
        // State 3 gives five buttons, the longest list here.
        assertEquals(Arrays.asList("review", "logistics", "evaluate", "saleService", "remove"),
                targets(OrderConfigRepository.orderAction(3, 0, null)));
        assertEquals(Arrays.asList("remove"), targets(OrderConfigRepository.orderAction(4, 0, null)));
        assertEquals(Arrays.asList("logistics", "saleService", "review", "remove"),
                targets(OrderConfigRepository.orderAction(5, 0, null)));
        // an unknown state offers nothing
        assertTrue(OrderConfigRepository.orderAction(6, 0, null).isEmpty());
        assertTrue(OrderConfigRepository.orderAction(-1, 0, null).isEmpty());
    }

    @Test
    public void anAfterSaleOverridesTheOrderState() {
        // the order itself is unpaid, but its after-sale decides
        assertEquals(Arrays.asList("cancel:service"),
                targets(OrderConfigRepository.orderAction(0, 0, afterSale(0, 0))));
        // Targets with a suffix after a colon, such as saleService:retry and cancel:service, are
        // distinct strings from their plain forms.
        assertEquals(Arrays.asList("seeRejectReason", "saleService:retry", "cancel:service"),
                targets(OrderConfigRepository.orderAction(0, 0, afterSale(1, 0))));
        // waiting for refund or return: the returned goods' type decides
        assertEquals(Arrays.asList("seeReturnAddress", "sendBack", "cancel:service"),
                targets(OrderConfigRepository.orderAction(0, 0, afterSale(2, 202))));
        assertEquals(Arrays.asList("seeReturnAddress", "sendBack", "cancel:service"),
                targets(OrderConfigRepository.orderAction(0, 0, afterSale(2, 203))));
        // Type 204 drops the cancel button and uses sendBack:fix, unlike types 202 and 203.
        assertEquals(Arrays.asList("seeReturnAddress", "sendBack:fix"),
                targets(OrderConfigRepository.orderAction(0, 0, afterSale(2, 204))));
        // Status 2 with type 201 gives no buttons at all.
        assertTrue(OrderConfigRepository.orderAction(0, 0, afterSale(2, 201)).isEmpty());
        assertEquals(Arrays.asList("remove"), targets(OrderConfigRepository.orderAction(0, 0, afterSale(3, 301))));
        assertEquals(Arrays.asList("remove"), targets(OrderConfigRepository.orderAction(0, 0, afterSale(4, 401))));
        // Unknown after-sale status 9 gives no buttons, even though order state 0 alone would give
        // cancel and pay.
        assertTrue(OrderConfigRepository.orderAction(0, 0, afterSale(9, 0)).isEmpty());
    }
}
