/*
 * Abstract data binding for a teaching census screen that keeps two LinearLayouts and an included
 * title bar binding in final fields and registers the title bar as a contained child.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

@SuppressWarnings("unchecked")
public abstract class TeachCensusActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutMes;
    /**
     * This is a plain LinearLayout of the same type as layoutMes; the binding attaches no
     * behaviour to either.
     */
    @NonNull
    public final LinearLayout layoutXiao;

    @NonNull
    public final CommonTitleBinding titlebar;

    protected TeachCensusActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutMes
        , LinearLayout layoutXiao
        , CommonTitleBinding titlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMes = layoutMes;
        this.layoutXiao = layoutXiao;
        this.titlebar = titlebar;
        setContainedBinding(this.titlebar);
    }
}
