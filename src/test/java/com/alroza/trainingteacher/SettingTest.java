/*
 * Goes through the settings screen opened from the "me" tab. It covers the mobile data switch and
 * its confirmation, clearing the cache, the version check dialog, the about page, the privacy
 * policy web page and logout. The settings test changes shared state as it goes, ending with a
 * logout that removes the server token. versionComparedByNumber restores the static version values
 * it changes in a finally block.
 */
package com.alroza.trainingteacher;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.alroza.trainingteacher.activity.*;
import com.alroza.trainingteacher.utils.CommonData;
import com.alroza.trainingteacher.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.*;

/** 设置：流量开关、清缓存、版本检查、关于、隐私政策、退出登录 */
public class SettingTest extends AppTestBase {

    @Test
    public void settings() throws Exception {
        SettingActivity set = me(R.id.setting, SettingActivity.class);
        // Turning on the switch asks for confirmation; makeSureText accepts it, and only then are
        // CommonData.ALLOW_4G and the stored flag true.
        set.findViewById(R.id.switch_button).performClick();
        dialog(R.id.makeSureText);
        assertTrue(CommonData.ALLOW_4G);
        assertEquals(true, SPUtils.get("share_allow_4g", false));
        File junk = new File(set.getCacheDir(), "junk");
        // A 4096-byte file in the cache directory gives clearing something to delete.
        Files.write(junk.toPath(), new byte[4096]);
        click(set.findViewById(R.id.clear_btn));
        dialog(R.id.makeSureText);
        assertFalse(junk.exists());
        // After clearing, the size label must read "0.0KB".
        assertEquals("0.0KB", ((TextView) set.findViewById(R.id.clear_number)).getText().toString());
        click(set.findViewById(R.id.ver_update));
        // The update dialog appears after an asynchronous check, so the test waits for its commit
        // button.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.versionchecklib_version_dialog_commit) != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(set.findViewById(R.id.about_btn));
        assertTrue(texts(next(set, AboutActivity.class).getWindow().getDecorView()).contains("当前版本 V" + CommonData.VERSIONNAME));
        click(set.findViewById(R.id.about_secret));
        WebViewUrlActivity web = next(set, WebViewUrlActivity.class);
        assertTrue(texts(web.getWindow().getDecorView()).contains("隐私政策"));
        // The privacy page's WebView must refuse mixed content.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, ((WebView) web.findViewById(R.id.web)).getSettings().getMixedContentMode());
        click(set.findViewById(R.id.exit_btn));
        dialog(R.id.makeSureText);
        waitFor(set::isFinishing);
        LoginActivity login = next(set, LoginActivity.class);
        // After logout the login screen is prefilled with the first seeded user's account name.
        assertEquals(server.store.users.get(0).username, ((EditText) login.findViewById(R.id.account)).getText().toString());
        // The server must no longer hold "test-token".
        assertFalse(server.store.tokens.containsKey("test-token"));
    }

    /** 流量提示里取消：开关弹回关，存下的也是关 */
    @Test
    public void mobileDataCancelled() {
        SettingActivity set = me(R.id.setting, SettingActivity.class);
        CompoundButton sw = set.findViewById(R.id.switch_button);
        sw.performClick();
        // Cancelling the confirmation must switch the button back off and store false; the default
        // of true makes a missing key fail.
        dialog(R.id.cancelText);
        assertFalse(sw.isChecked());
        assertFalse(CommonData.ALLOW_4G);
        assertEquals(false, SPUtils.get("share_allow_4g", true));
    }

    /** 版本号逐段按数字比：装的是 1.9 时 1.10.0 是新版，弹出更新框 */
    @Test
    public void versionComparedByNumber() {
        // Both values are saved first because they are static or shared with other tests; the
        // finally block puts them back.
        String installed = CommonData.VERSIONNAME, latest = server.store.version.version;
        CommonData.VERSIONNAME = "1.9";
        // Compared as strings, "1.9" would sort after "1.10.0"; compared part by part as numbers,
        // 10 > 9, so an update must be offered.
        server.store.version.version = "1.10.0";
        try {
            SettingActivity set = me(R.id.setting, SettingActivity.class);
            click(set.findViewById(R.id.ver_update));
            waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.versionchecklib_version_dialog_commit) != null);
        } finally {
            CommonData.VERSIONNAME = installed;
            server.store.version.version = latest;
        }
    }

    /** 从主界面“我的”页点一行，得到它打开的活动 */
    static <T extends Activity> T me(int row, Class<T> cls) {
        // Goes through main() so the session and main screen exist before the row is tapped.
        MainActivity main = main();
        click(main.findViewById(row));
        return next(main, cls);
    }

    /**
     * Clicks a button in the latest dialog shown, so it must run right after the action that
     * opened that dialog.
     */
    private static void dialog(int button) {
        click(ShadowDialog.getLatestDialog().findViewById(button));
    }
}
