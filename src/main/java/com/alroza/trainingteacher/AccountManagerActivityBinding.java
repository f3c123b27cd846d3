/*
 * Keeps typed, final references to a screen's views (two row layouts, a phone-number label and an
 * included title bar) so code can reach them without looking them up by id.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public abstract class AccountManagerActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bindPhone;
    @NonNull
    public final LinearLayout fixPassword;
    @NonNull
    public final TextView phoneNumber;

    @NonNull
    public final CommonTitleBinding titlebar;

    protected AccountManagerActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bindPhone
        , LinearLayout fixPassword
        , TextView phoneNumber
        , CommonTitleBinding titlebar
    ) {
        // Java requires this call first; the base class keeps the root view and the number of
        // observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bindPhone = bindPhone;
        this.fixPassword = fixPassword;
        this.phoneNumber = phoneNumber;
        this.titlebar = titlebar;
        // Placed after the titlebar assignment because it passes that field, and it makes this
        // binding the container of the title bar binding.
        setContainedBinding(this.titlebar);
    }
}
