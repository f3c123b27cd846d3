package com.alroza.trainingteacher;

import com.alroza.trainingteacher.activity.LoginActivity;
import com.alroza.trainingteacher.activity.MainActivity;
import com.alroza.trainingteacher.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** 启动：没有保存的会话去登录页，有则直接进主界面 */
public class StartTest extends AppTestBase {

    @Test
    public void splashWithoutSessionGoesToLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        next(splash, LoginActivity.class);
    }

    @Test
    public void splashWithSessionGoesToMain() {
        loggedIn();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        next(splash, MainActivity.class);
    }
}
