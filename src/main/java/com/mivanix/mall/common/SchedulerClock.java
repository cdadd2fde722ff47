/*
 * Rate-limits a named task by storing when it last ran in the private preferences file "lef",
 * keyed by the clock's name. compareTo only reads the stamp that save writes, and save always
 * stamps the current time.
 */
package com.mivanix.mall.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class SchedulerClock {
    public static final SchedulerClock RECOMMEND_FRIEND_SCHEDULER=new SchedulerClock("recommendFriend",3, TimeUnit.DAYS);
    public String name;
    public long interval;
    public TimeUnit unit;

    public SchedulerClock(String name, long interval, TimeUnit unit) {
        this.name = name;
        this.interval = interval;
        this.unit = unit;
    }

    public SchedulerClock(String name, long interval) {
        this(name,interval, TimeUnit.SECONDS);
    }


    public static int compareTo(Context context,SchedulerClock schedulerClock){
        SharedPreferences sp=context.getSharedPreferences("lef",Context.MODE_PRIVATE);
        long lastExecTime=sp.getLong(schedulerClock.name,0);
        // A missing stamp reads as 0 and returns 0, the same result as standing exactly on the
        // deadline.
        if(lastExecTime==0){
            return 0;
        }
        Date current=new Date();
        // The deadline is the last run plus the interval in milliseconds.
        // RECOMMEND_FRIEND_SCHEDULER saved at T gives T + 259,200,000, so the result is -1 before
        // then and 1 after.
        Date lastExecDate=new Date(lastExecTime+schedulerClock.unit.toMillis(schedulerClock.interval));
        return current.compareTo(lastExecDate);
    }
    public static void save(Context context,SchedulerClock schedulerClock){
        SharedPreferences sp=context.getSharedPreferences("lef",Context.MODE_PRIVATE);
        sp.edit().putLong(schedulerClock.name,new Date().getTime()).apply();
    }
}
