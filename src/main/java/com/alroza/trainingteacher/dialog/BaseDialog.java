/*
 * Dialog showing the given layout resource in the given theme; touching outside it does not close
 * it.
 */
package com.alroza.trainingteacher.dialog;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {
    private int res;
    public BaseDialog(Context context, int themeResId, int res) {
        super(context, themeResId);
        setContentView(res);
        this.res = res;
        setCanceledOnTouchOutside(false);
    }


}
