/*
 * Turns a list of orders into flat RecyclerView rows. Each order becomes a shop row, one row per
 * product, an aggregate row and an action row. convert appends these nodes for orders from a given
 * index onward, so the replace methods can rebuild the whole list or append a page. Each node is
 * tagged with its order's index in sources. The action node is also tagged with the adapter
 * position of its order's first row. removeOrder keeps both tags correct after a deletion, and
 * action buttons report them through OnStateClickCallback.
 */
package com.mivanix.mall.order.ui.state;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.mivanix.mall.order.R;
import com.mivanix.mall.order.databinding.OrderStateActionItemBinding;
import com.mivanix.mall.order.databinding.OrderStateAggregateItemBinding;
import com.mivanix.mall.order.databinding.OrderStateProductItemBinding;
import com.mivanix.mall.order.databinding.OrderStateShopItemBinding;
import com.mivanix.mall.order.repository.OrderConfigRepository;
import com.mivanix.mall.order.vo.OrderAction;
import com.mivanix.mall.order.vo.order.Order;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.vo.Node;
import com.mivanix.mall.vo.common.CommodityPrice;
import com.mivanix.mall.vo.common.OrderProduct;
import com.mivanix.mall.widget.AbstractDataAdapter;

import java.util.ArrayList;
import java.util.List;

public class StateNodeAdapter extends AbstractDataAdapter {
    String regex = "共%s件商品 合计:￥%s (含运费￥%s)";
    /**
     * The orders backing nodes. Node tags and onProductClick index into this list, so it must stay
     * aligned with nodes.
     */
    List<Order> sources;
    final OnStateClickCallback callback;
    /**
     * One entry per adapter position, and the only source for getItemCount and getItemViewType.
     */
    private List<Node> nodes;

    public StateNodeAdapter(DataBindingComponent bindingComponent, OnStateClickCallback callback) {
        super(bindingComponent);
        this.callback = callback;
        nodes = new ArrayList<>();
    }

    // view types: 2050 shop, 2051 product, 2052 aggregate, 2053 actions
    @Override
    protected int getLayoutResId(int type) {
        switch (type) {
            case 2050:
                return R.layout.order_state_shop_item;
            case 2051:
                return R.layout.order_state_product_item;
            case 2052:
                return R.layout.order_state_aggregate_item;
            case 2053:
                return R.layout.order_state_action_item;
            default:
                // Unknown types get resource id 0. convert only creates the four types above.
                return 0;
        }
    }

    /**
     * position is an index into sources, not an adapter position. Product rows receive the order
     * index as their anchor in the binding. The method opens the order detail page with the order
     * number and shop.
     */
    public void onProductClick(int position) {
        Order order = sources.get(position);
        String orderId = order.orderNumber;
        RouteManager.getInstance().build("order", "detail")
                .putString("orderId", orderId)
                .putParcelable("shop", order.shopInfo)
                .navigation();
    }

