/*
 * Bundles the views of a screen with one text input, a button, a tip label and an included title
 * bar. The subclass constructor hands over each view once, and the fields then stay fixed.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public abstract class BindPhoneActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button nextBtn;
    @NonNull
    public final EditText phone;
    @NonNull
    public final TextView tip;
    @NonNull
    public final CommonTitleBinding titlebar;

    protected BindPhoneActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button nextBtn
        , EditText phone
        , TextView tip
        , CommonTitleBinding titlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextBtn = nextBtn;
        this.phone = phone;
        this.tip = tip;
        this.titlebar = titlebar;
        // Links the title bar binding to this one and depends on the assignment just before it.
        setContainedBinding(this.titlebar);
    }
}
