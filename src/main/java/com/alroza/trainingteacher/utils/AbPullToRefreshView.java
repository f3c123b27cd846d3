/*
 * A SmartRefreshLayout subclass whose only member is the two-argument constructor needed to
 * inflate it from XML layouts.
 */
package com.alroza.trainingteacher.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 下拉刷新/上拉加载
 */
public class AbPullToRefreshView extends SmartRefreshLayout {
    public AbPullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
