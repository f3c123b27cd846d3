/*
 * Binds a screen of ten views, nine text labels and an included title bar. All are final and set
 * once by a subclass constructor, and the title bar binding is chained to this one.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public abstract class ClassInformationActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView archiList;
    @NonNull
    public final TextView baseName;
    @NonNull
    public final TextView lesson;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView remark;
    @NonNull
    public final TextView simulationName;
    @NonNull
    public final TextView teachWeek;
    @NonNull
    public final TextView teacher;

    @NonNull
    public final CommonTitleBinding titlebar;
    @NonNull
    public final TextView week;

    /**
     * Parameters follow the field names in sorted order (teachWeek sorts before teacher because
     * uppercase W precedes e), which is why titlebar sits between teacher and week rather than
     * last.
     */
    protected ClassInformationActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView archiList
        , TextView baseName
        , TextView lesson
        , TextView name
        , TextView remark
        , TextView simulationName
        , TextView teachWeek
        , TextView teacher
        , CommonTitleBinding titlebar
        , TextView week
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.archiList = archiList;
        this.baseName = baseName;
        this.lesson = lesson;
        this.name = name;
        this.remark = remark;
        this.simulationName = simulationName;
        this.teachWeek = teachWeek;
        this.teacher = teacher;
        this.titlebar = titlebar;
        // Sits before the week assignment but after titlebar's; only the latter order matters,
        // because it passes the field just set.
        setContainedBinding(this.titlebar);
        this.week = week;
    }
}
