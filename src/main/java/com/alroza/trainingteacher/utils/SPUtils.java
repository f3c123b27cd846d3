/*
 * Reads and writes Boolean or String values in the private "share_data" preferences, reached
 * through the application context.
 */
package com.alroza.trainingteacher.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alroza.trainingteacher.MyApplication;

/**
 * SharedPreferences 工具, 值为 String 或 boolean
 */
public class SPUtils {
    private static SharedPreferences sp() {
        return MyApplication.getContext().getSharedPreferences("share_data", Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.apply();
    }

    public static Object get(String key, Object def) {
        // The default's type picks the getter, so a null default reads a String.
        if (def instanceof Boolean) {
            return sp().getBoolean(key, (Boolean) def);
        }
        return sp().getString(key, (String) def);
    }
}
