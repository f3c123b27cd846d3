/*
 * Tests the training score screens reached through the class menu helpers imported from
 * ClassMenuTest. Scores are entered, changed and submitted for an unsubmitted class. A submitted
 * class shows a read-only list that can be searched. A MES class shows total scores and per-step
 * scores. The @After method restores the class and member fields changed in the store, so the
 * order of tests does not matter.
 */
package com.alroza.trainingteacher;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alroza.trainingteacher.activity.MesScoreDetailActivity;
import com.alroza.trainingteacher.activity.MesScoreListActivity;
import com.alroza.trainingteacher.activity.SubmitedScoreActivity;
import com.alroza.trainingteacher.activity.TrainingScoreActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Consumer;

import static com.alroza.trainingteacher.ClassMenuTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 实训成绩：打分、修改、提交；已提交的只读可搜；MES 成绩与各步骤得分 */
public class ScoreTest extends AppTestBase {

    @Test
    public void enterModifyAndSubmit() {
        // PLC编程基础1班 is expected to be unsubmitted, so its score menu opens the editable screen.
        TrainingScoreActivity sc = next(menu(false, "PLC编程基础1班", "成绩评定"), TrainingScoreActivity.class);
        ListView list = sc.findViewById(R.id.listView);
        // The grading dialog's create_name field holds the score, and save submits it.
        Consumer<String> grade = v -> {
            Dialog d = ShadowDialog.getLatestDialog();
            ((EditText) d.findViewById(R.id.create_name)).setText(v);
            click(d.findViewById(R.id.save));
        };
        click(row(list, "chenhao (陈浩)").findViewById(R.id.set_score));
        // An empty score is refused with a toast, and the dialog is then used again for 90.
        grade.accept("");
        assertEquals("请输入分数", ShadowToast.getTextOfLatestToast());
        grade.accept("90");
        settle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The store's member 103, the row clicked above, must now hold "90".
        assertEquals("90", server.store.member(103).score);
        // Finding a row showing 90 confirms the list was updated after the save.
        row(list, "90");
        pick(row(list, "limin (李明)"), "修改");
        grade.accept("88");
        settle();
        assertEquals("88", server.store.member(101).score);
        click(sc.findViewById(R.id.confirm));
        // The submit needs a second confirmation in a dialog before the request is sent.
        confirm();
        settle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(sc.isFinishing());
        // isSubmit 1 marks the class as submitted on the server.
        assertEquals(1, server.store.clazz(1).isSubmit);
    }

    @After
    public void restore() {
        // Puts back the seed values changed by enterModifyAndSubmit: class 1 unsubmitted, member
        // 101 at 86 and member 103 without a score.
        server.store.clazz(1).isSubmit = 0;
        server.store.member(101).score = "86";
        server.store.member(103).score = "";
    }

    /** 已提交的班级打开只读成绩单，可搜索，搜不到显示空 */
    @Test
    public void submittedReadOnlyWithSearch() {
        // 工业机器人操作1班 is expected to be submitted already, so the same menu item opens the read-only
        // screen.
        SubmitedScoreActivity sc = next(menu(false, "工业机器人操作1班", "成绩评定"), SubmitedScoreActivity.class);
        RecyclerView list = sc.findViewById(R.id.recycler);
        row(list, "91");
        assertTrue(screen(sc).containsAll(List.of("liuyang (刘洋)", "65", "wangfang (王芳)", "38")));
        // No "打分" text anywhere on screen means the list offers no grading action.
        assertFalse(screen(sc).contains("打分"));
        click(sc.findViewById(R.id.add));
        search("wang");
        row(list, "38");
        // Searching "wang" must leave exactly one row, the one scoring 38.
        assertEquals(1, list.getChildCount());
        click(sc.findViewById(R.id.add));
        search("nobody");
        assertEquals(View.VISIBLE, sc.findViewById(R.id.empty).getVisibility());
    }

    /** MES 班级：成绩列表显示总分，点学员看各步骤得分与总成绩 */
    @Test
    public void mesScores() {
        MesScoreListActivity sc = next(menu(true, "MES仿真1班", "学员成绩"), MesScoreListActivity.class);
        RecyclerView list = sc.findViewById(R.id.recycler);
        View limin = row(list, "limin (李明)");
        assertTrue(texts(limin).contains("83分"));
        // A student with no score shows "暂未打分" instead of a number.
        assertTrue(texts(row(list, "zhoujie (周杰)")).contains("暂未打分"));
        click(limin);
        MesScoreDetailActivity d = next(sc, MesScoreDetailActivity.class);
        settle();
        assertTrue(text(d, R.id.student_name).contains("李明"));
        // Each step's number, name and points must appear together with the total, 83.
        assertTrue(screen(d).containsAll(List.of("01", "工单下达", "30", "物料配送", "28", "03", "质检入库", "25", "总成绩", "83")));
    }
}