    @Override
    protected void onBindData(ViewDataBinding binding, int position) {
        int type = getItemViewType(position);
        // The row's type picks the cast, and each binding class matches the layout that
        // getLayoutResId chose for that type.
        Node node = nodes.get(position);
        switch (type) {
            case 2050: {
                OrderStateShopItemBinding shopItemBinding = (OrderStateShopItemBinding) binding;
                shopItemBinding.setOrder((Order) node.data);
                break;
            }
            case 2051: {
                OrderStateProductItemBinding productItemBinding = (OrderStateProductItemBinding) binding;
                OrderProduct product = (OrderProduct) node.data;
                productItemBinding.setProduct(product);
                productItemBinding.setAdapter(this);
                productItemBinding.setAnchor(node.anchor);
                CommodityPrice.with(product.buyPrice, product.promotionPrice, product.isPromotion)
                        .into(productItemBinding.price, productItemBinding.promote);
                break;
            }
            case 2052: {
                OrderStateAggregateItemBinding detailItemBinding = (OrderStateAggregateItemBinding) binding;
                detailItemBinding.setDetail((Order) node.data);
                break;
            }
            case 2053: {
                OrderStateActionItemBinding actionItemBinding = (OrderStateActionItemBinding) binding;
                FlexboxLayout actionLayout = actionItemBinding.actionLayout;
                // Action nodes always hold the list that convert got from OrderConfigRepository,
                // so this unchecked cast matches what was stored.
                List<OrderAction> actions = (List<OrderAction>) node.data;
                // An order with no actions hides the button area. The row stays in the list and
                // still gets the decoration's gap.
                if (actions.isEmpty()) {
                    actionLayout.setVisibility(View.GONE);
                    break;
                }
                actionLayout.setVisibility(View.VISIBLE);
                // A recycled row still holds the buttons from its previous binding, so they are
                // cleared before new ones are inflated.
                actionLayout.removeAllViews();
                for (OrderAction action : actions) {
                    // Each action supplies its own button layout. Inflating with attachToRoot
                    // false lets addView attach the button exactly once.
                    TextView child = (TextView) LayoutInflater.from(actionLayout.getContext()).inflate(action.layoutId, actionLayout, false);
                    child.setText(action.title);
                    child.setOnClickListener(
                            view ->
                                    callback.onStateClick(action.target, node.anchor, node.groupIndex));
                    child.setId(View.generateViewId());
                    actionLayout.addView(child);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return nodes.size();
    }

    /**
     * Appends rows for sources[from..]. Each order gets its product count plus three rows.
     * Example: with an empty list, an order with two products fills positions 0 (shop), 1–2
     * (products), 3 (aggregate) and 4 (actions), and the next order's start becomes 5.
     */
    private void convert(int from) {
        int size = sources.size();
        for (int i = from; i < size; i++) {
            int start = nodes.size();
            Order order = sources.get(i);
            if (order.afterSaleInfo != null) {
                // When after-sale info is present, its status text replaces the order's own.
                order.statusDesc = order.afterSaleInfo.statusDesc;
            }
            Node shopNode = new Node(order, 2050, i);
            nodes.add(shopNode);

            for (OrderProduct product : order.productList) {
                // Adds each product's count onto the order's existing totalCount.
                order.totalCount += product.count;
                Node productNode = new Node(product, 2051, i);
                nodes.add(productNode);
            }
            Node detailNode = new Node(order, 2052, i);
            nodes.add(detailNode);

            List<OrderAction> actions = OrderConfigRepository.orderAction(order.status, order.statusType, order.afterSaleInfo);
            // start is the adapter position of this order's shop row, recorded before any of its
            // rows were added.
            Node actionNode = new Node(actions, 2053, i, start);
            nodes.add(actionNode);
        }
    }

    /**
     * A null list is ignored. A refresh copies the orders into the existing sources list (or
     * adopts data if there is none yet) and rebuilds every row. An append converts only the new
     * orders and reports them as an inserted range. Example: 2 orders already making 10 rows, plus
     * one order with 1 product, inserts 4 rows at position 10.
     */
    public void replace1(List<Order> data, boolean isRefresh) {
        if (data == null) return;
        List<Node> temp = nodes;
        if (isRefresh) {
            nodes.clear();
            if (sources != null) {
                sources.clear();
                sources.addAll(data);
            } else sources = data;
            convert(0);
            notifyDataSetChanged();
        } else {
            if (sources == null) {
                nodes.clear();
                sources = data;
                convert(0);
                notifyDataSetChanged();
                return;
            }
            int size = nodes.size();
            int sourceSize = sources.size();
            sources.addAll(data);
            convert(sourceSize);
            notifyItemRangeInserted(size, nodes.size() - size);
        }
    }


    /**
     * Unlike replace1, this keeps the caller's list as sources. A refresh with null or empty data
     * leaves the adapter empty but still notifies. An append with null or empty data does nothing,
     * not even a notify.
     */
    public void replace(List<Order> data, boolean isRefresh) {
        if (isRefresh) {
            nodes.clear();
            if (sources != null) {
                sources.clear();
                sources = null;
            }

            if (data != null && !data.isEmpty()) {
                sources = data;
                convert(0);
            }
            notifyDataSetChanged();
        } else {
            if (data == null || data.isEmpty()) return;
            if (sources == null) {
                sources = data;
                nodes.clear();
                convert(0);
                notifyDataSetChanged();
                return;
            }
            // size is where the new rows begin. sourceSize is the index of the first appended
            // order, and convert starts from there so its anchors continue the existing numbering.
            int size = nodes.size();
            int sourceSize = sources.size();
            sources.addAll(data);
            convert(sourceSize);
            notifyItemRangeInserted(size, nodes.size() - size);
        }
    }

    /**
     * pos is the order's index in sources, and deletePosition is the adapter position of its shop
     * row. These are the two values an action click reports. The product list must be unchanged
     * since convert, or count will not match the rows being removed.
     */
    public void removeOrder(int pos, int deletePosition) {
        Order remove = sources.remove(pos);
        // products plus shop, aggregate and action rows
        int count = remove.productList.size() + 1 + 2;

        for (int i = 0; i < count; i++) {
            // Removing at the same index each time works because the list shifts down after every
            // removal. Example: 2 products give count 5, and the five removals take out shop,
            // products, aggregate and actions.
            nodes.remove(deletePosition);
        }

        Node node;
        // Every later row now has one order fewer before it. Action rows also start count
        // positions earlier.
        for (int i = deletePosition; i < nodes.size(); i++) {
            node = nodes.get(i);
            node.anchor -= 1;
            if (node.type == 2053) node.groupIndex -= count;
        }
        notifyItemRangeRemoved(deletePosition, count);
        // Product rows bind their anchor, so the later rows are bound again to take the new one.
        notifyItemRangeChanged(deletePosition, nodes.size() - deletePosition);
    }

    @Override
    public int getItemViewType(int position) {
        return nodes.get(position).type;
    }

    /**
     * Receives the action's target, the order's index in sources, and the adapter position of the
     * order's first row. The last two are exactly the arguments removeOrder takes.
     */
    public interface OnStateClickCallback {
        void onStateClick(String action, int position, int adapterPosition);
    }
}
