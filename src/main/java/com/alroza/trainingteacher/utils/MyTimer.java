/*
 * Singleton that repeatedly posts one stored object to YKBus, once when started and then every
 * second until stopped. start cancels any previous schedule, stores the object and schedules a
 * TimerTask on the Timer's background thread. Each tick sends a message with what = 1 to a Handler
 * built in the constructor, which posts the object from the handler's thread. The no-argument
 * Handler binds to the Looper of the thread that first calls getMyTimer, so that thread must have
 * a Looper.
 */
package com.alroza.trainingteacher.utils;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 定时器
 */

public class MyTimer {
    private static String Tag = "MyTimer";
    private Timer mTimer;
    private TimerTask mTimerTask;
    private Message mMessage;
    private Handler mHandler;
    /**
     * Repeat period in milliseconds, with a first delay of 0, so the first post happens right
     * after start.
     */
    private int time = 1000;
    /**
     * Payload read on the handler thread at each tick; a new start replaces it.
     */
    private Object object;
    /**
     * volatile so the double-checked locking in getMyTimer never hands out a partly built
     * instance.
     */
    private static volatile MyTimer myTimer;

    private MyTimer() {
        initHandler();
    }

    public static MyTimer getMyTimer() {
        if (myTimer == null) {
            synchronized (MyTimer.class) {
                if (myTimer == null) {
                    myTimer = new MyTimer();
                }
            }
        }
        return myTimer;
    }

    @SuppressLint("HandlerLeak")
    private void initHandler() {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        YKBus.getInstance().post(object);
                        break;
                }
            }
        };
    }

    private void initMessage(){
        mMessage = new Message();
        mMessage.what = 1;
    }

    public void start(Object object) {
        this.object = object;
        // Cancelling first keeps only one schedule live, so a repeated start never doubles the
        // post rate.
        stop();
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                if (mHandler != null) {
                    // A fresh Message per tick is needed because a sent Message cannot be sent
                    // again.
                    initMessage();
                    mHandler.sendMessage(mMessage);
                }
            }
        };

        mTimer.schedule(mTimerTask,0,time);
    }

    public void stop() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (mTimer != null) {
            // A cancelled Timer cannot be reused, which is why start always creates a new one.
            mTimer.cancel();
            mTimer = null;
        }
    }

}
