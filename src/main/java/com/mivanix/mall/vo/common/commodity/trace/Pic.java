/*
 * Plain data holder for one picture's title, path and pixel size.
 */
package com.mivanix.mall.vo.common.commodity.trace;

public class Pic {
    public String picTitle;
    public String picPath;
    public int width;
    public int height;
}
