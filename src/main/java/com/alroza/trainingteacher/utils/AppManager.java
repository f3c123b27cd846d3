/*
 * Keeps one shared, eagerly created list of Activities that callers register with addActivity. The
 * finish methods close all of them, or all but one class.
 */
package com.alroza.trainingteacher.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 栈管理
 */
public class AppManager {
    private static final AppManager instance = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void finishActivity(Activity activity) {
        // Removes the Activity first, then finishes it only if it is not already finishing, so
        // calling this twice finishes it only once.
        activities.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    // 退出登录: 结束除 keep 以外的所有 Activity
    public void finishLogoutActivity(Class<?> keep) {
        for (Activity activity : new ArrayList<>(activities)) {
            // This is an exact class comparison, so a subclass of keep is still finished and every
            // instance of keep stays open.
            if (activity.getClass() != keep) {
                activity.finish();
            }
        }
    }

    public void AppExit() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
