/*
 * Distinct integer request codes, 411 to 415, for telling returned results apart.
 */
package com.mivanix.mall.common.util;

public interface RequestCode {

    int PICTURE_CHOOSE_CODE = 411;
    int AUDIO_CHOOSE_CODE = 412;
    int VIDEO_CHOOSE_CODE = 413;


    int CROP_IMAGE = 414;
    int QUOTE_REQUEST_CODE = 415;
}
