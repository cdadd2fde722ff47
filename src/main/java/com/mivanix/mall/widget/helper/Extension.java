/*
 * Lets an implementer report the width of an action as a float.
 */
package com.mivanix.mall.widget.helper;

public interface Extension {

    float getActionWidth();
}
