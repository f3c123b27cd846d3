/*
 * Exposes a screen of twelve views plus an included title bar. Five LinearLayouts are each paired
 * by name with a TextView (classLayout with className, startLayout with startTime), and two more
 * TextViews are named confirm and create. All thirteen arrive through one subclass constructor
 * call and stay fixed, and the title bar is chained to this binding at the end.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public abstract class CreateOccupationActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout classLayout;
    @NonNull
    public final TextView className;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final LinearLayout courseLayout;
    @NonNull
    public final TextView courseName;
    @NonNull
    public final TextView create;
    @NonNull
    public final LinearLayout endLayout;
    @NonNull
    public final TextView endTime;
    @NonNull
    public final LinearLayout laboratoryLayout;
    @NonNull
    public final TextView laboratoryName;
    @NonNull
    public final LinearLayout startLayout;
    @NonNull
    public final TextView startTime;

    @NonNull
    public final CommonTitleBinding titlebar;

    /**
     * With seven TextView and five LinearLayout parameters, a swapped pair of the same type still
     * compiles. For example, passing startTime where endTime is expected would show the start
     * value in the end label.
     */
    protected CreateOccupationActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout classLayout
        , TextView className
        , TextView confirm
        , LinearLayout courseLayout
        , TextView courseName
        , TextView create
        , LinearLayout endLayout
        , TextView endTime
        , LinearLayout laboratoryLayout
        , TextView laboratoryName
        , LinearLayout startLayout
        , TextView startTime
        , CommonTitleBinding titlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classLayout = classLayout;
        this.className = className;
        this.confirm = confirm;
        this.courseLayout = courseLayout;
        this.courseName = courseName;
        this.create = create;
        this.endLayout = endLayout;
        this.endTime = endTime;
        this.laboratoryLayout = laboratoryLayout;
        this.laboratoryName = laboratoryName;
        this.startLayout = startLayout;
        this.startTime = startTime;
        this.titlebar = titlebar;
        // Comes last because it passes the titlebar field, which must already be assigned.
        setContainedBinding(this.titlebar);
    }
}
