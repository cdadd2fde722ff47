/*
 * An empty class that declares no fields, constructors or methods.
 */
package com.mivanix.mall.widget.helper;

public class ItemTouchHelperCallback {
}
