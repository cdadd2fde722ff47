/*
 * Declares an empty public class with no fields or methods.
 */
package com.mivanix.mall.im.ui.tribe;

public class MemberPresenter {
}
