/*
 * Provides one process-wide Otto Bus instance, created when the class loads.
 */
package com.alroza.trainingteacher.utils;

import com.squareup.otto.Bus;

/**
 * 事件总线
 */
public class YKBus extends Bus {
    private static final YKBus instance = new YKBus();

    public static YKBus getInstance() {
        return instance;
    }
}
