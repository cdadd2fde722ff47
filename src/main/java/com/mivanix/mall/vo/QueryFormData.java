/*
 * Builds the string form fields sent with a query, stored in an ArrayMap. allow creates a map
 * filled with an account's credentials, auth adds the same entries to an existing map, and append
 * allows chained additions.
 */
package com.mivanix.mall.vo;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.mivanix.mall.domain.Account;

import java.util.Map;

/**
 * 查询请求的Form Data数据结构
 */
public class QueryFormData extends ArrayMap<String, String> {

    public static QueryFormData empty() {
        return new QueryFormData();
    }

    /**
     * Puts accessToken and aesKey even when they are null, and memberId only when it is non-empty.
     * Repeated keys overwrite earlier values, and account must not be null.
     */
    public static QueryFormData allow(Account account) {
        QueryFormData data = new QueryFormData();
        data.put("accessToken", account.accessToken);
        data.put("aesKey", account.aesKey);
        if (!TextUtils.isEmpty(account.memberId)) {
            data.put("memberId", account.memberId);
        }
        return data;
    }


    public void auth(Account account) {
        put("accessToken", account.accessToken);
        put("aesKey", account.aesKey);
        if (!TextUtils.isEmpty(account.memberId)) {
            put("memberId", account.memberId);
        }
    }


    public QueryFormData append(String key, String value) {
        put(key, value);
        return this;
    }

    interface Consumer<T, U> {
        void accept(T t, U u);
    }

    /**
     * A null consumer does nothing. Otherwise each entry is passed as key then value, in the map's
     * iteration order.
     */
    public void forEach(Consumer<String, String> consumer) {
        if (consumer == null) return;

        for (Map.Entry<String, String> entry : entrySet()) {
            consumer.accept(entry.getKey(), entry.getValue());
        }
    }
}
