// Stand-in for com.zhy.http.okhttp.callback.Callback (okhttputils): what a RequestCall reports to.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback<T> {
    // 发送前，在调用线程
    public void onBefore(Request request, int id) {
    }

    // 结束后（成功或失败），在主线程
    public void onAfter(int id) {
    }

    // 在工作线程
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
