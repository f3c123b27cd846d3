/*
 * Exposes a screen's code input, confirm button, tip label and included title bar as final fields.
 * A subclass constructor fills them once after locating the views in the inflated layout.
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
public abstract class BindCodeActivityBinding extends ViewDataBinding {
    @NonNull
    public final EditText code;
    @NonNull
    public final Button confirmBtn;
    @NonNull
    public final TextView tip;
    @NonNull
    public final CommonTitleBinding titlebar;

    protected BindCodeActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText code
        , Button confirmBtn
        , TextView tip
        , CommonTitleBinding titlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.code = code;
        this.confirmBtn = confirmBtn;
        this.tip = tip;
        this.titlebar = titlebar;
        // Runs only once titlebar is assigned, so the nested binding, not null, is chained under
        // this one.
        setContainedBinding(this.titlebar);
    }
}
