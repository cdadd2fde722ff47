package com.mivanix.mall.im.ui.detail;

/**
 * DetailPresenter subtype; adds no members of its own.
 */
public class TribePresenter extends DetailPresenter{
}
