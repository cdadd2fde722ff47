/*
 * Empty class with no members and no superclass.
 */
package com.mivanix.mall.app.ui;

public class BrowserFragment {
}
