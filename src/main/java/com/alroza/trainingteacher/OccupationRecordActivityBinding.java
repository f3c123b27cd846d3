/*
 * Gives the record screen typed access to the views of the activity_occupation_record layout: a
 * pull-to-refresh container, a SwipeMenuListView, an empty view, and a laboratory row with its
 * name text and arrow image. It also exposes the included title bar binding. Callers obtain
 * instances through the static inflate and bind methods, which pass the layout id to
 * DataBindingUtil or ViewDataBinding and cast the result. The shorter overloads fill in the
 * default component and forward. All fields are final and set once in the constructor, so they
 * point at the same views for the binding's lifetime.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.alroza.trainingteacher.utils.AbPullToRefreshView;

@SuppressWarnings("unchecked")
public abstract class OccupationRecordActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowImage;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View empty;
    @NonNull
    public final LinearLayout laboratoryLayout;
    @NonNull
    public final TextView laboratoryName;
    @NonNull
    public final SwipeMenuListView listView;
    @NonNull
    public final AbPullToRefreshView refresh;

    @NonNull
    public final CommonTitleBinding titlebar;

    protected OccupationRecordActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView arrowImage
        , View empty
        , LinearLayout laboratoryLayout
        , TextView laboratoryName
        , SwipeMenuListView listView
        , AbPullToRefreshView refresh
        , CommonTitleBinding titlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImage = arrowImage;
        this.empty = empty;
        this.laboratoryLayout = laboratoryLayout;
        this.laboratoryName = laboratoryName;
        this.listView = listView;
        this.refresh = refresh;
        this.titlebar = titlebar;
        // Makes the title bar binding a child of this one, so executing pending bindings here also
        // executes them in the title bar.
        setContainedBinding(this.titlebar);
    }

    @NonNull
    public static OccupationRecordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is null unless one has been set; the four-argument
        // overload accepts a null component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OccupationRecordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Throws ClassCastException if the binding created for activity_occupation_record is not
        // of this type.
        return (OccupationRecordActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.alroza.trainingteacher.R.layout.activity_occupation_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OccupationRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OccupationRecordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Root is always null and attachToRoot always false, so the returned root view is detached
        // and must be added to a hierarchy by the caller.
        return (OccupationRecordActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.alroza.trainingteacher.R.layout.activity_occupation_record, null, false, bindingComponent);
    }
    public static OccupationRecordActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OccupationRecordActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root inflated from activity_occupation_record; the layout id
        // selects which binding is built around it.
        return (OccupationRecordActivityBinding)bind(bindingComponent, view, com.alroza.trainingteacher.R.layout.activity_occupation_record);
    }
}
