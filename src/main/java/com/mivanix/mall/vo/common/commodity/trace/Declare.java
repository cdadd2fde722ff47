/*
 * Plain data holder for one declaration in a trace record, with its responsible member, its
 * pictures, its Witness provers and the TraceStatement items listed under it.
 */
package com.mivanix.mall.vo.common.commodity.trace;

import java.util.ArrayList;
import java.util.List;

public class Declare {
    public String declareId;
    public int proverCount;
    public long updateTime;
    public List<Pic> pics;
    public List<Witness> provers;
    public String responsibleMemberAvatar;
    public String responsibleMemberId;
    public String responsibleMemberName;
    public int responsibleMemberStatus;
    public String responsibleMemberTitle;
    public String declareTitle;

    public ArrayList<TraceStatement> items;
}
