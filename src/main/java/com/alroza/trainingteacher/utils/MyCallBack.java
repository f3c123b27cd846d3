/*
 * Base callback that turns each response body into an instance of clazz with Gson and can show a
 * LoadingDailog around the request. onBefore creates and shows the dialog, onAfter dismisses it,
 * and onError passes failures to the subclass's myError.
 */
package com.alroza.trainingteacher.utils;

import android.app.Activity;
import android.content.Context;

import com.alroza.trainingteacher.dialog.LoadingDailog;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求回调: 用 Gson 解析返回数据, 请求期间可显示加载框
 */
public abstract class MyCallBack<T> extends Callback<T> {
    private final Class<T> clazz;
    private Activity activity;
    private LoadingDailog dialog;

    public MyCallBack(Class<T> clazz, Context context, boolean showLoading) {
        this.clazz = clazz;
        // The Activity is kept only when loading is requested and the context is an Activity;
        // otherwise no dialog is ever shown.
        if (showLoading && context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    public abstract void myError(Call call, Exception e, int id);

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        return new Gson().fromJson(response.body().string(), clazz);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        myError(call, e, id);
    }

    @Override
    public void onBefore(Request request, int id) {
        if (activity != null && !activity.isFinishing()) {
            dialog = new LoadingDailog(activity);
            dialog.show();
        }
    }

    @Override
    public void onAfter(int id) {
        // dialog is only set in onBefore after activity was checked non-null, so activity cannot
        // be null here; a destroyed Activity is skipped.
        if (dialog != null && !activity.isDestroyed()) {
            dialog.dismiss();
        }
    }
}
