/*
 * Tests the feedback screen opened from the settings area. One test makes an 8×8 PNG, feeds it
 * back as the result of the image-picker intent, waits for the 200 px Picasso thumbnail, submits
 * text, and checks that the stub server stored both the text and the uploaded bytes. The other
 * checks that empty content only shows a toast and sends nothing.
 */
package com.alroza.trainingteacher;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;

import com.alroza.trainingteacher.activity.FeedBackActivity;


import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** 意见反馈：带一张相册图片提交，服务器收到内容和上传的图片 */
public class FeedBackTest extends AppTestBase {

    @Test
    public void feedbackWithPhoto() throws Exception {
        FeedBackActivity fb = SettingTest.me(R.id.feedback, FeedBackActivity.class);
        File img = new File(fb.getFilesDir(), "shot.png");
        // An 8×8 RGB image with no pixels set, written into the app's files directory, is enough
        // for an upload to compare.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", img);
        click(fb.findViewById(R.id.add_img));
        Intent pick = shadowOf(fb).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Hands the file URI back as if it had been chosen in the picker.
        shadowOf(fb).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(img)));
        RecyclerView imgs = fb.findViewById(R.id.img_recycler);
        waitFor(() -> imgs.getChildCount() == 1);
        // 缩略图：Picasso 读出文件、裁成 200×200，攒批（200ms）后放进格子
        ImageView thumb = imgs.getChildAt(0).findViewById(R.id.img);
        waitFor(() -> {
            // Each poll moves the clock 200 ms so the delayed batch delivery can run.
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return thumb.getDrawable() instanceof BitmapDrawable;
        });
        assertEquals(200, ((BitmapDrawable) thumb.getDrawable()).getBitmap().getWidth());
        ((EditText) fb.findViewById(R.id.content)).setText("投影仪不亮");
        click(fb.findViewById(R.id.submit));
        waitFor(fb::isFinishing);
        // The newest feedback entry is the one just submitted.
        Map<String, String> sent = server.store.feedbacks.get(server.store.feedbacks.size() - 1);
        assertEquals("投影仪不亮", sent.get("content"));
        String url = sent.get("images");
        assertTrue(url.startsWith(server.baseUrl() + "/uploads/"));
        // Removing the base URL and the slash after it leaves the uploads/... key the store uses;
        // the stored bytes must equal the file's bytes exactly.
        assertArrayEquals(Files.readAllBytes(img.toPath()), server.store.uploads.get(url.substring(server.baseUrl().length() + 1)));
    }

    /** 内容为空只提示，不提交 */
    @Test
    public void emptyContentToasted() {
        FeedBackActivity fb = SettingTest.me(R.id.feedback, FeedBackActivity.class);
        int before = server.store.feedbacks.size();
        click(fb.findViewById(R.id.submit));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(fb.isFinishing());
        // The feedback count is unchanged, so nothing reached the server.
        assertEquals(before, server.store.feedbacks.size());
    }
}
