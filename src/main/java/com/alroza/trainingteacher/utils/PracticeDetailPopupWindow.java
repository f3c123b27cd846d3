/*
 * Builds a bottom popup of labeled rows in a vertical LinearLayout. Tapping a row reports its
 * index as a string and closes the popup, while a trailing cancel row only closes it. The owner
 * must call setOnClickListener before showing, because the row and dismiss handlers use listener
 * without a null check.
 */
package com.alroza.trainingteacher.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.alroza.trainingteacher.R;

/**
 * 校本实训班级操作弹窗, 选项编号: 0 班级信息, 1 学员管理, 2 学员出勤, 3 成绩评定
 */
public class PracticeDetailPopupWindow extends PopupWindow {
    public interface OnClickListener {
        void onStatues(String statues);

        void onDismiss();
    }

    private OnClickListener listener;

    public PracticeDetailPopupWindow(Context context) {
        this(context, "班级信息", "学员管理", "学员出勤", "成绩评定");
    }

    PracticeDetailPopupWindow(Context context, String... items) {
        super(new LinearLayout(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        LinearLayout layout = (LinearLayout) getContentView();
        layout.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < items.length; i++) {
            // The index is passed as text, so the second label gives "1";
            // PracticeDetailPopupWindowMes passes three labels and therefore reports "0" to "2".
            String statues = "" + i;
            StatuesPopWindow.addItem(layout, items[i], R.color.text_one).setOnClickListener(v -> {
                listener.onStatues(statues);
                dismiss();
            });
        }
        StatuesPopWindow.addItem(layout, "取消", R.color.middle_grey).setOnClickListener(v -> dismiss());
        StatuesPopWindow.init(this, () -> listener.onDismiss());
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    // 从底部弹出
    public void myShow(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
