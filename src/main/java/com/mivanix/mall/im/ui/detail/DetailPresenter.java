/*
 * Empty abstract base that FriendPresenter and TribePresenter extend.
 */
package com.mivanix.mall.im.ui.detail;

public abstract class DetailPresenter {
}
