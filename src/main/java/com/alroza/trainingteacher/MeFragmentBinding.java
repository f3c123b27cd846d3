/*
 * Abstract data binding that exposes six TextViews of a fragment layout as public final fields, so
 * callers reach the views without looking them up.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public abstract class MeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView account;
    @NonNull
    public final TextView accountSafe;
    @NonNull
    public final TextView feedback;
    @NonNull
    public final TextView orgName;
    @NonNull
    public final TextView orgTyp;
    @NonNull
    public final TextView setting;

    /**
     * Subclasses pass the binding component, root view and local field count, which go unchanged
     * to ViewDataBinding, and then the six views in field order.
     */
    protected MeFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView account
        , TextView accountSafe
        , TextView feedback
        , TextView orgName
        , TextView orgTyp
        , TextView setting
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.account = account;
        this.accountSafe = accountSafe;
        this.feedback = feedback;
        this.orgName = orgName;
        this.orgTyp = orgTyp;
        this.setting = setting;
    }
}
