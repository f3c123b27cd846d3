// Stand-in for wellijohn.org.varchart.hor_bar_with_line_chart.ChartLine (varchart, not served): a bar chart, one bar per dot
// at its x label, one bar colour per list of dots.
package wellijohn.org.varchart.hor_bar_with_line_chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import wellijohn.org.varchart.exception.YCoordinateException;
import wellijohn.org.varchart.vo.DotVo;

public class ChartLine extends View {
    private static final int[] COLORS = {0xFF3A8EF6, 0xFFF5A623, 0xFF7ED321};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double mYAxisMaxValue;
    private List<String> mXdots = new ArrayList<>();
    private List<List<DotVo>> mListDisDots = new ArrayList<>();

    public ChartLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    public ChartLine setYAxisMaxValue(double yAxisMaxValue) {
        mYAxisMaxValue = yAxisMaxValue;
        return this;
    }

    public ChartLine setXdots(String[] xdots) {
        mXdots = Arrays.asList(xdots);
        return this;
    }

    // 替身不做动画
    public ChartLine setAnimationOpen(boolean animationOpen) {
        return this;
    }

    public ChartLine setListDisDots(List<List<DotVo>> listDisDots) {
        mListDisDots = listDisDots;
        return this;
    }

    public void reDraw() throws YCoordinateException {
        for (List<DotVo> dots : mListDisDots) {
            for (DotVo dot : dots) {
                if (dot.getY() > mYAxisMaxValue) {
                    throw new YCoordinateException(dot.getX() + ": " + dot.getY() + " > " + mYAxisMaxValue);
                }
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mXdots.isEmpty()) return;
        float textSize = mPaint.getTextSize();
        float bottom = getHeight() - textSize * 1.5f;
        float slot = getWidth() / (float) mXdots.size();
        mPaint.setColor(Color.DKGRAY);
        for (int i = 0; i < mXdots.size(); i++) {
            canvas.drawText(mXdots.get(i), slot * (i + 0.5f), getHeight() - textSize / 3, mPaint);
        }
        float bar = slot * 0.6f / Math.max(1, mListDisDots.size());
        for (int l = 0; l < mListDisDots.size(); l++) {
            mPaint.setColor(COLORS[l % COLORS.length]);
            for (DotVo dot : mListDisDots.get(l)) {
                int i = mXdots.indexOf(dot.getX());
                if (i < 0) continue;
                float left = slot * (i + 0.2f) + bar * l;
                canvas.drawRect(left, bottom - (float) (dot.getY() / mYAxisMaxValue) * bottom, left + bar, bottom, mPaint);
            }
        }
    }
}
