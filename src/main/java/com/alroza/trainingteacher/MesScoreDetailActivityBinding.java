/*
 * Abstract data binding for a score detail screen that holds a RecyclerView, a student name
 * TextView and an included title bar binding, each kept in a final field.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public abstract class MesScoreDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView studentName;
    @NonNull
    public final CommonTitleBinding titlebar;

    protected MesScoreDetailActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
        , TextView studentName
        , CommonTitleBinding titlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.studentName = studentName;
        this.titlebar = titlebar;
        // Registers the included title bar binding as a child of this binding once it has been
        // stored.
        setContainedBinding(this.titlebar);
    }
}
