package com.alroza.trainingteacher.utils;

import android.content.Context;

/**
 * MES 实训班级操作弹窗, 选项编号: 0 班级信息, 1 学员管理, 2 学员成绩
 */
public class PracticeDetailPopupWindowMes extends PracticeDetailPopupWindow {
    public PracticeDetailPopupWindowMes(Context context) {
        super(context, "班级信息", "学员管理", "学员成绩");
    }
}
