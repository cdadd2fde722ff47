/*
 * Declares a public class in this package with no members.
 */
package com.mivanix.mall.ui.template;

public class MediaChooseAdapter {
}
