/*
 * Splash screen that waits three seconds and then goes to the login or main screen, depending on
 * whether stored credentials are present. The Handler created in initView delivers one delayed
 * message, and onDestroy removes it so that a screen closed early does not navigate. Each onStart
 * also starts the shared MyTimer with a new TimerEvent.
 */
package com.alroza.trainingteacher.activity;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.SplashActivityBinding;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.event.TimerEvent;
import com.alroza.trainingteacher.utils.CommonData;
import com.alroza.trainingteacher.utils.MyTimer;

public class SplashActivity extends BaseActivity {
    private final String TAG = "SplashActivity";
    SplashActivityBinding binding;
    /**
     * Created in initView and cleared in onDestroy; it holds the single delayed routing message.
     */
    private Handler handler;
    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                Log.e(TAG,CommonData.USER_NAME+":***:***");
                // A null or empty user name, password or token sends the user to login and clears
                // CommonData. MainActivity opens only when all three are non-empty.
                if (CommonData.USER_NAME==null||CommonData.PASSWORD==null||CommonData.TOKEN==null
                        ||CommonData.USER_NAME.equals("")||CommonData.PASSWORD.equals("")||CommonData.TOKEN.equals("")){
                    skip(LoginActivity.class,true);
                    CommonData.clearAllData();
                }else {
                    skip(MainActivity.class,true);
                }
                return false;
            }
        });
        // Message code 0 is sent after 3000 ms; the callback never reads the message content.
        handler.sendEmptyMessageDelayed(0,3000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);  //提前退出时不再跳转
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from the background, each time with a fresh
        // TimerEvent.
        MyTimer timer=MyTimer.getMyTimer();
        timer.start(new TimerEvent());
    }

    @Override
    public void initTitle() {

    }


    @Override
    public void setListener() {

    }
}
