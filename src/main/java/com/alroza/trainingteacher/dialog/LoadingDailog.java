/*
 * A dialog that shows the loading widget layout, themed with LoadingDialog by default or with a
 * theme the caller supplies.
 */
package com.alroza.trainingteacher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.alroza.trainingteacher.R;

public class LoadingDailog extends Dialog {
    public LoadingDailog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public LoadingDailog(Context context) {
        super(context, R.style.LoadingDialog);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set in onCreate, before the dialog first appears.
        setContentView(R.layout.widget_loading);
    }
}
