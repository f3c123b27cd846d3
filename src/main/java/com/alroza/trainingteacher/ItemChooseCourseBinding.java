/*
 * Holds the one TextView of a list item, set once by the subclass constructor and never
 * reassigned.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public abstract class ItemChooseCourseBinding extends ViewDataBinding {
    @NonNull
    public final TextView courseName;

    protected ItemChooseCourseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView courseName
    ) {
        // Java requires this call before the field is stored; the base class keeps the root and
        // the field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.courseName = courseName;
    }
}
