/*
 * Base for every Robolectric test here: it starts one stub school server in a static field and
 * points the app at it through the school.server system property, unless that property is already
 * set. Helpers log the seed user in, open the main screen, follow tiles and started intents, and
 * send clicks and pull-up gestures. waitFor is the one sync point: it runs the main looper, checks
 * a condition and sleeps, so replies from the server thread get delivered. Tests switch
 * server.failing on to make requests fail, and it is switched off after every test.
 */
package com.alroza.trainingteacher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alroza.trainingteacher.activity.MainActivity;
import com.alroza.trainingteacher.utils.CommonData;
import com.alroza.trainingteacher.utils.SPUtils;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.SchoolServer;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 测试基类：本 JVM 里起一个学校服务器替身，App 经 school.server 指向它。
 * 全部测试用同一种图形模式（pom 里 robolectric.graphicsMode），因而同一个沙箱、同一台服务器
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Static and started on class load, so every subclass and every test shares the same server
     * and store. Changes a test makes to the store stay unless that test undoes them.
     */
    protected static final SchoolServer server = SchoolServer.start(0);

    static {
        // 命令行给了 -Dschool.server 时用那台服务器（README 的启动命令）
        System.setProperty("school.server", System.getProperty("school.server", server.baseUrl()));
    }

    /** Robolectric 不创建清单里的 ContentProvider：像设备那样给 Picasso 装上 */
    @Before
    public void installPicassoProvider() {
        // Runs before each test, because the provider has to be set up again for each new
        // sandboxed application.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** 种子账号 wangli 已登录：服务器认这个 token，App 像 LoginActivity 一样存下会话 */
    protected static Store.User loggedIn() {
        Store.User user = server.store.users.get(0);
        // The server maps the fixed token "test-token" to the first user; saveLogin then keeps the
        // same token on the app side.
        server.store.tokens.put("test-token", user);
        CommonData.saveLogin("test-token", user.username, user.password);
        return user;
    }

    /**
     * Clears the failure switch even when a test fails part way, so a later test does not start
     * against a failing server.
     */
    @After
    public void serverUp() {
        server.failing = false;
    }

    /** 已登录、已同意隐私政策，打开主界面并等账号信息到达 */
    protected static MainActivity main() {
        loggedIn();
        SPUtils.put("isFirstLog", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen counts as ready once CommonData.orgBean is non-null, which means the
        // account-info reply has been handled.
        waitFor(() -> CommonData.orgBean != null);
        return main;
    }

    /** 从主界面点工作区的磁贴，得到它打开的活动 */
    protected static <T extends Activity> T tile(int id, Class<T> cls) {
        MainActivity main = main();
        click(main.findViewById(id));
        return next(main, cls);
    }

    /** 像 tile()，但服务器此时出错：打开的活动首次请求失败 */
    protected static <T extends Activity> T tileWhileFailing(int id, Class<T> cls) {
        MainActivity main = main();
        // Failure is switched on only after main() has loaded, so only the requests of the opened
        // activity fail.
        server.failing = true;
        click(main.findViewById(id));
        T act = next(main, cls);
        settle();
        return act;
    }

    /** 列表出错后再上拉一次仍失败；服务器恢复后再上拉 */
    protected static void pullUpAfterFailure(View refresh) {
        // The first pull-up still happens while the server is failing, and settle() lets that
        // failure finish before the server recovers.
        pullUp(refresh);
        settle();
        server.failing = false;
        pullUp(refresh);
    }

    /** 在刷新布局上从下往上拉（加载更多） */
    protected static void pullUp(View refresh) {
        // The three events are a down at y=1000, a move to y=10 and an up there, all at x=100: an
        // upward drag of 990 px.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 1000}, {MotionEvent.ACTION_MOVE, 10}, {MotionEvent.ACTION_UP, 10}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], 100, e[1], 0));
        }
    }

    /** 等请求都答完：加载框全关了 */
    protected static void settle() {
        // Done once no dialog shown in this test is still showing; it returns at once if no dialog
        // was ever shown.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    /** 主线程与服务器线程交替推进，直到条件成立（最多 10 秒） */
    protected static void waitFor(BooleanSupplier condition) {
        // The deadline is measured in monotonic nanoseconds, ten seconds from the call.
        long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (true) {
            // Runs every task queued on the main looper, including callbacks posted by server
            // replies.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked before the deadline, so a condition that becomes true on
            // the last pass still passes.
            assertTrue("timed out", System.nanoTime() < end);
            try {
                // The 20 ms pause gives the server and network threads time to answer before the
                // next pass.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** 节流点击之间推进时钟，再点 */
    protected static void click(View view) {
        // Moves the clock forward one second before the click so a click handler throttled by time
        // does not drop it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // performClick returns true only if a listener handled the click, so a click on a view
        // with no listener fails here.
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    /** from 启动的下一个活动必须是 cls；把它建起来 */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        // getNextStartedActivity removes the intent from the queue, so each started activity can
        // be claimed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The activity is built from the captured intent so it receives the extras the app put in
        // it.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** 窗口里看得见的全部文字 */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Skips invisible and gone views along with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews add nothing, so the list has only text that is actually shown.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            // Walks depth-first in child order, so texts come out in layout order.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
