/*
 * Exercises the main screen after login. Each workspace tile must launch its own activity. The
 * second tab must show the logged-in account and the organisation's name and type. The privacy
 * dialog must appear once and be remembered after agreeing. Pressing back twice must leave for the
 * home screen. Expected values are read from the stub server's store, not hard-coded, so they
 * follow the seed data.
 */
package com.alroza.trainingteacher;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.alroza.trainingteacher.activity.*;
import com.alroza.trainingteacher.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** 主界面：工作区磁贴、“我的”页、隐私政策弹窗、两次返回退出 */
public class MainTest extends AppTestBase {

    /** 磁贴各开各的页面；“我的”页显示账号和机构 */
    @Test
    public void tilesAndMeTab() {
        MainActivity main = main();
        // Each row holds a tile view id, the activity class it must start, and an optional value
        // expected under "type" in the "data" bundle extra; only the wms tile carries one.
        Object[][] tiles = {{R.id.shiyanshi, OccupationRecordActivity.class, null}, {R.id.shixunshebei, EquipmentListActivity.class, null},
                {R.id.xueyuan, StudentManagerActivity.class, null}, {R.id.banji, ClassListActivity.class, null},
                {R.id.tongji, TeachCensusActivity.class, null}, {R.id.xiaoben, TrainingClassActivity.class, null},
                {R.id.mes, MesTrainingActivity.class, null}, {R.id.wms, CourseListActivity.class, "wms"}};
        for (Object[] t : tiles) {
            click(main.findViewById((int) t[0]));
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) t[1]).getName(), next.getComponent().getClassName());
            // The extra is checked only when the row supplies one, so tiles without a type are not
            // required to send a bundle.
            if (t[2] != null) assertEquals(t[2], next.getBundleExtra("data").getString("type"));
        }
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // The click goes to the parent of tab 1's custom view, the view that receives a real tap,
        // rather than calling select().
        click((View) tabs.getTabAt(1).getCustomView().getParent());
        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        // The account row must show the first seeded user's name, the account the main() helper is
        // expected to have logged in.
        assertEquals(server.store.users.get(0).username, ((TextView) main.findViewById(R.id.account)).getText().toString());
        assertTrue(texts(tabs.getRootView()).containsAll(List.of(server.store.org.name, server.store.org.type)));
    }

    /** 首次启动弹隐私政策；同意后记下，再启动不再弹 */
    @Test
    public void privacyAgreeIsRemembered() {
        // The session is set up with loggedIn() and MainActivity is built directly, so this launch
        // is the one that shows the privacy dialog.
        loggedIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.btn_agree));
        assertFalse(dialog.isShowing());
        // The default of true means a missing key would fail the check; only an explicit stored
        // false passes.
        assertEquals(false, SPUtils.get("isFirstLog", true));
        Robolectric.buildActivity(MainActivity.class).setup();
        // After the second launch the latest dialog is still the first one, which shows that no
        // new privacy dialog was created.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    /** 第一次返回只提示，两秒内再按回到桌面 */
    @Test
    public void backTwiceLeaves() {
        MainActivity main = main();
        // The first back press only warns with exit_info and keeps the activity alive.
        main.onBackPressed();
        assertEquals(main.getString(R.string.exit_info), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        // The second press inside the two-second window finishes the activity and starts a
        // HOME-category intent, sending the user to the launcher.
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }
}
