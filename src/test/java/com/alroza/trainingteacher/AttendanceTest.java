/*
 * Tests the attendance screen opened from a school class's menu, using the ClassMenuTest helpers
 * to open menus, pick popup items and read screen text. The tests switch lessons through the
 * lesson popup, check the sign-in figures and the student list, and decode the QR code image shown
 * for a lesson. The last test makes the server fail after the menu is open and only checks that
 * opening the lesson picker does not crash.
 */
package com.alroza.trainingteacher;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.alroza.trainingteacher.activity.QRCodeDetailActivity;
import com.alroza.trainingteacher.activity.StudentParticipationActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;

import java.util.List;

import static com.alroza.trainingteacher.ClassMenuTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 学员出勤：本课时的签到，换课时，签到二维码 */
public class AttendanceTest extends AppTestBase {

    /**
     * Checks the lesson shown first, switches to another lesson, then opens that lesson's QR code
     * screen.
     */
    @Test
    public void attendanceAndQrCode() throws Exception {
        StudentParticipationActivity att = open();
        // With 2 of 3 students signed in, 2/3 is 66.7%, shown rounded as 67%.
        assertEquals(List.of("第3课时", "67%", "2", "3"), List.of(text(att, R.id.class_name), text(att, R.id.progress_rate),
                text(att, R.id.all_amount), text(att, R.id.arrive_amount)));
        assertTrue(screen(att).containsAll(List.of("李明", "张婷")));
        click(att.findViewById(R.id.class_name));
        // Tapping the lesson name opens a popup, and pick() taps the matching item in the latest
        // popup.
        pick("第2课时");
        settle();
        assertEquals("第2课时", text(att, R.id.class_name));
        assertTrue(screen(att).containsAll(List.of("李明", "陈浩")));
        // The list is replaced rather than extended, so a student who signed in only for the
        // earlier lesson disappears.
        assertFalse(screen(att).contains("张婷"));
        click(att.findViewById(R.id.add));
        QRCodeDetailActivity qr = next(att, QRCodeDetailActivity.class);
        assertEquals("第2课时二维码", text(qr, R.id.title));
        Bitmap b = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.qr_detail)).getDrawable()).getBitmap();
        // Reads a 400×400 block of pixels, which needs the bitmap to be at least that large.
        int[] px = new int[400 * 400];
        b.getPixels(px, 0, 400, 0, 0, 400, 400);
        // HybridBinarizer turns the ARGB pixels into black and white for ZXing's QRCodeReader, and
        // the decoded text is compared with a fixed string.
        assertEquals("1-2", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(400, 400, px)))).getText());
    }

    /** 没人签到的课时：出勤率 0%，列表显示空视图 */
    @Test
    public void lessonWithoutSignIns() {
        StudentParticipationActivity att = open();
        click(att.findViewById(R.id.class_name));
        pick("第5课时");
        settle();
        // With no sign-ins both the rate and the count are zero.
        assertEquals(List.of("0%", "0"), List.of(text(att, R.id.progress_rate), text(att, R.id.all_amount)));
        assertTrue(texts(att.findViewById(R.id.recycler)).contains("暂无数据"));
    }

    /** 取课时失败时点课时选择不崩溃 */
    @Test
    public void lessonPickerWithoutData() {
        FragmentActivity host = menu(false, "PLC编程基础1班", "学员出勤");
        // Failure is switched on only after the menu has opened, so the attendance screen's own
        // requests fail.
        server.failing = true;
        StudentParticipationActivity att = next(host, StudentParticipationActivity.class);
        settle();
        // The test passes if this click throws nothing.
        click(att.findViewById(R.id.class_name));
    }

    private static StudentParticipationActivity open() {
        StudentParticipationActivity att = next(menu(false, "PLC编程基础1班", "学员出勤"), StudentParticipationActivity.class);
        settle();
        return att;
    }
}
