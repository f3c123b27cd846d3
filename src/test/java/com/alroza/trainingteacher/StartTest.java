/*
 * Checks where the splash screen leads. With no saved session it goes to login, and with one it
 * goes straight to the main screen. The first test also renders the login window at 720×1280 into
 * a PNG under target and prints the activity name with its visible text. Both tests advance the
 * main looper three seconds, so any delay the splash screen posts can complete.
 */
package com.alroza.trainingteacher;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.alroza.trainingteacher.activity.LoginActivity;
import com.alroza.trainingteacher.activity.MainActivity;
import com.alroza.trainingteacher.activity.SplashActivity;

import com.alroza.trainingteacher.utils.CommonData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertTrue;

/** 启动：没有保存的会话去登录页，有则直接进主界面。README 的启动命令跑第一个，打印落地的界面并存 PNG */
public class StartTest extends AppTestBase {

    @Test
    public void splashWithoutSessionGoesToLogin() throws IOException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper three seconds so the splash screen's posted work runs.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        LoginActivity login = next(splash, LoginActivity.class);
        // The printed summary must include "登录", which shows that the landing screen is the login
        // page.
        assertTrue(show(login, "target/start.png").contains("登录"));
    }

    @Test
    public void splashWithSessionGoesToMain() {
        loggedIn();
        CommonData.restore();  //像重启后那样从 SP 读回会话
        // The splash screen then sees the restored session and goes straight to MainActivity.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        next(splash, MainActivity.class);
    }

    /** 打印活动名与看得见的文字，把窗口画进 PNG */
    private static String show(Activity activity, String png) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The decor view is measured and laid out at exactly 720×1280 before drawing, so the
        // bitmap has content of that size.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The stream is closed by try-with-resources; PNG is lossless, so the quality value of 100
        // has no effect.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The returned string starts with the class name, so callers can match text against either
        // the activity or its screen.
        String shown = activity.getClass().getName() + " " + texts(root);
        System.out.println("App landed on: " + shown + "\nScreen picture: " + png);
        return shown;
    }
}
