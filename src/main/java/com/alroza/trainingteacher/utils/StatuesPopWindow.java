/*
 * Shows a scrollable, full-width drop-down list of StatuesBean names under an anchor, colouring
 * blue the entry whose id matches the current one. Tapping an entry reports that bean and closes
 * the window. Rows are rebuilt from the current list on every myShow, so setList takes effect at
 * the next show. The two static helpers hold the setup shared with SearchPopupWindow: a white
 * background, closing on an outside tap, a dismiss callback, and centred text rows at least 44dp
 * high.
 */
package com.alroza.trainingteacher.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.bean.StatuesBean;

import java.util.List;

/**
 * 筛选弹窗: 显示在 anchor 下方, 选中项高亮
 */
public class StatuesPopWindow extends PopupWindow {
    public interface OnClickListener {
        void onStatues(StatuesBean bean);

        void onDismiss();
    }

    private final LinearLayout layout;
    private List<StatuesBean> list;
    private OnClickListener listener;

    public StatuesPopWindow(Context context, List<StatuesBean> list) {
        super(new ScrollView(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.list = list;
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        ((ScrollView) getContentView()).addView(layout);
        // The lambda reads listener only when the window closes, so the listener can be set after
        // construction, but it must be set before any dismiss.
        init(this, () -> listener.onDismiss());
    }

    public void setList(List<StatuesBean> list) {
        this.list = list;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public void myShow(View anchor, String id) {
        // Clears the previous rows so that repeated shows do not pile up duplicate entries.
        layout.removeAllViews();
        for (StatuesBean bean : list) {
            // Every bean needs a non-null id, and an id passed as null simply matches no row.
            addItem(layout, bean.getName(), bean.getId().equals(id) ? R.color.main_blue : R.color.text_one)
                    .setOnClickListener(v -> {
                        listener.onStatues(bean);
                        dismiss();
                    });
        }
        showAsDropDown(anchor);
    }

    // 各弹窗共用: 白色背景, 点外部关闭, 关闭时回调
    static void init(PopupWindow pop, OnDismissListener onDismiss) {
        pop.setBackgroundDrawable(new ColorDrawable(pop.getContentView().getResources().getColor(R.color.white)));
        pop.setOutsideTouchable(true);
        pop.setOnDismissListener(onDismiss);
    }

    // 各弹窗共用: 一行文字选项
    static TextView addItem(LinearLayout parent, String text, int colorRes) {
        TextView item = new TextView(parent.getContext());
        item.setText(text);
        item.setTextColor(parent.getResources().getColor(colorRes));
        item.setGravity(Gravity.CENTER);
        item.setMinHeight(DensityUtils.dp2px(parent.getContext(), 44));
        parent.addView(item, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return item;
    }
}
