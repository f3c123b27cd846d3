/*
 * Drives the school-based training screens under Robolectric against the inherited test server. A
 * tile opens the course list, and a row opens a course detail whose tabs come from the server. The
 * materials tab then launches the video player, a web page or the PDF viewer. Screens fill
 * asynchronously, so checks poll with waitFor.
 */
package com.alroza.trainingteacher;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.aliyun.vodplayerview.activity.AliyunPlayerSkinActivity;
import com.alroza.trainingteacher.activity.CourseDetailActivity;
import com.alroza.trainingteacher.activity.PdfViewActivity;
import com.alroza.trainingteacher.activity.TrainingClassActivity;
import com.alroza.trainingteacher.activity.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 校本实训：课程列表与详情各 tab；参考资料的视频、网页、PDF */
public class TrainingCourseTest extends AppTestBase {
    @Before
    public void picasso() {
    }

    /** 课程 tab 只列校本课程；PLC编程基础 的三个 tab、概况与课程表 */
    @Test
    public void courseDetail() {
        // course() has already waited for the tabs, so their titles are asserted at once; the
        // overview text arrives later and is polled.
        CourseDetailActivity detail = course();
        assertEquals(List.of("课程详情", "参考资料", "课程表"), tabs(detail));
        waitFor(() -> texts(detail.getWindow().getDecorView()).containsAll(List.of("16课时", "PLC编程基础1班", "电气控制实训室")));
    }

    /** 视频取凭证后以 playAuth 播放；网页进 WebActivity；PDF 授权后下载、显示页码 */
    @Test
    public void materials() {
        CourseDetailActivity detail = course();
        ((TabLayout) detail.findViewById(R.id.tab_layout)).getTabAt(1).select();
        RecyclerView files = detail.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recycler);
        waitFor(() -> files.getChildCount() == 3);
        click(files.getChildAt(0));
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent play = next(detail, AliyunPlayerSkinActivity.class).getIntent();
        assertEquals("playAuth", play.getStringExtra("method"));
        assertEquals("vid-plc-1", play.getStringExtra("vid"));
        // The server issues a fresh random token on every request for a known video, so only its
        // presence is checked, not its value.
        assertNotNull(play.getStringExtra("playAuth"));
        click(files.getChildAt(2));
        WebActivity web = next(detail, WebActivity.class);
        assertTrue(texts(web.getWindow().getDecorView()).contains("课程介绍"));
        // The server turns relative resource URLs into absolute ones under its own address, hence
        // this expected value.
        assertEquals(server.baseUrl() + "/files/intro.html", shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
        click(files.getChildAt(1));
        PdfViewActivity pdf = next(detail, PdfViewActivity.class);
        allow(pdf, true);
        // The server builds every course PDF with exactly two pages, so once storage is granted
        // the indicator should read 1/2.
        waitFor(() -> texts(pdf.findViewById(R.id.page)).equals(List.of("1/2")));
    }

    /** 没有参考资料的课程只有“课程详情”“课程表” */
    @Test
    public void noMaterialsNoDataTab() {
        loggedIn();
        // Starts the detail screen straight from an intent holding only simulationId, after
        // loggedIn(), instead of through the tile and list used by course().
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, data("simulationId", "1")).setup().get();
        waitFor(() -> tabs(detail).equals(List.of("课程详情", "课程表")));
    }

    /** PDF：拒绝存储授权提示去设置；文件不存在提示下载失败 */
    @Test
    public void pdfRefusedOrMissing() {
        // No course file has this path, so the server's GET falls through to its API routes,
        // matches none and answers 404, which leads to the failure toast checked below.
        Intent intent = data("url", server.baseUrl() + "/files/none.pdf");
        intent.getBundleExtra("data").putBoolean("isContent", true);
        PdfViewActivity pdf = Robolectric.buildActivity(PdfViewActivity.class, intent).setup().get();
        allow(pdf, false);
        assertEquals("设置-应用管理 中开启此应用的储存授权", ShadowToast.getTextOfLatestToast());
        // Replays the same recorded request, this time granted.
        allow(pdf, true);
        waitFor(() -> "下载失败，请检查网络和SD卡".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** 下载中离开 PDF 页：下载取消，页面不再显示进度或页码 */
    @Test
    public void pdfLeftWhileDownloading() throws InterruptedException {
        Intent intent = data("url", server.baseUrl() + "/files/plc-basics.pdf");
        intent.getBundleExtra("data").putBoolean("isContent", true);
        ActivityController<PdfViewActivity> pdf = Robolectric.buildActivity(PdfViewActivity.class, intent).setup();
        // SchoolServer builds each reply inside synchronized(this), so while this block holds its
        // lock the PDF request stays unanswered and the screen is destroyed mid-download.
        synchronized (server) {  //服务器答复被挡住：下载还在进行
            allow(pdf.get(), true);
            ShadowLooper.idleMainLooper();
            pdf.pause().stop().destroy();
        }
        // About a second of looper pumping after the lock is released, so that any late reply or
        // callback would have surfaced before the checks.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(texts(pdf.get().findViewById(R.id.page)).isEmpty());
    }

    private static CourseDetailActivity course() {
        TrainingClassActivity host = tile(R.id.xiaoben, TrainingClassActivity.class);
        RecyclerView rows = host.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler);
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals(List.of("PLC编程基础", "工业机器人操作"), texts(rows));
        click(rows.getChildAt(0));
        CourseDetailActivity detail = next(host, CourseDetailActivity.class);
        waitFor(() -> !tabs(detail).isEmpty());
        return detail;
    }

    private static List<String> tabs(CourseDetailActivity a) {
        return texts(a.findViewById(R.id.tab_layout));
    }

    private static Intent data(String key, String value) {
        Bundle b = new Bundle();
        b.putString(key, value);
        return new Intent().putExtra("data", b);
    }

    /**
     * Answers the activity's last recorded permission request, so one must already exist. A grant
     * is also applied to the shadow application; the result code 0 is PERMISSION_GRANTED and -1 is
     * PERMISSION_DENIED.
     */
    private static void allow(PdfViewActivity pdf, boolean grant) {
        ShadowActivity.PermissionsRequest r = shadowOf(pdf).getLastRequestedPermission();
        if (grant) {
            shadowOf(pdf.getApplication()).grantPermissions(r.requestedPermissions);
        }
        pdf.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{grant ? 0 : -1});
    }
}
