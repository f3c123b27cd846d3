/*
 * Draws a horizontal bar: a background fill, a filled portion sized by value, and the value as
 * centered percentage text.
 */
package com.alroza.trainingteacher.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.alroza.trainingteacher.R;

/**
 * 进度条, 中间显示百分比 (0-100)
 */
public class ProgressValueView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int value;

    public ProgressValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(DensityUtils.dp2px(context, 12));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setValue(int value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        paint.setColor(getResources().getColor(R.color.bg));
        canvas.drawRect(0, 0, w, h, paint);
        paint.setColor(getResources().getColor(R.color.main_blue));
        // The fill width scales the view width by value, so value 40 on a 200 px view fills 80 px;
        // value is not clamped.
        canvas.drawRect(0, 0, w * value / 100f, h, paint);
        paint.setColor(getResources().getColor(R.color.text_one));
        // The baseline y = (h - ascent - descent) / 2 centers the glyphs vertically; with h 40,
        // ascent -11 and descent 3, it gives 24.
        canvas.drawText(value + "%", w / 2f, (h - paint.ascent() - paint.descent()) / 2, paint);
    }
}
