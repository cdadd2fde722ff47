package com.mivanix.mall.domain;

/**
 * The body of token/access_token. AccountRepository keeps accessToken as is and stores sign as the
 * account's aesKey.
 */
public class Token {
    public String accessToken;
    public String sign;
}
