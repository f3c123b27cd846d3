/*
 * Holds a RecyclerView and an included title bar binding for one screen, both set once by the
 * subclass constructor, after which the title bar is chained to this binding.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.support.v7.widget.RecyclerView;

@SuppressWarnings("unchecked")
public abstract class ChooseCourseActivityBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final CommonTitleBinding titlebar;

    protected ChooseCourseActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
        , CommonTitleBinding titlebar
    ) {
        // Java requires this call before any field is set; the base class records the root view
        // and local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.titlebar = titlebar;
        setContainedBinding(this.titlebar);
    }
}
