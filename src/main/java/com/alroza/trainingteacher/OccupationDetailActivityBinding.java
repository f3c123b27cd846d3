/*
 * Holds typed references to the views of the activity_occupation_detail layout. The inflate
 * overloads create that layout through DataBindingUtil, and the bind overloads attach to a view
 * already inflated from it; both cast the result down to this type. Each overload without a
 * component argument fills in DataBindingUtil's default component and forwards, so every path ends
 * in one of three calls. The constructor stores the seven text views and the included title bar
 * binding, then registers the title bar as a contained binding.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public abstract class OccupationDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView className;
    @NonNull
    public final TextView courseName;
    @NonNull
    public final TextView endTime;
    @NonNull
    public final TextView laboratoryName;
    @NonNull
    public final TextView startTime;
    @NonNull
    public final TextView teacherName;

    @NonNull
    public final CommonTitleBinding titlebar;
    @NonNull
    public final TextView userName;

    protected OccupationDetailActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView className
        , TextView courseName
        , TextView endTime
        , TextView laboratoryName
        , TextView startTime
        , TextView teacherName
        , CommonTitleBinding titlebar
        , TextView userName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.className = className;
        this.courseName = courseName;
        this.endTime = endTime;
        this.laboratoryName = laboratoryName;
        this.startTime = startTime;
        this.teacherName = teacherName;
        this.titlebar = titlebar;
        // Registering the included binding means that executing pending bindings here also
        // executes them in the title bar. It comes after the titlebar assignment because it reads
        // that field.
        setContainedBinding(this.titlebar);
        this.userName = userName;
    }

    @NonNull
    public static OccupationDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OccupationDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is unchecked: if the binding created for this layout is of another type, a
        // ClassCastException is thrown here.
        return (OccupationDetailActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.alroza.trainingteacher.R.layout.activity_occupation_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OccupationDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OccupationDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parent is null and attachToRoot is false, so the returned root view is detached and
        // gets no layout params from a parent; the caller must add it to a hierarchy.
        return (OccupationDetailActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.alroza.trainingteacher.R.layout.activity_occupation_detail, null, false, bindingComponent);
    }
    public static OccupationDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OccupationDetailActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view is expected to be the root of an activity_occupation_detail inflation;
        // ViewDataBinding uses the layout id to pick the binding to create.
        return (OccupationDetailActivityBinding)bind(bindingComponent, view, com.alroza.trainingteacher.R.layout.activity_occupation_detail);
    }
}
