/*
 * Holds an ImageView and two TextViews of one list item, fixed once the subclass constructor
 * stores them.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public abstract class ItemStudentManagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView studentClass;

    /**
     * Only the two TextViews, name and studentClass, can be swapped without a compile error; the
     * ImageView's distinct type pins avatar to its slot.
     */
    protected ItemStudentManagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView avatar
        , TextView name
        , TextView studentClass
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.name = name;
        this.studentClass = studentClass;
    }
}
