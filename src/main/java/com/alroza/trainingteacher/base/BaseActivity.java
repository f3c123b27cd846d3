/*
 * Base for screens: onCreate registers the activity with AppManager, takes a partial wake lock,
 * keeps the saved state, then runs the subclass hooks initView, initTitle and setListener in that
 * order, and onDestroy has AppManager finish it. The wake lock is taken again on resume and
 * released on pause, so it is held while the screen is in front. The skip helpers start another
 * activity, optionally with extras under the key "data" and optionally finishing this one; all but
 * the two-argument skip stop and show a toast when NetUtils reports no network.
 */
package com.alroza.trainingteacher.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v4.app.FragmentActivity;

import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.utils.AppManager;
import com.alroza.trainingteacher.utils.MyToast;
import com.alroza.trainingteacher.utils.NetUtils;

import java.util.ArrayList;

public abstract class BaseActivity extends FragmentActivity {

    /**
     * This activity itself, used as the Context for intents and as the target of finish.
     */
    protected BaseActivity baseContext = this;
    private int REQUEST_EXTERNAL_STORAGE = 1;
    protected Bundle savedInstanceState;
    /**
     * Null means no lock is held; both acquire and release test this, so repeated calls take or
     * free at most one lock.
     */
    private PowerManager.WakeLock mWakeLock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        // Taken before the hooks run; the onResume call that follows does nothing because the
        // field is already set.
        acquireWakeLock();
        // Stored before initView so subclasses can read the saved state inside their hooks.
        this.savedInstanceState = savedInstanceState;

        // 初始化
        initView();
        // 初始化标题
        initTitle();
        // 事件监听
        setListener();

    }

    @Override
    protected void onResume() {
        super.onResume();
        acquireWakeLock();
    }


    public abstract void initView();

    public abstract void initTitle();

    public abstract void setListener();

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the acquire in onResume, so the lock is not kept while another screen is in
        // front.
        releaseWakeLock();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().finishActivity(this);
    }


    /**
     * 释放设备电源锁
     */
    private void releaseWakeLock() {
        if (null != mWakeLock) {
            mWakeLock.release();
            // Nulled after release so the next acquireWakeLock builds a fresh lock instead of
            // reusing a released one.
            mWakeLock = null;
        }
    }

    /**
     * 获取电源锁，在屏幕熄灭时仍然获取CPU，保持运行
     */
    @SuppressLint("InvalidWakeLockTag")
    private void acquireWakeLock() {
        if (null == mWakeLock) {
            PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
            // A partial wake lock keeps only the CPU running; the tag is the subclass's canonical
            // class name, so each screen's lock carries its own name.
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE,
                    this.getClass().getCanonicalName());
            if (null != mWakeLock) {
                mWakeLock.acquire();
            }
        }
    }

    /**
     * @param clz
     * @param finish  false 显示两个活动,true跳转后结束当前活动
     */
    protected void skip(Class<?> clz, boolean finish) {
        // Unlike the other overloads, this one starts the activity without any network check.
        Intent intent = new Intent(baseContext, clz);
        startActivity(intent);
        if (finish) {
            baseContext.finish();
        }

    }

    protected void skip(Class<?> clz, Bundle bundle, boolean finish) {
        if (!NetUtils.checkNetWork(baseContext)) {
            MyToast.showToast(getResources().getString(R.string.check_net));
            return;
        }
        Intent intent = new Intent(baseContext, clz);
        if (bundle != null) {
            // The bundle is nested as one extra, so the target reads it with
            // getBundleExtra("data"); a null bundle starts the activity with no extras.
            intent.putExtra("data", bundle);
        }
        startActivity(intent);
        if (finish) {
            baseContext.finish();
        }

    }

    protected void skip(Class<?> clz, ArrayList list, boolean finish) {
        if (!NetUtils.checkNetWork(baseContext)) {
            MyToast.showToast(getResources().getString(R.string.check_net));
            return;
        }
        Intent intent = new Intent(baseContext, clz);
        if (list != null) {
            // An ArrayList goes through the Serializable form of putExtra, so its elements must be
            // serializable for the intent to be delivered.
            intent.putExtra("data", list);
        }
        startActivity(intent);
        if (finish) {
            baseContext.finish();
        }

    }

    protected void skipForResult(Class<?> clz, Bundle bundle, int requeustCode) {
        if (!NetUtils.checkNetWork(baseContext)) {
            MyToast.showToast(getResources().getString(R.string.check_net));
            return;
        }
        Intent intent = new Intent(baseContext, clz);
        if (bundle != null) {
            intent.putExtra("data", bundle);
        }
        // The result comes back to onActivityResult with this request code; when offline nothing
        // starts, so no result arrives.
        startActivityForResult(intent, requeustCode);

    }

    protected void skipForResult(Class<?> clz, int requeustCode) {
        if (!NetUtils.checkNetWork(baseContext)) {
            MyToast.showToast(getResources().getString(R.string.check_net));
            return;
        }
        Intent intent = new Intent(baseContext, clz);
        startActivityForResult(intent, requeustCode);

    }
}
