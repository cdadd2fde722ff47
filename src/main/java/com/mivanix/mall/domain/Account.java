package com.mivanix.mall.domain;

import android.text.TextUtils;

/**
 * The in-memory credentials sent with every authenticated request. accessToken and aesKey come
 * from the token endpoint (mirrored in the "lef" preferences), memberId from the logged-in user.
 */
public class Account {
    public String accessToken;
    public String aesKey;
    public String memberId;

    /**
     * A request can be signed only when both the token and its key are present. memberId is
     * optional: a guest has a token but no member.
     */
    public boolean isQualified() {
        return !TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(aesKey);
    }
}
