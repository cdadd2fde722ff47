/*
 * Integer view-type constants that adapters can return from getItemViewType to tell row kinds
 * apart, grouped in number ranges by screen.
 */
package com.mivanix.mall.widget.adapter;

public interface Types {

    /**
     * Fields in an interface are implicitly public static final, so implementing classes can use
     * them unqualified.
     */
    int SECTION_HEADER = 10;
    int SECTION_BODY = 11;
    int BANNER_TYPE = 1010;
    int CATE_TYPE = 1011;
    int COMMODITY_TYPE = 1012;


    int SUBMIT_ORDER_ADDRESS = 2040;
    int SUBMIT_ORDER_SHOP = 2041;
    int SUBMIT_ORDER_BODY = 2042;
    int SUBMIT_ORDER_EXTRA = 2043;

    int ORDER_STATE_SHOP = 2050;
    int ORDER_STATE_PRODUCT = 2051;
    int ORDER_STATE_AGGREGATE = 2052;
    int ORDER_STATE_ACTION = 2053;

    int SERVICE_PRODUCT=2060;
    int SERVICE_CONTENT=2061;
    int SERVICE_IMAGE=2062;


    int TRACK_INFO=2030;
    int TRACK_ITEM=2031;

    int USER_CRUMB_HEADER=3010;
    int USE_CRUMB_BODY=3011;

    int WALLET_ASSET=3020;
    int WALLET_LOG =3021;

    int NOTE_DETAIL_COVER=3010;
    int NOTE_DETAIL_BODY=3011;
    int NOTE_DETAIL_COMMENT_COUNT=3012;
    int NOTE_DETAIL_COMMENT=3013;



}
