/*
 * Turns order and after-sale status codes into the action buttons and status labels shown for an
 * order. orderAction chooses between two paths: the after-sale path when an AfterSale record is
 * present, and the pre-sale path keyed on the order status. After-sale records are read at two
 * levels, a coarse status and, for some statuses, a finer statusType that selects the actions or
 * the label. Each action pairs a layout resource, a label and a command string, and the focus
 * layout marks the emphasised button. All members are static and stateless.
 */
package com.mivanix.mall.order.repository;

import com.mivanix.mall.order.R;
import com.mivanix.mall.order.vo.OrderAction;
import com.mivanix.mall.order.vo.order.AfterSale;

import java.util.ArrayList;
import java.util.List;

public class OrderConfigRepository {

    public static final int WAIT_PAY = 0;
    public static final int WAIT_DELIVERY = 1;
    public static final int WAIT_RECEIPT = 2;
    public static final int RECEIVED = 3;
    public static final int CANCEL = 4;
    public static final int COMPLETE = 5;

    /**
     * statusType codes read by afterSaleSpecificOrderAction and getAfterSaleSpecificText.
     */
    public static final int WAIT_RETURN_MONEY = 201;
    public static final int WAIT_RETURN_PRODUCT = 202;
    public static final int WAIT_RETURN_ALL = 203;
    public static final int WAIT_ADMIN_RECEIVE = 204;

    /**
     * These after-sale status codes share numeric values with order statuses (3 equals RECEIVED, 4
     * equals CANCEL), so a code only has meaning together with the method that reads it.
     */
    public static final int SERVICE_CANCEL = 3;
    public static final int SERVICE_COMPLETE = 4;

    /**
     * Codes 301–303 are receipt reasons in getPreSaleText. 301 and 302 are also statusType cases
     * in getAfterSaleSpecificText, where they carry different labels.
     */
    public static final int RECEIVED_USER = 301;
    public static final int RECEIVED_LOGISTIC = 302;
    public static final int RECEIVED_DEADLINE = 303;

    public static final int EVALUATE_USER = 501;
    public static final int EVALUATE_REMOVE = 502;
    public static final int EVALUATE_AUTO = 503;

    /**
     * 401 and 402 are cancel reasons in getPreSaleText and also statusType cases in
     * getAfterSaleSpecificText.
     */
    public static final int CANCEL_USER = 401;
    public static final int CANCEL_SELLER = 402;
    public static final int CANCEL_PAY_DEADLINE = 499;

    public static final int MASK_ID = 100;

    /**
     * After-sale status values that afterSaleOrderAction and getAfterSaleText switch on, together
     * with SERVICE_CANCEL and SERVICE_COMPLETE.
     */
    public static final int AUDIT_FAIL = 1;

    public static final int WAIT_REFUND_RETURN = 2;

    public static final int WAIT_AUDIT = 0;


    /**
     * type is not read. A non-null afterSale takes priority over status, so an order under
     * after-sale shows only after-sale actions, whatever its order status is.
     */
    public static List<OrderAction> orderAction(int status, int type, AfterSale afterSale) {
        if (afterSale != null) {
            return afterSaleOrderAction(afterSale);
        } else {
            return prevSaleOrderAction(status);
        }

    }


    /**
     * Builds a new list on each call. A status outside 0–5 yields an empty list, not null. List
     * order follows insertion; for example, WAIT_PAY gives cancel first and then the focused pay
     * action.
     */
    public static List<OrderAction> prevSaleOrderAction(int status) {
        List<OrderAction> orderActions = new ArrayList<>();
        switch (status) {
            case WAIT_PAY:
                orderActions.add(new OrderAction(R.layout.order_state_action, "取消订单", "cancel"));
                orderActions.add(new OrderAction(R.layout.order_state_foucs_action, "付款", "pay"));
                break;
            case WAIT_DELIVERY:
                orderActions.add(new OrderAction(R.layout.order_state_action, "取消订单", "cancel"));
                break;
            case WAIT_RECEIPT:
                orderActions.add(new OrderAction(R.layout.order_state_foucs_action, "确认收货", "confirm"));
                orderActions.add(new OrderAction(R.layout.order_state_action, "查看物流", "logistics"));
                break;
            case RECEIVED:
                orderActions.add(new OrderAction(R.layout.order_state_foucs_action, "写心得赢现金", "review"));
                orderActions.add(new OrderAction(R.layout.order_state_action, "查看物流", "logistics"));

                orderActions.add(new OrderAction(R.layout.order_state_action, "评价", "evaluate"));
                orderActions.add(new OrderAction(R.layout.order_state_action, "申请售后", "saleService"));
                orderActions.add(new OrderAction(R.layout.order_state_action, "删除订单", "remove"));
                break;

            case CANCEL:
                orderActions.add(new OrderAction(R.layout.order_state_action, "删除订单", "remove"));
                break;
            case COMPLETE:
                orderActions.add(new OrderAction(R.layout.order_state_action, "查看物流", "logistics"));
                orderActions.add(new OrderAction(R.layout.order_state_action, "申请售后", "saleService"));
                orderActions.add(new OrderAction(R.layout.order_state_foucs_action, "写心得赢现金", "review"));
                orderActions.add(new OrderAction(R.layout.order_state_action, "删除订单", "remove"));
                break;
        }


        return orderActions;
    }

