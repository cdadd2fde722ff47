package com.mivanix.mall.common.util.aes;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;

import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.FormBody;

/**
 * Writes request parameters into a form builder, encrypted with the session's AES key when there
 * is one.
 */
public class AseHelper {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /**
     * Without an aesKey every parameter is added in plain. With one, the parameters become a single
     * JSON object of strings, encrypted with AES/ECB/PKCS5Padding under the UTF-8 bytes of the key
     * and Base64-encoded without line breaks into the one field "data". The key must be 16, 24 or
     * 32 bytes long, or the cipher throws. accessToken is already in the builder, so it is not
     * added again.
     */
    public static void encrypt(String accessToken, String aesKey, FormBody.Builder builder,
                               Map<String, String> params) throws Exception {
        if (TextUtils.isEmpty(aesKey)) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.add(entry.getKey(), entry.getValue());
            }
            return;
        }
        String json = new Gson().toJson(params);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey.getBytes("UTF-8"), "AES"));
        byte[] bytes = cipher.doFinal(json.getBytes("UTF-8"));
        builder.add("data", Base64.encodeToString(bytes, Base64.NO_WRAP));
    }
}
