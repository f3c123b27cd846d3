package com.alroza.trainingteacher.utils;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.alroza.trainingteacher.event.TimerEvent;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 定时器: 每秒通过 YKBus 发送 TimerEvent
 */

public class MyTimer1 {
    private Timer mTimer;
    private TimerTask mTimerTask;
    private Handler mHandler;
    private int time = 1000;
    private static volatile MyTimer1 myTimer1;

    private MyTimer1() {
        initHandler();
    }

    public static MyTimer1 getMyTimer1() {
        if (myTimer1 == null) {
            synchronized (MyTimer1.class) {
                if (myTimer1 == null) {
                    myTimer1 = new MyTimer1();
                }
            }
        }
        return myTimer1;
    }

    @SuppressLint("HandlerLeak")
    private void initHandler() {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    YKBus.getInstance().post(new TimerEvent());
                }
            }
        };
    }

    public void start() {
        stop();
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(1);
            }
        };
        mTimer.schedule(mTimerTask, 0, time);
    }

    public void stop() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
