/*
 * Converts between JSON and objects through one Gson per thread, each set up with a date format.
 * extractResponse checks the response code through checkResult before reading a member of the data
 * object. extractFaceResponse checks only an error_message field and reads its member from the top
 * level.
 */
package com.mivanix.mall.common.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mivanix.mall.common.util.lang3.StringUtils;
import com.mivanix.mall.exception.AppException;

import java.lang.reflect.Type;

public class GsonUtils {
    /**
     * Each thread builds its own Gson on its first get, so threads never share an instance.
     */
    static ThreadLocal<Gson> gsonThreadLocal  = new ThreadLocal<Gson>() {
        @Override
        protected Gson initialValue() {
            return new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .create();
        }
    };

    public static String toJson(Object entity) {
        return gsonThreadLocal.get().toJson(entity);
    }

    /**
     * Any parse error is printed and turned into null, so a null result cannot tell bad JSON apart
     * from a JSON null.
     */
    public static <T> T toEntity(String json, Class<T> clazz) {
        try {
            return gsonThreadLocal.get().fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static <T> T extractResponse(JsonObject response, String memberName, Type type) throws Exception {
        checkResult(response);
        // A response without a data object makes the next line throw. A missing member reaches
        // fromJson as null and yields null.
        JsonObject data = response.getAsJsonObject("data");
        JsonElement dataMember = data.get(memberName);

        return gsonThreadLocal.get().fromJson(dataMember, type);
    }

    public static <T> T extractFaceResponse(JsonObject response, String memberName, Type type) throws Exception  {
        if (response.has("error_message")) {
            String errMsg = response.get("error_message").getAsString();
            if (StringUtils.isNotEmpty(errMsg)) {
                throw new RuntimeException(errMsg);
            }
        }

        JsonElement dataMember = response.get(memberName);

        return gsonThreadLocal.get().fromJson(dataMember, type);
    }

    public static AppException extractAppException(JsonObject response) {
        if (response == null) {
            return null;
        }
        // A missing code or msg field makes this method throw instead of returning.
        int code = response.get("code").getAsInt();
        String msg = response.get("msg").getAsString();

        return new AppException(code, msg);
    }

    // throws unless the response carries code 0
    private static void checkResult(JsonObject result) throws Exception {
        if (result == null) {
            throw new RuntimeException("request json parse error");
        }

        // For example, {"code":401,"msg":"expired"} throws "fail:401,expired".
        int code = result.get("code").getAsInt();
        if (code != 0) {
            String msg = result.get("msg").getAsString();
            throw new RuntimeException("fail:" + code + "," + msg);
        }
    }

}
