/*
 * Wraps a click listener and forwards a click only when at least 500ms of uptime have passed since
 * the last forwarded click.
 */
package com.alroza.trainingteacher.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * 防止重复点击: 500ms 内的再次点击被忽略
 */
public class ThrottleClickProxy implements View.OnClickListener {
    private static final long DELAY = 500;
    private final View.OnClickListener target;
    /**
     * Starting at -DELAY lets the very first click through, because uptime is never negative.
     */
    private long lastClick = -DELAY;

    public ThrottleClickProxy(View.OnClickListener target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        if (now - lastClick >= DELAY) {
            lastClick = now;
            target.onClick(v);
        }
    }
}
