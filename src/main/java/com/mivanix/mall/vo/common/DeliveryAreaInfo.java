/*
 * Groups a default delivery province with the full list of provinces.
 */
package com.mivanix.mall.vo.common;

import java.util.List;

public class DeliveryAreaInfo {
    public DeliveryArea defaultArea;
    public List<DeliveryArea> allArea;
}
