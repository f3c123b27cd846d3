/*
 * Holds three TextViews for one list item, set once by the subclass constructor.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public abstract class ItemSchoolBasedBinding extends ViewDataBinding {
    @NonNull
    public final TextView classAmount;
    @NonNull
    public final TextView courseName;
    @NonNull
    public final TextView studentAmount;

    /**
     * classAmount, courseName and studentAmount share a type, so the call must pass them in
     * exactly this order; the compiler cannot tell them apart.
     */
    protected ItemSchoolBasedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView classAmount
        , TextView courseName
        , TextView studentAmount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classAmount = classAmount;
        this.courseName = courseName;
        this.studentAmount = studentAmount;
    }
}
