/*
 * Lets a realm swap the requested route; null leaves it unchanged.
 */
package com.mivanix.mall.route;

public interface IRealm {
    PageSession intercept(String component, String fragment);
}
