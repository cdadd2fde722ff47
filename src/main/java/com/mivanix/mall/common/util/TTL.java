/*
 * In-memory string-keyed cache whose entries expire a set time after being stored, measured on the
 * elapsed-since-boot clock. get returns null for missing, null or expired entries and removes
 * expired ones only when read.
 */
package com.mivanix.mall.common.util;

import android.os.SystemClock;
import android.support.v4.util.ArrayMap;

import java.util.concurrent.TimeUnit;

/**
 * 带过期时间的缓存
 * @param <T>
 */
public class TTL<T> {

    private ArrayMap<String, Key<T>> cache = new ArrayMap<>();

    public void set(String key, T data, long timeout, TimeUnit unit){
        long now = now();
        long expire = now + unit.toMillis(timeout);
        Key<T> key1 = new Key<>(data,expire);
        cache.put(key,key1);
    }

    public T get(String key){
        if(cache.containsKey(key)){
            Key<T> value = cache.get(key);
            if(value != null){
                // Equal times count as expired, so a timeout of 0 stores an entry that is never
                // returned.
                if(value.expire - now() > 0){
                    return value.data;
                }else{
                    cache.remove(key);
                }
            }
        }
        return null;
    }

    //使用开机以来的时间，不受系统时间修改影响
    private long now(){
        return SystemClock.elapsedRealtime();
    }

    static class Key<T>{

        T data;
        long expire;

        Key(T data, long expire) {
            this.data = data;
            this.expire = expire;
        }
    }

}
