/*
 * Covers the lab occupation records screen and the screen that creates records. Records are listed
 * and filtered by lab through a popup, opened in detail, deleted by swiping and paged with a
 * pull-up. A new record is assembled from three chooser activities and two time pickers, and a new
 * lab is created from a dialog. Several tests add records to the server store; pullUpLoadsPage2
 * removes its own copies, and expected counts are read from the store so they follow its contents.
 * The helpers open, create, copy, find and drag are shared by the tests.
 */
package com.alroza.trainingteacher;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alroza.trainingteacher.activity.*;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** 实验室占用记录：列表、按实验室筛选、详情、侧滑删除、上拉加载；新建占用记录和实验室 */
public class OccupationTest extends AppTestBase {

    /** 列表，按实验室筛选，点开一条看详情 */
    @Test
    public void listFilterAndDetail() {
        OccupationRecordActivity act = open();
        ListView list = act.findViewById(R.id.listView);
        assertTrue(texts(list).contains("智能制造实训中心"));
        click(act.findViewById(R.id.laboratory_layout));
        // The lab filter opens a popup window; its matching entry is clicked directly inside the
        // popup's content view.
        click(find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "电气控制实训室"));
        // The expected row count is computed from the store's records for lab id 2, so the check
        // follows the seed data instead of a fixed number.
        int n = Store.filter(server.store.records, r -> r.baseId == 2).size();
        waitFor(() -> list.getCount() == n);
        assertEquals("电气控制实训室", ((TextView) act.findViewById(R.id.laboratory_name)).getText().toString());
        assertFalse(texts(list).contains("智能制造实训中心"));
        // Clicking row 0 of the filtered list must open that record's detail, which belongs to the
        // electrical lab.
        list.performItemClick(list.getChildAt(0), 0, 0);
        OccupationDetailActivity detail = next(act, OccupationDetailActivity.class);
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(List.of("电气控制实训室", "PLC编程基础", "PLC编程基础1班", "王丽")));
    }

    /** 侧滑点“删除”：服务器和列表里都没有这条了 */
    @Test
    public void swipeDelete() {
        // The copy begins now, which the test expects to put it at row 0, the row swiped below.
        Store.Record r = copy(9100, System.currentTimeMillis());
        OccupationRecordActivity act = open();
        ListView list = act.findViewById(R.id.listView);
        View row = list.getChildAt(0);
        // Drags from the row's vertical centre leftwards by half the list width with no vertical
        // movement, to open the swipe menu.
        drag(list, row.getTop() + row.getHeight() / 2f, -list.getWidth() / 2f, 0);
        // A positive scrollX shows the row slid sideways and revealed its delete button.
        assertTrue(row.getScrollX() > 0);
        click(find(row, "删除"));
        // The wait needs both conditions: the record gone from the server and the list shrunk to
        // the server's new size.
        waitFor(() -> !server.store.records.contains(r) && list.getCount() == server.store.records.size());
    }

    /** 超过一页（20 条）时上拉加载第 2 页 */
    @Test
    public void pullUpLoadsPage2() {
        // A snapshot of the seed records, used at the end to drop the 20 copies added here.
        List<Store.Record> seed = new ArrayList<>(server.store.records);
        // Twenty copies with begin times 0 to 19 ms push the total past one page of 20.
        for (int i = 0; i < 20; i++) copy(9000 + i, i);
        OccupationRecordActivity act = open();
        ListView list = act.findViewById(R.id.listView);
        assertEquals(20, list.getCount());
        // The list must first show its last row, position 19, before the pull-up gesture counts as
        // loading more.
        list.setSelection(19);
        waitFor(() -> list.getLastVisiblePosition() == 19);
        View refresh = act.findViewById(R.id.refresh);
        // Starts at 80% of the refresh view's height and moves up by half its height, which is a
        // pull-up from near the bottom.
        drag(refresh, refresh.getHeight() * 0.8f, 0, -refresh.getHeight() / 2f);
        waitFor(() -> list.getCount() == server.store.records.size());
        // Keeps only objects from the snapshot, removing the added copies so later tests see the
        // seed records.
        server.store.records.retainAll(seed);
    }

    /** 服务器出错：点实验室筛选无反应；首屏和上拉都失败后，服务器恢复再上拉，取到记录 */
    @Test
    public void recoversAfterFailures() {
        // The activity is opened while the stub server is failing requests, so the first screen
        // fails to load.
        OccupationRecordActivity act = tileWhileFailing(R.id.shiyanshi, OccupationRecordActivity.class);
        // The lab filter has no loaded labs to show, and this click must not stop the recovery
        // that follows.
        click(act.findViewById(R.id.laboratory_layout));
        pullUpAfterFailure(act.findViewById(R.id.refresh));
        ListView list = act.findViewById(R.id.listView);
        // After the server recovers and the list is pulled up again, the list must hold every
        // record on the server.
        waitFor(() -> list.getCount() == server.store.records.size());
    }

    /** 选齐后确认：服务器多一条记录，页面关闭 */
    @Test
    public void recordOccupation() {
        CreateOccupationActivity create = create();
        Object[][] picks = {{R.id.laboratory_layout, ChooseLaboratoryActivity.class, "物流仓储实训室"},
                {R.id.course_layout, ChooseCourseActivity.class, "PLC编程基础"}, {R.id.class_layout, ChooseClassActivity.class, "PLC编程基础1班"}};
        // Each pick opens its chooser, waits for the wanted text, clicks that row, and then passes
        // the chooser's result back to the create screen.
        for (Object[] p : picks) {
            click(create.findViewById((int) p[0]));
            Activity choose = next(create, (Class<? extends Activity>) p[1]);
            RecyclerView rv = choose.findViewById(R.id.recycler);
            waitFor(() -> texts(rv).contains(p[2]));
            int i = 0;
            while (!texts(rv.getChildAt(i)).contains(p[2])) i++;
            click(rv.getChildAt(i));
            assertTrue(choose.isFinishing());
            // Builds the result by hand from the chooser's result code and intent, because the two
            // activities are built separately and Robolectric does not route the result between
            // them.
            shadowOf(create).receiveResult(choose.getIntent(), shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        }
        assertTrue(texts(create.getWindow().getDecorView()).containsAll(List.of("物流仓储实训室", "PLC编程基础", "PLC编程基础1班")));
        // The start time is set to 8:00 and the end time to 10:00; the 2-hour gap is checked at
        // the end.
        for (int[] t : new int[][]{{R.id.start_layout, 8}, {R.id.end_layout, 10}}) {
            click(create.findViewById(t[0]));
            // The picker dialog's content holds a box whose first child contains the hour and
            // minute pickers at indexes 1 and 2, and whose second child is the confirm button.
            ViewGroup box = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
            ((NumberPicker) ((ViewGroup) box.getChildAt(0)).getChildAt(1)).setValue(t[1]);
            ((NumberPicker) ((ViewGroup) box.getChildAt(0)).getChildAt(2)).setValue(0);
            click(box.getChildAt(1));
        }
        click(create.findViewById(R.id.confirm));
        waitFor(create::isFinishing);
        // The new record is found by lab id 3, the id the test expects for the chosen storage lab.
        Store.Record r = Store.first(server.store.records, x -> x.baseId == 3);
        assertEquals(1, r.classId);
        // 10:00 minus 8:00 is 2 × 3,600,000 ms, so the pickers' hours reached the saved times.
        assertEquals(2 * 3600_000, r.endTime - r.beginTime);
    }

    /** 未选课程不能选班级；空名称的实验室被拒，填写后创建成功 */
    @Test
    public void refusalsAndNewLab() {
        CreateOccupationActivity create = create();
        // Picking a class before a course must show a toast and start no chooser.
        click(create.findViewById(R.id.class_layout));
        assertEquals("请先选择课程", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(create).getNextStartedActivity());
        click(create.findViewById(R.id.create));
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's R.id.cancel button submits the form: with an empty name it only shows the
        // toast, and after a name is entered it creates the lab.
        click(d.findViewById(R.id.cancel));
        assertEquals("请输入实验室名称", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.create_name)).setText("机器人实训室");
        click(d.findViewById(R.id.cancel));
        waitFor(() -> !d.isShowing());
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        assertEquals("机器人实训室", ((TextView) create.findViewById(R.id.laboratory_name)).getText().toString());
        // The server's lab list must now hold the new name, not only the screen.
        assertNotNull(Store.first(server.store.labs, l -> l.name.equals("机器人实训室")));
    }

    /**
     * Opens the records screen first, so the create screen has the records activity as its parent.
     */
    private static CreateOccupationActivity create() {
        OccupationRecordActivity records = open();
        click(records.findViewById(R.id.add));
        return next(records, CreateOccupationActivity.class);
    }

    private static OccupationRecordActivity open() {
        OccupationRecordActivity act = tile(R.id.shiyanshi, OccupationRecordActivity.class);
        ListView list = act.findViewById(R.id.listView);
        // Waits for rows and for every shown dialog to be closed, so no loading dialog is left
        // over the list when a test begins.
        waitFor(() -> list.getChildCount() > 0 && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        return act;
    }

    /** 照种子第三条（实验室 1）另加一条记录 */
    private static Store.Record copy(int id, long begin) {
        // A Gson round trip deep-copies seed record 2, so changing id and beginTime leaves the
        // seed entry untouched.
        Store.Record r = new Gson().fromJson(new Gson().toJson(server.store.records.get(2)), Store.Record.class);
        r.id = id;
        r.beginTime = begin;
        server.store.records.add(r);
        return r;
    }

    /**
     * Returns the first view under root whose text matches; get(0) throws
     * IndexOutOfBoundsException when nothing matches.
     */
    private static View find(View root, String text) {
        ArrayList<View> out = new ArrayList<>();
        root.findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        return out.get(0);
    }

    /**
     * Sends DOWN, two MOVEs and UP 20 ms apart at 80% of the view's width, starting at y and
     * offset by dx and dy.
     */
    private static void drag(View v, float y, float dx, float dy) {
        float x = v.getWidth() * 0.8f;
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            // f is 0, 0.5, 1, 1 for steps 0 to 3, so the first move goes halfway and the second
            // move and the UP reach the full offset.
            float f = Math.min(i, 2) / 2f;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, actions[i], x + dx * f, y + dy * f, 0));
        }
        // Runs the main looper's queued work so the scroll or load triggered by the gesture
        // happens before the caller checks.
        ShadowLooper.idleMainLooper();
    }
}
