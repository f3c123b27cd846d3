/*
 * Holds a button, one EditText and an included title bar for a screen, all fixed after the
 * subclass constructor runs.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

@SuppressWarnings("unchecked")
public abstract class FixPasswordActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button nextBtn;
    @NonNull
    public final EditText oldPassword;
    @NonNull
    public final CommonTitleBinding titlebar;

    protected FixPasswordActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button nextBtn
        , EditText oldPassword
        , CommonTitleBinding titlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextBtn = nextBtn;
        this.oldPassword = oldPassword;
        this.titlebar = titlebar;
        // The titlebar field must be set before this call, which chains that binding under this
        // one.
        setContainedBinding(this.titlebar);
    }
}
