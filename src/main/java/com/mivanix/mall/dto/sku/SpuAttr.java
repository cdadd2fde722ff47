package com.mivanix.mall.dto.sku;

import java.util.List;

/**
 * A named product attribute with its values.
 */
public class SpuAttr {
    public String name;
    public List<InnerAttr> attr;
}
