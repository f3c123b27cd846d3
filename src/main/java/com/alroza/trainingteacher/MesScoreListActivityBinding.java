/*
 * Abstract data binding for a score list screen that keeps a TextView, a RecyclerView and an
 * included title bar binding in final fields set by the constructor.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public abstract class MesScoreListActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView empty;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final CommonTitleBinding titlebar;

    protected MesScoreListActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView empty
        , RecyclerView recycler
        , CommonTitleBinding titlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.recycler = recycler;
        this.titlebar = titlebar;
        // Makes the stored title bar binding a contained child of this binding, as in the other
        // screens that have a titlebar field.
        setContainedBinding(this.titlebar);
    }
}
