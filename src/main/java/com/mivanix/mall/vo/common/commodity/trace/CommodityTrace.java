/*
 * Plain data holder for a product's trace record: the responsible member, a summary, a total
 * reward price kept as a string, and a list of Declare entries that hold the detail.
 */
package com.mivanix.mall.vo.common.commodity.trace;

import java.util.ArrayList;

public class CommodityTrace {
    public String productId;
    public long createTime;
    public String responsibleMemberAvatar;
    public String responsibleMemberId;
    public String responsibleMemberName;
    public String totalRewardPrice;
    public String summaryTitle;
    public String summaryContent;

    public ArrayList<Declare> declareList;
}
