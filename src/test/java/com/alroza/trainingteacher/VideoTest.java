/*
 * Opens the WMS tile's video list against the test server and checks its two rows in order. It
 * then checks that picking the second row starts the player in url mode with that video's title
 * and address.
 */
package com.alroza.trainingteacher;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.aliyun.vodplayerview.activity.AliyunPlayerSkinActivity;
import com.alroza.trainingteacher.activity.CourseListActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** 产线视频：WMS 磁贴只列 WMS 的视频，点一个以 url 方式播放 */
public class VideoTest extends AppTestBase {

    @Test
    public void wmsListAndPlay() {
        CourseListActivity list = tile(R.id.wms, CourseListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler);
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals(List.of("仓储管理系统入库操作", "仓储管理系统出库操作"), texts(rows));
        click(rows.getChildAt(1));
        Intent play = next(list, AliyunPlayerSkinActivity.class).getIntent();
        assertEquals("url", play.getStringExtra("method"));
        assertEquals("仓储管理系统出库操作", play.getStringExtra("title"));
        // The server prefixes its own address to any video url not starting with http.
        assertEquals(server.baseUrl() + "/files/video/wms-2.mp4", play.getStringExtra("url"));
    }
}
