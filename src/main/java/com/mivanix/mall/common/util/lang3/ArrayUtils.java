package com.mivanix.mall.common.util.lang3;

import java.util.Collection;

/**
 * Null-safe emptiness checks for lists and other collections.
 */
public class ArrayUtils {

    /**
     * True for null and for a collection with no elements.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }
}
