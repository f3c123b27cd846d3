/*
 * Abstract data binding for a new password screen with two ClearEditText fields, two CheckBoxes, a
 * next button and an included title bar binding. The constructor stores each one in a final field
 * and then registers the title bar as a contained child binding.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import com.alroza.trainingteacher.utils.ClearEditText;

@SuppressWarnings("unchecked")
public abstract class NewPasswordActivityBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkboxOne;
    @NonNull
    public final CheckBox checkboxTwo;
    @NonNull
    public final Button nextBtn;
    @NonNull
    public final ClearEditText passwordEditOne;
    @NonNull
    public final ClearEditText passwordEditTwo;
    @NonNull
    public final CommonTitleBinding titlebar;

    /**
     * The view arguments are positional and follow field order, with each "one" view before its
     * "two" counterpart.
     */
    protected NewPasswordActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkboxOne
        , CheckBox checkboxTwo
        , Button nextBtn
        , ClearEditText passwordEditOne
        , ClearEditText passwordEditTwo
        , CommonTitleBinding titlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxOne = checkboxOne;
        this.checkboxTwo = checkboxTwo;
        this.nextBtn = nextBtn;
        this.passwordEditOne = passwordEditOne;
        this.passwordEditTwo = passwordEditTwo;
        this.titlebar = titlebar;
        // This is called only after titlebar is set, because it is handed the stored field.
        setContainedBinding(this.titlebar);
    }
}
