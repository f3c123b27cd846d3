/*
 * Tests the class list screen: filtering by type through a popup, searching by course name, paging
 * with a pull-up, and recovery after server failures. A filtered and searched row then opens the
 * class detail screen, whose texts are checked. The paging test adds classes to the shared store
 * and always removes them afterwards.
 */
package com.alroza.trainingteacher;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alroza.trainingteacher.activity.ClassDetailActivity;
import com.alroza.trainingteacher.activity.ClassListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 班级：按类型筛选、按课程名搜索、分页，看详情 */
public class ClassListTest extends AppTestBase {

    /** 选“校本实训”、搜“PLC”，点剩下的班看详情 */
    @Test
    public void filterSearchDetail() {
        ClassListActivity list = tile(R.id.banji, ClassListActivity.class);
        RecyclerView rows = list.findViewById(R.id.class_recycler);
        // The seeded store yields three class rows before any filter.
        waitFor(() -> rows.getChildCount() == 3);
        click(list.findViewById(R.id.laboratory_layout));
        ArrayList<View> item = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case; the
        // first match is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewsWithText(item, "校本实训", View.FIND_VIEWS_WITH_TEXT);
        click(item.get(0));
        waitFor(() -> rows.getChildCount() == 2);
        // The MES class is gone from the rows, and the filter bar now shows the chosen type.
        assertTrue(!texts(rows).contains("MES仿真实训") && texts(list.findViewById(R.id.laboratory_layout)).contains("校本实训"));
        search(list, "PLC");
        waitFor(() -> rows.getChildCount() == 1);
        click(rows.getChildAt(0));
        View detail = next(list, ClassDetailActivity.class).getWindow().getDecorView();
        assertTrue(texts(detail).containsAll(List.of("PLC编程基础1班", "校本实训", "PLC编程基础", "第1-16周", "王丽", "电气控制实训室")));
    }

    /** 满一页（20）时上拉加载第二页 */
    @Test
    public void loadMore() {
        List<Store.Clazz> extra = new ArrayList<>();
        // 18 extra classes plus the 3 seeded ones make 21, so the first page is a full 20 and the
        // second page holds 1.
        for (int i = 0; i < 18; i++) {
            Store.Clazz c = new Store.Clazz();
            c.id = 900 + i;
            c.simulationId = c.baseId = 2;
            extra.add(c);
        }
        server.store.classes.addAll(extra);
        try {
            ClassListActivity list = tile(R.id.banji, ClassListActivity.class);
            RecyclerView rows = list.findViewById(R.id.class_recycler);
            // The adapter is null until the first reply has been handled, so that is checked
            // before counting items.
            waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 20);
            rows.scrollToPosition(19);
            // Waits until the list cannot scroll further down, so the pull-up starts with the list
            // at its bottom.
            waitFor(() -> !rows.canScrollVertically(1));
            pullUp(list.findViewById(R.id.refresh));
            // 20 from page one plus 1 from page two.
            waitFor(() -> rows.getAdapter().getItemCount() == 21);
        } finally {
            // In a finally block so the extra classes leave the shared store even if an assertion
            // fails.
            server.store.classes.removeAll(extra);
        }
    }

    /** 首屏和上拉都失败后，服务器恢复再上拉，取到班级列表 */
    @Test
    public void recoversAfterFailures() {
        ClassListActivity list = tileWhileFailing(R.id.banji, ClassListActivity.class);
        pullUpAfterFailure(list.findViewById(R.id.refresh));
        RecyclerView rows = list.findViewById(R.id.class_recycler);
        // Once the server has recovered, the seeded three rows appear.
        waitFor(() -> rows.getChildCount() == 3);
    }

    static void search(Activity screen, String key) {
        click(screen.findViewById(R.id.add));
        // The search popup's first child is taken as the text field and its second as the search
        // button.
        LinearLayout pop = (LinearLayout) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) pop.getChildAt(0)).setText(key);
        click(pop.getChildAt(1));
    }
}
