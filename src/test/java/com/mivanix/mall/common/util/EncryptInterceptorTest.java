/*
 * Checks how EncryptInterceptor rewrites a form POST. accessToken stays in the clear, while the
 * aesKey field is removed and the other fields move, as JSON, into a single data field encrypted
 * with that key. A dynamic proxy plays the OkHttp chain: it hands out the built request and
 * records what the interceptor passes on. The test then decrypts that with AES/ECB/PKCS5Padding
 * and reads it with Gson.
 */
package com.mivanix.mall.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class EncryptInterceptorTest {

    /**
     * Searches the form by name and returns the first value with that name, or null when the form
     * lacks it; the null case is how the removed fields are checked.
     */
    private static String field(FormBody body, String name) {
        for (int i = 0; i < body.size(); i++) {
            if (body.name(i).equals(name)) return body.value(i);
        }
        return null;
    }

    @Test
    public void formCarriesEncryptedFieldsAndToken() throws Exception {
        // 16 bytes of UTF-8, so the decrypting key below is an AES-128 key.
        String key = "0123456789abcdef";
        Request request = new Request.Builder().url("http://127.0.0.1/member/login")
                .post(new FormBody.Builder().add("accessToken", "tok").add("aesKey", key)
                        .add("phone", "13800138000").add("code", "1234").build())
                .build();
        // A one-element array, so the lambda can hand the forwarded request back to the test.
        Request[] sent = new Request[1];
        Interceptor.Chain chain = (Interceptor.Chain) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{Interceptor.Chain.class}, (proxy, method, args) -> {
                    // request() returns the original form. Every other call counts as proceed: its
                    // first argument is kept and a 200 response is built around it.
                    if (method.getName().equals("request")) return request;
                    sent[0] = (Request) args[0];
                    return new Response.Builder().request(sent[0]).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").build();
                });

        new EncryptInterceptor().intercept(chain);

        FormBody body = (FormBody) sent[0].body();
        assertEquals("tok", field(body, "accessToken"));
        assertNull(field(body, "aesKey"));
        assertNull(field(body, "phone"));
        assertNull(field(body, "code"));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        // data holds Base64 of the cipher text. Decoding it, decrypting with the same key and
        // reading UTF-8 must yield a JSON object holding the moved fields.
        String plain = new String(cipher.doFinal(Base64.getDecoder().decode(field(body, "data"))),
                StandardCharsets.UTF_8);
        JsonObject fields = new Gson().fromJson(plain, JsonObject.class);
        assertEquals("13800138000", fields.get("phone").getAsString());
        assertEquals("1234", fields.get("code").getAsString());
    }
}
