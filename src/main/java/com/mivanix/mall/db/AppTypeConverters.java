package com.mivanix.mall.db;

import android.arch.persistence.room.TypeConverter;

import java.util.Date;

/**
 * Stores a Date as its epoch milliseconds in an INTEGER column. null maps to NULL both ways.
 */
public class AppTypeConverters {

    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    @TypeConverter
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }
}
