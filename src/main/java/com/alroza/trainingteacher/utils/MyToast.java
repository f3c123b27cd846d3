/*
 * Shows a short toast using the application context, so any caller can use it without holding an
 * Activity.
 */
package com.alroza.trainingteacher.utils;

import android.widget.Toast;

import com.alroza.trainingteacher.MyApplication;

public class MyToast {
    public static void showToast(String msg) {
        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
