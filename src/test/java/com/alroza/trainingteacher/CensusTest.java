/*
 * Tests the teaching statistics screens reached from the census tile. Course rows, per-class
 * figures and the score chart are checked against numbers the stub server works out from its
 * seeded scores and sign-ins. figures() keeps re-reading seven figure views until all seven texts
 * are present, so values that arrive late do not cause flaky results. Searching reuses the popup
 * search helper from ClassListTest.
 */
package com.alroza.trainingteacher;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alroza.trainingteacher.activity.MesCensusActivity;
import com.alroza.trainingteacher.activity.SchoolBaseCensusActivity;
import com.alroza.trainingteacher.activity.SchoolBasedActivity;
import com.alroza.trainingteacher.activity.TeachCensusActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 教学统计：服务器按成绩、签到算出的各班数字与分布图 */
public class CensusTest extends AppTestBase {

    /** PLC编程基础1班：3 人，本课时签到 2 人，成绩 86、72，分布图两段各半 */
    @Test
    public void schoolCourseFigures() {
        SchoolBasedActivity courses = open(R.id.layout_xiao, SchoolBasedActivity.class);
        RecyclerView rows = courses.findViewById(R.id.school_recycler);
        // Two course rows are expected from the seeded data.
        waitFor(() -> rows.getChildCount() == 2);
        assertTrue(texts(rows.getChildAt(0)).containsAll(List.of("PLC编程基础", "学员总数:3人", "实训班级总数:1个")));
        click(rows.getChildAt(0));
        SchoolBaseCensusActivity stat = next(courses, SchoolBaseCensusActivity.class);
        // Scores 86 and 72 average to 79; 2 of 3 signed in gives 67%.
        assertEquals(List.of("PLC编程基础1班", "3人", "2人", "67%", "86", "72", "79"), figures(stat));
        View chart = stat.findViewById(R.id.chartline);
        // Draws the chart into an offscreen bitmap of its laid-out size so the bars can be read as
        // pixels.
        Bitmap b = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(b));
        int[] bar = new int[5];
        for (int i = 0; i < 5; i++) {
            for (int y = 0; y < b.getHeight() * 4 / 5; y++) {
                // Samples five columns at x = width·(2i+1)/10, the centres of five equal bands (at
                // width 500: x = 50, 150, 250, 350 and 450), and counts pixels that differ from
                // the top-left corner pixel. Only the top four fifths of the height are scanned.
                bar[i] += b.getPixel(b.getWidth() * (2 * i + 1) / 10, y) == b.getPixel(0, 0) ? 0 : 1;
            }
        }
        // The first three bands must be empty and the last two must be non-empty and the same
        // height, so half the students fall in each of the top two bands.
        assertTrue(bar[0] + bar[1] + bar[2] == 0 && bar[3] > 0 && bar[3] == bar[4]);
    }

    /** MES：做完全部步骤才算完成，分数是步骤分之和 */
    @Test
    public void mesFigures() {
        // Scores 83 and 38 average to 60.5; 1 of 3 completed gives 33%.
        assertEquals(List.of("MES仿真1班", "3人", "1人", "33%", "83", "38", "60.5"), figures(open(R.id.layout_mes, MesCensusActivity.class)));
    }

    /** 课程名在本地筛选；无匹配显示空视图 */
    @Test
    public void searchCourses() {
        SchoolBasedActivity courses = open(R.id.layout_xiao, SchoolBasedActivity.class);
        RecyclerView rows = courses.findViewById(R.id.school_recycler);
        waitFor(() -> rows.getChildCount() == 2);
        ClassListTest.search(courses, "机器人");
        waitFor(() -> rows.getChildCount() == 1);
        assertTrue(texts(rows).contains("工业机器人操作"));
        ClassListTest.search(courses, "数控");
        // "数控" matches no course, so the empty view becomes visible.
        assertEquals(View.VISIBLE, courses.findViewById(R.id.empty).getVisibility());
    }

    private static <T extends Activity> T open(int row, Class<T> cls) {
        // Each call opens a fresh main screen and census page through tile().
        TeachCensusActivity census = tile(R.id.tongji, TeachCensusActivity.class);
        click(census.findViewById(row));
        return next(census, cls);
    }

    private static List<String> figures(Activity a) {
        List<String> out = new ArrayList<>();
        waitFor(() -> {
            // Cleared on each poll so texts from a partly loaded pass never pile up.
            out.clear();
            for (int id : new int[]{R.id.choose_class, R.id.all_amount, R.id.complete_amount, R.id.complete_rate, R.id.best_score, R.id.last_score, R.id.average_score}) {
                out.addAll(texts(a.findViewById(id)));
            }
            return out.size() == 7;
        });
        return out;
    }
}
