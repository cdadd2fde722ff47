package com.mivanix.mall.common.util.lang3;

/**
 * Null-safe object checks.
 */
public class ObjectUtils {

    /**
     * Two nulls are equal; otherwise the first object's equals decides.
     */
    public static boolean equals(Object object1, Object object2) {
        if (object1 == object2) {
            return true;
        }
        if (object1 == null || object2 == null) {
            return false;
        }
        return object1.equals(object2);
    }
}
