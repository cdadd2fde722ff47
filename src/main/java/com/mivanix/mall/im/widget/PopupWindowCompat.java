/*
 * Declares an empty class with no members beyond the implicit default constructor.
 */
package com.mivanix.mall.im.widget;

public class PopupWindowCompat {
}
