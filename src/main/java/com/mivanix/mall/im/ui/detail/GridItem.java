/*
 * Pairs a user with a cell type. replace uses type 0 for members and a null user for the add and
 * delete cells.
 */
package com.mivanix.mall.im.ui.detail;

import cn.jpush.im.android.api.model.UserInfo;

public class GridItem {
    UserInfo userInfo;
    int type;

    public GridItem(UserInfo userInfo, int type) {
        this.userInfo = userInfo;
        this.type = type;
    }
}
