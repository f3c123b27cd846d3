/*
 * Two-button confirmation dialog in the YKDialog theme, with a message line and left and right
 * buttons whose texts can be overridden per instance. Each button reports to the optional
 * OnClickCallBack and then dismisses the dialog. Touching outside does nothing.
 */
package com.alroza.trainingteacher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alroza.trainingteacher.R;

public class PublicTwoDialog extends Dialog{
    public PublicTwoDialog(Context context,String title,OnClickCallBack mInterface) {
        super(context, R.style.YKDialog);
        this.title=title;
        this.mInterface=mInterface;
    }

    /**
     * Passing null for leftText or rightText keeps the layout's default button text for that side.
     */
    public PublicTwoDialog(Context context,String title,OnClickCallBack mInterface,String leftText,String rightText) {
        super(context, R.style.YKDialog);
        this.title=title;
        this.leftText=leftText;
        this.rightText=rightText;
        this.mInterface=mInterface;
    }

    OnClickCallBack mInterface;
    String leftText;
    String rightText;
    TextView mTilte;
    TextView cancelText;
    TextView makeSureText;
    String title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up only here, so the TextView fields stay null until the dialog is
        // first created, normally by show().
        setContentView(R.layout.widget_public_dialog);
        mTilte=findViewById(R.id.msgText);
        cancelText=findViewById(R.id.cancelText);
        makeSureText=findViewById(R.id.makeSureText);

        mTilte.setText(title);
        if (leftText!=null){
            cancelText.setText(leftText);
        }
        if (rightText!=null){
            makeSureText.setText(rightText);
        }
        setCanceledOnTouchOutside(false);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        // The left button calls cancel() and the right one conform(), and a null callback just
        // dismisses. Closing the dialog any other way, such as cancelling it, calls neither.
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterface!=null){
                    mInterface.cancel();
                }
                dismiss();
            }
        });
        makeSureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterface!=null){
                    mInterface.conform();
                }
                dismiss();
            }
        });
    }
    public interface OnClickCallBack{
        void cancel();
        void conform();
    }
}
