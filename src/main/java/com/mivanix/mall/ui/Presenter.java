/*
 * Declares no members; implementing types gain nothing from it but the type.
 */
package com.mivanix.mall.ui;

public interface Presenter {
}
