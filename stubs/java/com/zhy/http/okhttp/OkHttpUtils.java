// Stand-in for com.zhy.http.okhttp.OkHttpUtils (okhttputils, not served): the entry point of form POSTs.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFormBuilder;

public class OkHttpUtils {
    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
