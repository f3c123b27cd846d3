/*
 * Holds three TextViews of one list item, each stored once by the subclass constructor.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public abstract class ItemClassListBinding extends ViewDataBinding {
    @NonNull
    public final TextView classClass;
    @NonNull
    public final TextView classCourse;
    @NonNull
    public final TextView className;

    /**
     * All three parameters are TextView, in sorted name order (classClass, classCourse,
     * className), so a reordered call compiles silently and fills the wrong labels.
     */
    protected ItemClassListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView classClass
        , TextView classCourse
        , TextView className
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classClass = classClass;
        this.classCourse = classCourse;
        this.className = className;
    }
}
