/*
 * Drives the login screen under Robolectric against the stub server. A seeded account must reach
 * the main screen and leave its session in shared preferences. An empty account, an empty password
 * or a wrong password must keep the user on the login page and show a toast. Each check builds a
 * fresh LoginActivity through the login helper, fills both fields and taps the login button.
 */
package com.alroza.trainingteacher;

import android.widget.EditText;

import com.alroza.trainingteacher.activity.LoginActivity;
import com.alroza.trainingteacher.activity.MainActivity;
import com.alroza.trainingteacher.utils.CommonData;
import com.alroza.trainingteacher.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** 登录：种子账号进主界面并存下会话；空栏与错密码被拒 */
public class LoginTest extends AppTestBase {

    @Test
    public void seedAccountLogsIn() {
        // Index 1 of the seeded users is used; the identity check below compares this exact object
        // with the server's token map.
        Store.User u = server.store.users.get(1);
        LoginActivity login = login(u.username, u.password);
        waitFor(login::isFinishing);
        next(login, MainActivity.class);
        // The server must map the token the app now holds in CommonData.TOKEN to this same user
        // object, so client and server agree on the session.
        assertSame(u, server.store.tokens.get(CommonData.TOKEN));
        assertEquals(CommonData.TOKEN, SPUtils.get("share_token", ""));
        assertEquals(u.username, SPUtils.get("share_user_name", ""));
        // The saved password entry must not equal the plain password typed in.
        assertNotEquals(u.password, SPUtils.get("share_password", ""));
    }

    /** 空账号、空密码各有提示；密码错显示服务器的 msg，留在登录页 */
    @Test
    public void refused() {
        // An empty account is rejected on the client before any request, so the toast can be read
        // at once.
        login("", "x");
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        login("wangli", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        LoginActivity login = login("wangli", "wrong-pass");
        // The wrong-password text comes back from the server asynchronously, so the test waits for
        // that toast rather than asserting immediately.
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /**
     * Builds a new LoginActivity for each call, so a single test can try several inputs without
     * state left over from an earlier attempt.
     */
    private static LoginActivity login(String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.account)).setText(account);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        click(login.findViewById(R.id.login_btn));
        return login;
    }
}
