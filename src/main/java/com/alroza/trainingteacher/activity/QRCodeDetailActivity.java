/*
 * Shows a QR code for a class lesson. initView inflates the layout through data binding, reads
 * title, classId and lesson from the "data" bundle extra, sets the title bar text, and draws the
 * text "classId-lesson" as a 400 by 400 bitmap using createQRCodeBitmap. setListener hands
 * back-button clicks to onClick through ThrottleClickProxy. Without the bundle, the title text and
 * the image stay unset.
 */
package com.alroza.trainingteacher.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.alroza.trainingteacher.QRCodeDetailActivityBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.utils.ThrottleClickProxy;

import java.util.Hashtable;

public class QRCodeDetailActivity extends BaseActivity implements View.OnClickListener{
    QRCodeDetailActivityBinding binding;
    String classId;
    String lesson;
    @Override
    public void initTitle() {

    }

    @Override
    public void initView() {
        // The returned binding is kept in the field because setListener reads its title bar later.
        binding=DataBindingUtil.setContentView(this, R.layout.activity_qrcode_detail);
        Bundle data=getIntent().getBundleExtra("data");
        if (data!=null){
            String title=data.getString("title");
            classId=data.getString("classId");
            lesson=data.getString("lesson");
            binding.titlebar.title.setText(title+"二维码");
            // For classId "12" and lesson "3" the encoded text is "12-3". ZXing reads "H" as its
            // highest error-correction level and "1" as the quiet-zone margin.
            Bitmap bitmap=createQRCodeBitmap(classId+"-"+lesson,400,400,"UTF-8","H","1", Color.BLACK, Color.WHITE);
            binding.qrDetail.setImageBitmap(bitmap);
        }
    }
    /**
     * Returns null when the content is empty, the size is negative, or encoding throws
     * WriterException. That null is passed straight to setImageBitmap.
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height,
                                            String character_set, String error_correction, String margin,
                                            int color_black, int color_white) {
        //字符串内容判空
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        //宽和高>=0
        if (width < 0 || height < 0) {
            return null;
        }
        try {
            //设置二维码的参数
            Hashtable<EncodeHintType, String> qrParam = new Hashtable<EncodeHintType, String>();
            // A hint is added only when its string is non-empty, so ZXing defaults apply to any
            // hint left out.
            if (!TextUtils.isEmpty(character_set)) {
                qrParam.put(EncodeHintType.CHARACTER_SET, character_set);//字符转码格式设置
            }
            if (!TextUtils.isEmpty(error_correction)) {
                qrParam.put(EncodeHintType.ERROR_CORRECTION, error_correction);//容错率设置
            }

            if (!TextUtils.isEmpty(margin)) {
                qrParam.put(EncodeHintType.MARGIN, margin);//二维码边框大小设置
            }

            QRCodeWriter qrWriter = new QRCodeWriter();
            //生成二维码比特矩阵
            BitMatrix matrix = qrWriter.encode(content, BarcodeFormat.QR_CODE, width, height, qrParam);
            //开辟内存存放像素点数据
            int[] pixels = new int[width * height];
            // Pixels are stored row by row, so (x, y) sits at y * width + x. For width 400, (5, 2)
            // lands at index 805.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = color_black;
                    } else {
                        pixels[y * width + x] = color_white;
                    }
                }
            }
            //创建bitmap
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The stride equals width because the array rows are packed with no padding.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void setListener() {
        binding.titlebar.back.setOnClickListener(new ThrottleClickProxy(this));
    }

    @Override
    public void onClick(View v) {
        // Only the back button's id is handled; clicks from other ids do nothing.
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
        }
    }
}
