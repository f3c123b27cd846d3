/*
 * Holds final references to eight text labels and an included title bar, each passed in by a
 * subclass constructor. All eight labels share the TextView type, so the compiler cannot catch
 * arguments passed in the wrong order; a mix-up shows only as text landing in the wrong label. The
 * title bar binding is chained to this one once it is assigned.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public abstract class ClassDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView classClass;
    @NonNull
    public final TextView classCourse;
    @NonNull
    public final TextView classDay;
    @NonNull
    public final TextView classLaboratory;
    @NonNull
    public final TextView classLesson;
    @NonNull
    public final TextView classTeacher;
    @NonNull
    public final TextView classWeek;
    @NonNull
    public final TextView classYingyong;

    @NonNull
    public final CommonTitleBinding titlebar;

    /**
     * The parameter list mirrors the field declarations one to one, so adding a label means
     * extending both the fields and every subclass call.
     */
    protected ClassDetailActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView classClass
        , TextView classCourse
        , TextView classDay
        , TextView classLaboratory
        , TextView classLesson
        , TextView classTeacher
        , TextView classWeek
        , TextView classYingyong
        , CommonTitleBinding titlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classClass = classClass;
        this.classCourse = classCourse;
        this.classDay = classDay;
        this.classLaboratory = classLaboratory;
        this.classLesson = classLesson;
        this.classTeacher = classTeacher;
        this.classWeek = classWeek;
        this.classYingyong = classYingyong;
        this.titlebar = titlebar;
        // Needs the titlebar field already set, since it passes that field to be chained under
        // this binding.
        setContainedBinding(this.titlebar);
    }
}
