/*
 * Describes a listed product linked to a declaration, with titles, cover image size, a UI
 * selection flag and its trace statements.
 */
package com.mivanix.mall.vo.common;

import com.mivanix.mall.vo.common.commodity.trace.TraceStatement;

import java.util.List;

public class LinkCommodity {

    public String productId;
    public String declareId;
    public String productTitle;
    public String declareTitle;
    // 上架商品副标题
    public String subtitle;
    public String coverPath;
    public int coverWidth;
    public int coverHeight;

    // 选中状态
    public boolean checked;

    public List<TraceStatement> items;
}
