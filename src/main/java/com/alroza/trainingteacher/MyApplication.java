/*
 * Application subclass that keeps itself as a static context and prepares shared settings when the
 * process starts.
 */
package com.alroza.trainingteacher;

import android.app.Application;
import android.content.Context;

import com.alroza.trainingteacher.utils.CommonData;
import com.alroza.trainingteacher.utils.Constant;

import org.xutils.x;

import java.io.File;

public class MyApplication extends Application {
    /**
     * This stays null until onCreate runs, and getContext returns whatever is stored here.
     */
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        x.Ext.init(this);
        // If getExternalFilesDir returns null, File treats the parent as absent and the path
        // becomes just download.pdf.
        Constant.PATH = new File(getExternalFilesDir(null), "download.pdf").getPath();
        // 恢复上次登录信息
        CommonData.restore();
    }
}
