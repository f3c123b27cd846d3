// Stand-in for com.zhy.http.okhttp.request.RequestCall (okhttputils): sends a built request on one shared OkHttpClient.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    // 异步发送：在工作线程解析，回调与 onAfter 在主线程
    public <T> void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        // Every callback gets id 0 in this stub, whereas okhttputils passes the request builder's
        // id.
        callback.onBefore(request, 0);
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // This stub checks only isSuccessful; okhttputils asks the callback's
                    // overridable validateReponse instead.
                    if (!response.isSuccessful()) {
                        throw new IOException("request failed, response's code is : " + response.code());
                    }
                    T result = callback.parseNetworkResponse(response, 0);
                    main.post(() -> {
                        callback.onResponse(result, 0);
                        callback.onAfter(0);
                    });
                } catch (Exception e) {
                    fail(call, e);
                } finally {
                    response.close();
                }
            }

            private void fail(Call call, Exception e) {
                main.post(() -> {
                    callback.onError(call, e, 0);
                    callback.onAfter(0);
                });
            }
        });
    }
}
