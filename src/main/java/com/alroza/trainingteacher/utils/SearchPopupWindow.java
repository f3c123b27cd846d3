/*
 * Builds a focusable, full-width drop-down holding a one-line text field and a "搜索" row. Tapping
 * the row passes the trimmed text to the listener and closes the window. The shared setup in
 * StatuesPopWindow gives it a white background, closing on an outside tap, and a dismiss callback
 * to the listener.
 */
package com.alroza.trainingteacher.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.alroza.trainingteacher.R;

/**
 * 搜索弹窗: 输入关键字, 点搜索回调 onStatues(key)
 */
public class SearchPopupWindow extends PopupWindow {
    public interface OnClickListener {
        void onStatues(String key);

        void onDismiss();
    }

    private final EditText edit;
    private OnClickListener listener;

    public SearchPopupWindow(Context context) {
        super(new LinearLayout(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        LinearLayout layout = (LinearLayout) getContentView();
        layout.setOrientation(LinearLayout.VERTICAL);
        edit = new EditText(context);
        edit.setSingleLine();
        layout.addView(edit);
        StatuesPopWindow.addItem(layout, "搜索", R.color.main_blue).setOnClickListener(v -> {
            listener.onStatues(edit.getText().toString().trim());
            dismiss();
        });
        StatuesPopWindow.init(this, () -> listener.onDismiss());
    }

    public void setHintText(String hint) {
        edit.setHint(hint);
    }

    /**
     * Set this before showing, because both the search tap and every dismiss call the listener.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public void myShow(View anchor, String key) {
        // The field is refilled with the given key on each show, so earlier typing is replaced.
        edit.setText(key);
        showAsDropDown(anchor);
    }
}
