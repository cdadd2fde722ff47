/*
 * Room entity keyed by name, holding an optional creation date stored in the create_date column
 * and an integer type; all fields are final and set once in the constructor.
 */
package com.mivanix.mall.commodity.domain;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.support.annotation.NonNull;

import java.util.Date;

@Entity(primaryKeys = {"name"})
public class Block {
    @NonNull
    public final String name;
    @ColumnInfo(name = "create_date")
    public final Date createDate;
    public final int type;

    public Block(@NonNull String name, Date createDate, int type) {
        this.name = name;
        this.createDate = createDate;
        this.type = type;
    }
}
