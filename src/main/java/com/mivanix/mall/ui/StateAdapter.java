/*
 * Lets a caller mark one position as the current selection.
 */
package com.mivanix.mall.ui;

public interface StateAdapter {

    void setSelect(int position);
}
