/*
 * Wraps a network result as an optional body plus an AppException, and success means that no
 * exception was set. Errors thrown by the call, HTTP statuses outside 2xx and error codes inside a
 * 2xx body are all turned into an AppException through ErrorHandler.
 */
package com.mivanix.mall.api;

import android.support.annotation.Nullable;

import com.google.gson.JsonObject;
import com.mivanix.mall.dto.Result;
import com.mivanix.mall.exception.AppException;
import com.mivanix.mall.exception.ErrorHandler;

import java.io.IOException;

import retrofit2.Response;

import timber.log.Timber;

/**
 * 数据响应
 *
 * @param <T>
 */
public class ApiResponse<T> {
    public AppException appException;
    @Nullable
    public final T body;

    public ApiResponse(Throwable error) {
        body = null;
        appException = ErrorHandler.handler(error);
    }

    public ApiResponse(Response<T> response) {
        int code = response.code();
        // Example: status 204 with no body takes the empty-body branch and gets
        // ErrorHandler.handler(204); status 200 with a JsonObject carrying code and msg passes
        // both to ErrorHandler, and whether that counts as a failure depends on what handler
        // returns.
        if (code >= 200 && code < 300) {
            body = response.body();

            if (body == null) {
                //body empty
                appException = ErrorHandler.handler(code);
            } else {
                //check body wrapper error
                if (body instanceof JsonObject) {
                    JsonObject json = (JsonObject) body;
                    //check code and msg exist
                    if (json.has("code") && json.has("msg")) {
                        int bodyCode = json.get("code").getAsInt();
                        String msg = json.get("msg").getAsString();
                        appException = ErrorHandler.handler(bodyCode, msg);
                    }
                } else if (body instanceof Result) {
                    Result r = (Result) body;
                    appException = ErrorHandler.handler(r.code, r.msg);
                }
            }
        } else {
            body = null;
            String message = null;
            if (response.errorBody() != null) {
                try {
                    message = response.errorBody().string();
                } catch (IOException e) {
                    Timber.e(e, "error while parsing response");
                }
            }
            // Falls back to the HTTP reason phrase when the error body is missing, unreadable or
            // blank; the message is only logged, and the exception is built from the status code
            // alone.
            if (message == null || message.trim().length() == 0) {
                message = response.message();
            }

            Timber.e(message);
            appException = ErrorHandler.handler(code);
        }
    }

    public boolean isSuccessful() {
        return appException == null;
    }

    @Override
    public String toString() {
        return "ApiResponse{" +
            "body=" + body +
            ", appException=" + appException +
            '}';
    }
}
