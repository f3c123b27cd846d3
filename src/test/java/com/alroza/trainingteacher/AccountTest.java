/*
 * Robolectric tests for the account page opened from the settings area: rebinding a phone number
 * and changing the password. Each test moves from screen to screen with the base class's click,
 * next and waitFor helpers, then checks the stub server's store. Verification codes come from the
 * store's code map, so the tests never read them from the UI. The last test closes the page and
 * checks it no longer has a registration on the YKBus event bus.
 */
package com.alroza.trainingteacher;

import android.widget.EditText;
import android.widget.TextView;

import com.alroza.trainingteacher.activity.*;

import com.alroza.trainingteacher.utils.YKBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

import static org.junit.Assert.*;

/** 账号管理：解绑、绑定手机（验证码取自服务器），修改密码 */
public class AccountTest extends AppTestBase {

    /** 解绑原手机再绑新号，账号页随之更新 */
    @Test
    public void unbindAndBindPhone() {
        AccountManagerActivity acc = SettingTest.me(R.id.account_safe, AccountManagerActivity.class);
        // The first stored user is the one loggedIn() in the base class gives a session to, so its
        // phone is the one the page shows.
        Store.User u = server.store.users.get(0);
        TextView shown = acc.findViewById(R.id.phone_number);
        assertEquals(u.bindPhone, shown.getText().toString());
        // The empty string comes first and means unbind, with no number typed and the ":unbind"
        // code key; the second pass binds the new number.
        for (String number : new String[]{"", "13912345678"}) {
            click(acc.findViewById(R.id.bind_phone));
            BindPhoneActivity phone = next(acc, BindPhoneActivity.class);
            if (!number.isEmpty()) ((EditText) phone.findViewById(R.id.phone)).setText(number);
            click(phone.findViewById(R.id.next_btn));
            waitFor(phone::isFinishing);
            BindCodeActivity code = next(phone, BindCodeActivity.class);
            // Code keys are the user id plus ":unbind" or ":bind"; the typed code is the second
            // colon-separated field of the stored value.
            String sent = server.store.codes.get(u.id + (number.isEmpty() ? ":unbind" : ":bind"));
            ((EditText) code.findViewById(R.id.code)).setText(sent.split(":")[1]);
            click(code.findViewById(R.id.confirm_btn));
            waitFor(code::isFinishing);
            assertEquals(number, u.bindPhone);
            // The TextView looked up before the loop is checked after each pass, so the same page
            // must refresh in place; "去绑定" shows when no phone is bound.
            assertEquals(number.isEmpty() ? "去绑定" : number, shown.getText().toString());
        }
    }

    /** 原密码错被拒；对了再设新密码，服务器换成新密码 */
    @Test
    public void changePassword() {
        AccountManagerActivity acc = SettingTest.me(R.id.account_safe, AccountManagerActivity.class);
        Store.User u = server.store.users.get(0);
        click(acc.findViewById(R.id.fix_password));
        FixPasswordActivity fix = next(acc, FixPasswordActivity.class);
        EditText old = fix.findViewById(R.id.old_password);
        // Appending "x" guarantees the old password does not match.
        old.setText(u.password + "x");
        click(fix.findViewById(R.id.next_btn));
        // The rejection shows only as a toast, so the test waits for that toast text and then
        // checks the screen stayed open.
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(fix.isFinishing());
        old.setText(u.password);
        click(fix.findViewById(R.id.next_btn));
        waitFor(fix::isFinishing);
        NewPasswordActivity set = next(fix, NewPasswordActivity.class);
        ((EditText) set.findViewById(R.id.password_edit_one)).setText("abc12345");
        ((EditText) set.findViewById(R.id.password_edit_two)).setText("abc12345");
        click(set.findViewById(R.id.next_btn));
        waitFor(set::isFinishing);
        // The server's user record itself holds the new password.
        assertEquals("abc12345", u.password);
    }

    /** 关掉账号页后它不再挂在事件总线上 */
    @Test
    public void closedScreenLeavesBus() {
        main();
        // setup() runs create, start and resume; the next line takes the activity through to
        // destroy.
        ActivityController<AccountManagerActivity> acc = Robolectric.buildActivity(AccountManagerActivity.class).setup();
        acc.pause().stop().destroy();
        // The test expects unregistering the destroyed activity to throw IllegalArgumentException,
        // and it takes that as proof the activity is no longer registered.
        assertThrows(IllegalArgumentException.class, () -> YKBus.getInstance().unregister(acc.get()));
    }
}