    /**
     * afterSale must be non-null because its status is read directly. A status outside 0–4 yields
     * an empty list.
     */
    public static List<OrderAction> afterSaleOrderAction(AfterSale afterSale) {
        List<OrderAction> orderActions = new ArrayList<>();
        switch (afterSale.status) {
            case WAIT_AUDIT:
                orderActions.add(new OrderAction(R.layout.order_state_action, "取消售后", "cancel:service"));
                break;
            case AUDIT_FAIL:
                orderActions.add(new OrderAction(R.layout.order_state_action, "查看驳回原因", "seeRejectReason"));
                orderActions.add(new OrderAction(R.layout.order_state_action, "重新申请", "saleService:retry"));
                orderActions.add(new OrderAction(R.layout.order_state_action, "取消售后", "cancel:service"));
                break;
            case WAIT_REFUND_RETURN:
                // statusType 202 or 203 adds the return address, a focused "sendBack" and cancel
                // actions. 204 adds the address and a focused "sendBack:fix". Any other
                // statusType, for example 201, leaves the list empty.
                afterSaleSpecificOrderAction(afterSale.statusType, orderActions);
                break;
            case SERVICE_CANCEL:
                orderActions.add(new OrderAction(R.layout.order_state_action, "删除订单", "remove"));
                break;
            case SERVICE_COMPLETE:
                orderActions.add(new OrderAction(R.layout.order_state_action, "删除订单", "remove"));
                break;
        }

        return orderActions;
    }


    /**
     * Appends to the caller's list instead of returning a new one, so the actions land after
     * whatever the caller has already added.
     */
    public static void afterSaleSpecificOrderAction(int statusType, List<OrderAction> orderActions) {
        switch (statusType) {
            case WAIT_RETURN_PRODUCT:
            case WAIT_RETURN_ALL:
                orderActions.add(new OrderAction(R.layout.order_state_action, "查看退货地址", "seeReturnAddress"));
                orderActions.add(new OrderAction(R.layout.order_state_foucs_action, "填写快递单号", "sendBack"));
                orderActions.add(new OrderAction(R.layout.order_state_action, "取消售后", "cancel:service"));
                break;
            case WAIT_ADMIN_RECEIVE:
                orderActions.add(new OrderAction(R.layout.order_state_action, "查看退货地址", "seeReturnAddress"));
                orderActions.add(new OrderAction(R.layout.order_state_foucs_action, "修改快递单号", "sendBack:fix"));
                break;
        }
    }

    /**
     * Statuses 2, 3 and 4 all defer to statusType, so the label comes from the finer code; for
     * example, status 3 with statusType 402 yields the 402 label. An unknown status or an
     * unmatched statusType gives null.
     */
    public static String getAfterSaleText(AfterSale afterSale) {
        switch (afterSale.status) {
            case WAIT_AUDIT:
                return "售后待审核";
            case AUDIT_FAIL:
                return "售后审核未通过";
            case WAIT_REFUND_RETURN:
                return getAfterSaleSpecificText(afterSale.statusType);
            case SERVICE_CANCEL:
                return getAfterSaleSpecificText(afterSale.statusType);
            case SERVICE_COMPLETE:
                return getAfterSaleSpecificText(afterSale.statusType);
        }
        return null;
    }

    /**
     * Covers 201–209, 299, 301, 302, 399 and 401–403, and returns null for any other statusType.
     * Several cases use literal codes that have no named constant.
     */
    public static String getAfterSaleSpecificText(int statusType) {
        switch (statusType) {
            case WAIT_RETURN_MONEY:
                return "等待退款";
            case WAIT_RETURN_PRODUCT:
                return "等待换货(买家待登记运单)";
            case WAIT_RETURN_ALL:
                return "等待退款/退货";
            case WAIT_ADMIN_RECEIVE:
                return "等待商家收货";

            case 205:
                return "(商家-换退货)手动收货";
            case 206:
                return "(商家-换退货)待配货";
            case 207:
                return "(商家-换退货)待发货(待登记运单)";
            case 208:
                return "(商家-换退货)已发货";
            case 209:
                return "(用户-换退货)确认收货";


            case RECEIVED_USER:
                return "售后已取消";

            case RECEIVED_LOGISTIC:
                return "商家取消售后";
            case 299:
                return "(商家-换退货-物流追踪)自动收货";


            case CANCEL_USER:
                return "退款成功";
            case CANCEL_SELLER:
                return "换货成功";
            case 403:
                return "退款/退货成功";

            case 399:
                return "售后超时取消售后";
        }

        return null;
    }

    /**
     * Labels the reason an order was cancelled or received. It reads only the 301–303, 401, 402
     * and 499 codes, so the 0–5 order statuses, like any other value, return null.
     */
    public static String getPreSaleText(int status) {
        switch (status) {
            case CANCEL_PAY_DEADLINE:
                return "支付超时取消订单";
            case CANCEL_USER:
                return "用户取消订单";
            case CANCEL_SELLER:
                return "商家取消订单";

            case RECEIVED_USER:
                return "用户确认收货";
            case RECEIVED_LOGISTIC:
                return "物流追踪自动收货";
            case RECEIVED_DEADLINE:
                return "确认超时自动收货";
        }

        return null;
    }
}
