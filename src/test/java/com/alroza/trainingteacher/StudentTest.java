/*
 * Tests student management opened from the xueyuan tile. A name search must narrow the list to one
 * student whose profile opens, and a search with no match must show the empty view. A screen that
 * first loads during server failures must recover through a pull-up. The open helper waits for the
 * first rows, and search types the key into a popup opened from the add button.
 */
package com.alroza.trainingteacher;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.alroza.trainingteacher.activity.StudentDetailActivity;
import com.alroza.trainingteacher.activity.StudentManagerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** 学员管理：按关键字搜索，列表，学员档案 */
public class StudentTest extends AppTestBase {

    /** 搜索“张婷”只剩她一行，点开看档案 */
    @Test
    public void searchAndProfile() {
        StudentManagerActivity act = open();
        RecyclerView rv = act.findViewById(R.id.school_recycler);
        search(act, "张婷");
        // Both the adapter count and the laid-out child count must be 1, so the filtered row is
        // actually on screen.
        waitFor(() -> rv.getAdapter().getItemCount() == 1 && rv.getChildCount() == 1);
        assertTrue(texts(rv).containsAll(List.of("zhangting (张婷)", "机电2301班")));
        click(rv.getChildAt(0));
        StudentDetailActivity detail = next(act, StudentDetailActivity.class);
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(List.of("张婷", "13900000012", "2023010102", "机电2301班", "女")));
        // 她没有头像地址：Picasso 解出默认头像，攒批（200ms）后放进来
        ImageView avatar = detail.findViewById(R.id.student_avatar);
        // Each poll advances the main looper 200 ms, enough for the batched image delivery to
        // reach the view.
        waitFor(() -> {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return avatar.getDrawable() instanceof BitmapDrawable;
        });
    }

    /** 搜不到时显示空视图 */
    @Test
    public void noMatchShowsEmpty() {
        StudentManagerActivity act = open();
        search(act, "不存在的人");
        waitFor(() -> act.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        // With no match the refresh container is hidden while the empty view shows.
        assertEquals(View.GONE, act.findViewById(R.id.refresh).getVisibility());
    }

    /** 首屏和上拉都失败后，服务器恢复再上拉，取到学员列表 */
    @Test
    public void recoversAfterFailures() {
        // The activity is opened while the stub server is failing, so the first load gets no rows.
        StudentManagerActivity act = tileWhileFailing(R.id.xueyuan, StudentManagerActivity.class);
        pullUpAfterFailure(act.findViewById(R.id.refresh));
        RecyclerView rv = act.findViewById(R.id.school_recycler);
        waitFor(() -> rv.getChildCount() > 0);
    }

    private static StudentManagerActivity open() {
        StudentManagerActivity act = tile(R.id.xueyuan, StudentManagerActivity.class);
        RecyclerView rv = act.findViewById(R.id.school_recycler);
        waitFor(() -> rv.getChildCount() > 0);
        return act;
    }

    /**
     * The popup's first child is the keyword field and its second child is the button that runs
     * the search.
     */
    private static void search(StudentManagerActivity act, String key) {
        click(act.findViewById(R.id.add));
        ViewGroup pop = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) pop.getChildAt(0)).setText(key);
        click(pop.getChildAt(1));
    }
}
