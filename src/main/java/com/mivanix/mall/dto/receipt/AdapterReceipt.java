package com.mivanix.mall.dto.receipt;

/**
 * An adapter item together with its position, so a result can update that row.
 */
public class AdapterReceipt<T> {
    public final T item;
    public final int position;

    public AdapterReceipt(T item, int position) {
        this.item = item;
        this.position = position;
    }
}
