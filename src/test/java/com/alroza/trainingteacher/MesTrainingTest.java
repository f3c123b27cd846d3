/*
 * Walks the MES simulation flow from the main screen's mes tile. The course list, the course
 * detail tabs, the training steps and the timetable are checked in order. The test ends when a
 * step starts the Aliyun player with playAuth parameters. Lists fill asynchronously from the stub
 * server, so each stage waits for its row count or text before acting.
 */
package com.alroza.trainingteacher;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.aliyun.vodplayerview.activity.AliyunPlayerSkinActivity;
import com.alroza.trainingteacher.activity.MesCourseDetailActivity;
import com.alroza.trainingteacher.activity.MesTrainingActivity;


import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** MES 仿真实训：课程、详情里的实训步骤与课程表，点步骤播放 */
public class MesTrainingTest extends AppTestBase {

    /** 课程 tab 只列 MES 课程；详情显示步骤与课程表；点“物料配送”以 playAuth 播放它的视频 */
    @Test
    public void courseStepsTimetable() {
        MesTrainingActivity host = tile(R.id.mes, MesTrainingActivity.class);
        // The host's first fragment holds the course list; its recycler must show exactly one MES
        // course.
        RecyclerView rows = host.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler);
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals(List.of("MES生产执行仿真"), texts(rows));
        click(rows.getChildAt(0));
        MesCourseDetailActivity detail = next(host, MesCourseDetailActivity.class);
        assertEquals(List.of("课程详情", "实训内容", "课程表"), texts(detail.findViewById(R.id.tab_layout)));
        // The detail and timetable text arrive from separate responses, so the test waits until
        // all of it is on screen before switching tabs.
        waitFor(() -> texts(detail.getWindow().getDecorView()).containsAll(List.of("8课时", "工单下达", "质检入库", "MES仿真1班", "赵刚")));
        ((TabLayout) detail.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Fragment index 1 lines up with tab 1, "实训内容", whose recycler lists the three training
        // steps.
        RecyclerView steps = detail.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recycler);
        waitFor(() -> steps.getChildCount() == 3);
        // Child 1 is the second step, "物料配送", whose video id is expected below as vid-mes-2.
        click(steps.getChildAt(1));
        // Starting the player follows an asynchronous step, so the test waits until an activity
        // has been started before taking it with next.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent play = next(detail, AliyunPlayerSkinActivity.class).getIntent();
        assertEquals("playAuth", play.getStringExtra("method"));
        assertEquals("vid-mes-2", play.getStringExtra("vid"));
    }
}
