/*
 * Holds the two class-information tests, a failure-recovery test for the class tabs, and static
 * helpers that other tests import. menu() opens the school or MES training page from a tile,
 * selects the class tab, waits for the named class row, clicks it and picks a popup menu item,
 * returning the host activity. The caller then uses next() to claim the screen that item started.
 * row() and pick() match on visible text, and popup(), search() and confirm() act on the latest
 * popup or dialog.
 */
package com.alroza.trainingteacher;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alroza.trainingteacher.activity.ClassInformationActivity;
import com.alroza.trainingteacher.activity.MesTrainingActivity;
import com.alroza.trainingteacher.activity.TrainingClassActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 班级菜单：校本与 MES 班级的班级信息 */
public class ClassMenuTest extends AppTestBase {

    @Test
    public void schoolClassInformation() {
        // The menu item starts the class information screen, which is claimed and then allowed to
        // load.
        ClassInformationActivity info = next(menu(false, "PLC编程基础1班", "班级信息"), ClassInformationActivity.class);
        settle();
        assertTrue(screen(info).containsAll(List.of("PLC编程基础1班", "PLC编程基础", "第1-16周", "周三", "第1-2节", "王丽", "电气控制实训室", "自带笔记本")));
    }

    @Test
    public void mesClassInformation() {
        ClassInformationActivity info = next(menu(true, "MES仿真1班", "班级信息"), ClassInformationActivity.class);
        settle();
        assertTrue(screen(info).containsAll(List.of("MES仿真1班", "机电2301班、机电2302班、物流2301班", "MES生产执行仿真", "赵刚", "智能制造实训中心")));
    }

    /** 校本与 MES 的班级 tab：首屏和上拉都失败后，服务器恢复再上拉，取到班级 */
    @Test
    public void classTabsRecoverAfterFailures() {
        // Runs the same steps for the school and MES pages; each pass builds a fresh main screen
        // through tileWhileFailing().
        for (boolean mes : new boolean[]{false, true}) {
            FragmentActivity host = mes ? tileWhileFailing(R.id.mes, MesTrainingActivity.class) : tileWhileFailing(R.id.xiaoben, TrainingClassActivity.class);
            ((TabLayout) host.findViewById(R.id.tab_layout)).getTabAt(1).select();
            // The fragment at index 1 in the fragment manager is taken as the class tab's
            // fragment.
            View tab = host.getSupportFragmentManager().getFragments().get(1).getView();
            pullUpAfterFailure(tab.findViewById(R.id.refresh));
            row(tab.findViewById(R.id.recycler), mes ? "MES仿真1班" : "PLC编程基础1班");
        }
    }

    /** 工作区磁贴进校本或 MES 实训，班级 tab 里点班级 name，再点菜单项 item；返回宿主 */
    static FragmentActivity menu(boolean mes, String name, String item) {
        FragmentActivity host = mes ? tile(R.id.mes, MesTrainingActivity.class) : tile(R.id.xiaoben, TrainingClassActivity.class);
        ((TabLayout) host.findViewById(R.id.tab_layout)).getTabAt(1).select();
        RecyclerView list = host.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recycler);
        click(row(list, name));
        pick(item);
        settle();
        return host;
    }

    /** 等列表里出现含 text 的行并返回它 */
    static View row(ViewGroup list, String text) {
        // A one-element array, because the lambda cannot assign a local variable.
        View[] found = new View[1];
        waitFor(() -> {
            // Only rows attached to the list right now are scanned; if several rows contain the
            // text, the last one wins.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    found[0] = list.getChildAt(i);
                }
            }
            // Returning false makes waitFor run the looper and poll again, until the row is laid
            // out or the 10 seconds run out.
            return found[0] != null;
        });
        return found[0];
    }

    /** 点 root 里文字为 text 的视图 */
    static void pick(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matches text that contains the string, ignoring case; if nothing matches, found.get(0)
        // throws IndexOutOfBoundsException.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        click(found.get(0));
    }

    /** 点最近弹窗里的项 text */
    static void pick(String text) {
        pick(popup(), text);
    }

    static View popup() {
        // The latest popup window Robolectric has recorded for the application.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** 在刚弹出的搜索框里输入 key 并搜索 */
    static void search(String key) {
        ((EditText) ((ViewGroup) popup()).getChildAt(0)).setText(key);
        pick("搜索");
    }

    /** 在最近的确认框里点“确定” */
    static void confirm() {
        // Clicks the makeSureText view in the dialog shown most recently.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.makeSureText));
    }

    static List<String> screen(Activity a) {
        // Reads from the window's decor view so the title bar text is included too.
        return texts(a.getWindow().getDecorView());
    }

    static String text(Activity a, int id) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
